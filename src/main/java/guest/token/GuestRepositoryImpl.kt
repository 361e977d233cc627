package guest.token

import app.network.resource.Resource2
import app.network.resource.Success
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.guest.data.guest.repository.network.model.GuestToken
import guest.auth.GuestApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds a [MutableStateFlow] for the current guest token. [getGuestToken] returns the cached token,
 * or triggers a network call via [GuestApi.fetchGuestToken] when none is available.
 */
class GuestRepositoryImpl(private val api: GuestApi) : GuestTokenDataSource {

    private val tokenStateLazy = lazy { MutableStateFlow<String?>(null) }
    private val tokenState by tokenStateLazy

    override suspend fun getGuestToken(): Resource2<DataWrapper<GuestToken>> {
        // A held token is returned without a network call; only a null state falls through to
        // fetching a new one.
        return tokenState.value?.let {
            Success(DataWrapper(GuestToken(it)))
        } ?: requestGuestToken()
    }

    /**
     * With the state null, the next getGuestToken call goes back to the network.
     */
    override suspend fun clearGuestToken() {
        tokenState.value = null
    }

    /**
     * Only a Success result is cached, so after a failure the state stays null and the next call
     * retries.
     */
    suspend fun requestGuestToken(): Resource2<DataWrapper<GuestToken>> =
        api.fetchGuestToken().also { result ->
            if (result is Success) {
                tokenState.value = result.data.data.accessToken
            }
        }
}
