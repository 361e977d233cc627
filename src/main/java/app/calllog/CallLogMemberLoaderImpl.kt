/*
 * Fetches the profiles for one call-log event on the network dispatcher, caches them through
 * ProfileCache, and returns only their member logins.
 */
package app.calllog

import app.profile.db.ProfileCache
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_call_log.repository.network.CallLogProfilesSource
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext

class CallLogMemberLoaderImpl(
    private val fenteRioCallLogApi: CallLogProfilesSource,
    private val dispatchers: AppCoroutineDispatchers,
    private val profileDao: ProfileCache
) : CallLogMemberLoader {
    /**
     * The result is null when the fetch is not a SuccessResult, its data is null, or the list is
     * empty. Otherwise each profile's id is replaced by account.memberlogin before saving. For
     * example, profiles with logins "a" and "b" are stored with ids "a" and "b", and ["a", "b"] is
     * returned.
     */
    override suspend fun loadMemberLogins(eventId: Int): List<String>? = withContext(dispatchers.networkIO) {
        fenteRioCallLogApi.fetchCallLogProfiles(eventId).takeIf { it is app.result.SuccessResult }?.data
            ?.takeIf { it.isNotEmpty() }
            ?.map { it.copy(id = it.account.memberlogin) }
            ?.also {
                profileDao.saveProfiles(it)
            }?.map {
                it.account.memberlogin
            }
    }
}
