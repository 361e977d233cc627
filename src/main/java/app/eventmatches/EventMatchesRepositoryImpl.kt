/*
 * Fetches an event's participants from the onboarding matches API on the network dispatcher, saves
 * their profiles through ProfileCache, and returns their member logins with the server's total
 * count. Both methods append to one shared login list, so getEventMatches starts a fresh listing
 * and getEventMatchesPage extends it.
 */
package app.eventmatches

import app.profile.db.ProfileCache
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_onboarding_matches.repository.network.OnboardingMatchesRepository
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext

class EventMatchesRepositoryImpl(
    private val profileDao: ProfileCache,
    private val dispatchers: AppCoroutineDispatchers,
    private val fenteRioOnboardingMatchesApi: OnboardingMatchesRepository
) : EventMatchesRepository {

    /**
     * Logins gathered since the last first-page load; the returned PaginatedList is built from
     * this shared list.
     */
    private val memberLogins = mutableListOf<String?>()

    override suspend fun getEventMatches(eventId: String):Resource<PaginatedList<String?>> {
        return withContext(dispatchers.networkIO) {
            // Reset so a new first-page load does not carry logins left over from an earlier
            // event.
            memberLogins.clear()

            val result = fenteRioOnboardingMatchesApi.getParticipants(eventId)

            val data = result.value
            data?.profiles?.takeIf { it.isNotEmpty() }?.run {
                profileDao.saveProfiles(map { it.copy(it.account.memberlogin) })
            }
            memberLogins.addAll(
                data?.profiles?.map { it.account.memberlogin } ?: emptyList()
            )

            // -1 marks a response without data or paginator; the result is still wrapped as
            // success.
            val totalCount = data?.paginator?.totalCount ?: -1
            return@withContext Resource.success(PaginatedList(memberLogins, totalCount))
        }
    }

    override suspend fun getEventMatchesPage(eventId: String,page:Int):Resource<PaginatedList<String?>> {
        return withContext(dispatchers.networkIO) {
            val result = fenteRioOnboardingMatchesApi.getParticipantsPage( eventId,page)
            val data = result.value
            data?.profiles?.takeIf { it.isNotEmpty() }?.run {
                profileDao.saveProfiles(map { it.copy(it.account.memberlogin) })
            }
            memberLogins.addAll(
                data?.profiles?.map { it.account.memberlogin } ?: emptyList()
            )

            val totalCount = data?.paginator?.totalCount ?: -1
            // Returns every login gathered since the last getEventMatches call, e.g. 20 from the
            // first page plus 20 from this page gives 40.
            return@withContext Resource.success(PaginatedList(memberLogins, totalCount))
        }
    }
}
