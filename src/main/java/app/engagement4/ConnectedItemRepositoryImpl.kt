/*
 * Tracks profiles the user has acted on by adding or removing their ids in RecentProfileIdStore.
 * On a send, it also fetches that profile's details in the background and saves the mapped result
 * to ProfileCache. A cancel only removes the id and leaves any cached profile in place.
 */
package app.engagement4

import app.di4.AppExecutors
import app.engagement.ProfileActionApi
import app.engagement.photostatus.ProfileDetailsRepository
import app.matches.recent.RecentProfileIdStore
import app.profile.db.ProfileCache
import app.profile.mapper2.profileFromNetwork
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ConnectedItemRepositoryImpl(
    private val connectedItemRepository: RecentProfileIdStore,
    private val kmmProfileDetailRepo: ProfileDetailsRepository,
    private val executors: AppExecutors,
    private val profileDao: ProfileCache
) : ProfileActionApi {

    /**
     * The id is stored before the fetch is scheduled, and the method returns without waiting for
     * the fetch.
     */
    override suspend fun sendRequest(profileId: String) {
        connectedItemRepository.add(ProfileId(profileId))
        // The io executor thread only starts the coroutine. GlobalScope.launch has no dispatcher
        // given, so the fetch itself runs on Dispatchers.Default and outlives any caller scope.
        executors.ioExecutor.execute { launchFetchProfile(profileId) }
    }

    override suspend fun cancelRequest(profileId: String) {
        connectedItemRepository.remove(ProfileId(profileId))
    }

    private fun launchFetchProfile(profileId: String) {
        GlobalScope.launch {
            val networkProfile: Profile2? = kmmProfileDetailRepo.loadProfileDetails(profileId)
            val domainProfile: Profile? = networkProfile?.let { network ->
                profileFromNetwork(network)
            }
            // A null network result, or a null from mapping, leaves the cache untouched.
            if (domainProfile != null) profileDao.saveProfile(domainProfile)
        }
    }
}
