/*
 * Serves a locally stored profile with the logged-in member's gender, image path and isNriPlus
 * flag added, as a one-off read or as a stream that follows the database. fetchProfileDetails
 * first emits the cached profile as Loading, then calls the network once and pins that one result
 * onto every later local emission. reloadProfileDetails rebuilds the invitation fields from the
 * inbox cache, and clearProfileDetails removes only the inbox entry.
 */
package app.engagement.photostatus

import app.engagement.cache.ProfileCacheRepository2
import app.engagement.cache.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.member.profile.MemberPreferenceEntryPort
import app.member.profile.MemberRepository
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.withMemberDetails

class ProfileRepositoryImpl(
    private val profileDataDao: ProfileRepository,
    private val profileRepository: ProfileListingRepository,
    private val memberPreferenceEntryPort: MemberPreferenceEntryPort,
    private val memberRepository: MemberRepository,
    private val inboxDataDao: ProfileCacheRepository2,
) : ProfileDetailsRepository {

    override fun observeProfileDetails(profileId: String): Flow<Profile2?> {
        return profileDataDao
            .observeById(profileId)
            .map {
                // The member values are read again on each database emission, so every emitted
                // profile carries the member state current at that moment.
                it?.withMemberDetails(
                    memberRepository.getGender(),
                    memberRepository.getImagePath(),
                    memberPreferenceEntryPort.isNriPlus,
                )
            }
    }

    override suspend fun loadProfileDetails(profileId: String): Profile2? {
        return profileDataDao
            .getById(profileId)?.withMemberDetails(
                memberRepository.getGender(),
                memberRepository.getImagePath(),
                memberPreferenceEntryPort.isNriPlus,
            )
    }

    override fun fetchProfileDetails(
        profileId: String,
        locationNearMeData: LocationNearMeData?,
    ): Flow<Resource2<Profile2?>> {
        return flow {
            // Shows whatever is cached, which may be null, before the network call suspends.
            emit(Loading(profileDataDao.getById(profileId)))
            // The network call runs once per collection; the map widens the data type to nullable
            // so copy(data = profile) accepts a missing local profile.
            val profileApiResponse = profileRepository.fetchProfileDetails(profileId,locationNearMeData ).map<Profile2?> { it }
            val profileLocalFlow = profileDataDao.observeById(profileId)
            // The network state stays fixed while the data follows the database. A Success with no
            // local row keeps the network's own data, and the flow ends only when the local
            // observation ends.
            emitAll(
                profileLocalFlow
                    .map { profile ->
                        // Keep the network state but carry the locally stored profile
                        when (profileApiResponse) {
                            is Loading -> Loading(profile)
                            is NetworkError -> profileApiResponse.copy(data = profile)
                            is Success -> if (profile != null) profileApiResponse.copy(data = profile) else profileApiResponse
                            is Unsuccessful -> profileApiResponse.copy(data = profile)
                        }
                    }
            )
        }
    }

    /**
     * Reload profile details from local database and regenerate invitation data
     */
    override suspend fun reloadProfileDetails(profileId: String): Profile2? {
        // Get invitation data from inbox cache
        val inboxData = inboxDataDao.getById(profileId)
        // With no inbox entry both values are null, so the returned copy drops any invitation data
        // the stored profile held.
        val inviteBucketState = inboxData?.getInvitationDetails()
        val invitationFlags = inboxData?.getInvitationData()

        // Get profile from local database
        val profile = profileDataDao.getById(profileId)

        // Regenerate profile with fresh invitation data
        return profile?.copy(
            invitationData = invitationFlags,
            invitationDetails = inviteBucketState
        )?.withMemberDetails(
            memberRepository.getGender(),
            memberRepository.getImagePath(),
            memberPreferenceEntryPort.isNriPlus,
        )
    }

    /**
     * Clear profile from inbox cache
     */
    override fun clearProfileDetails(profileId: String) {
        // The profile row in profileDataDao is left in place, so a later reloadProfileDetails
        // still returns the profile, just without invitation data.
        inboxDataDao.deleteById(profileId)
    }
}
