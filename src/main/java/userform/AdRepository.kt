package userform

import app.config4.ConfigStore
import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.network.Resource2
import app.teldetra.db.CoreData
import app.teldetra.db.SessionDataSource
import app.userdetails.UserDetailsProvider
import app.userdetails.UserFormApi
import com.zaltedor.data.user_form_detail.model.UserDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import unnamed.UserFormResponse
import user.details.UserFormBody

/**
 * The astro user details over the astro backend (userFormApi), the member's own profile
 * (profileDetails), the stored config and the terms flag in the astro preferences.
 */
class AdRepository(
    private val logger: AppLogger,
    private val userFormApi: UserFormApi,
    private val profileDetails: UserDetailsProvider,
    private val dispatchers: AppCoroutineDispatchers,
    private val preferences: SessionDataSource,
    private val configStore: ConfigStore,
) : AdRepositoryType {

    override suspend fun fetchUserDetails(): Resource2<UserDetails?> =
        withContext(dispatchers.io) { userFormApi.fetchUserDetails() }

    // The details the member's profile gives, which the onboarding then shows as from Zalvara.
    override suspend fun updateUserDetails(userDetails: UserDetails?): Resource2<UserDetails?> =
        withContext(dispatchers.io) { profileDetails.getUserDetails().transform { it } }

    override suspend fun getStateFlow(): Flow<Boolean> = preferences.observeState()

    override fun getUserState(): CoreData = configStore.config

    override suspend fun submitForm(body: UserFormBody): Resource2<Pair<UserFormResponse, CoreData>> =
        withContext(dispatchers.io) {
            userFormApi.updateUserDetails(body).transform { it to configStore.config }
        }

    override suspend fun setState(state: Boolean) = preferences.setState(state)
}
