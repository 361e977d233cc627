package app.inbox.belvevan

import app.di.network2.SourceDataProvider
import app.result.ApiResult
import auth.AuthSession
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanResponse
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileListPageV2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.Response

/**
 * The bulk accept of received requests for the signed-in member: whether the accept layer is on
 * (the login's app config sets it), the profiles the member has selected on it, and its calls
 * through [source]. Without a signed-in member the calls answer null.
 */
class BelveVanRepository(
    private val source: SourceDataProvider,
    private val authSession: AuthSession
) : BelveVanManager {

    @Volatile
    private var processing = false
    private val selectedIds = MutableStateFlow<List<String>>(emptyList())
    private var cachedProfiles: List<Profile> = emptyList()

    private fun memberLogin(): String? = authSession.getMemberLogin()?.takeIf { it.isNotEmpty() }

    override fun setProcessing(value: Boolean) {
        processing = value
    }

    override fun isBulkMode(): Boolean = processing

    override fun getResponseFlow(): Deferred<Response<Void>> = source.quickAccept(memberLogin().orEmpty())

    override fun getSelectedIds(): List<String> = selectedIds.value

    override fun getSelectedIdsFlow(): Flow<List<String>> = selectedIds

    override suspend fun addSelectedId(id: String) {
        selectedIds.update { if (id in it) it else it + id }
    }

    override suspend fun removeSelectedId(id: String) {
        selectedIds.update { it - id }
    }

    override suspend fun acceptSelectedIds(ids: List<String>) {
        selectedIds.value = ids.distinct()
    }

    /** Accepts the selected profiles in one request, their ids comma-separated. */
    override suspend fun acceptBulk(): ApiResult<GenericData<BelveVanResponse>>? {
        val login = memberLogin() ?: return null
        return source.acceptMultiple(login, mapOf("profileids" to selectedIds.value.joinToString(",")), "")
    }

    override suspend fun fetchProfileListPage(): ApiResult<ProfileListPageV2>? {
        val login = memberLogin() ?: return null
        return source.getAcceptLayer(login, emptyMap())
    }

    override suspend fun cacheProfiles(profiles: List<Profile>?) {
        cachedProfiles = profiles.orEmpty()
    }
}
