/*
 * Turns a profile id into a LiveData of SimilarProfileResult by watching one of two profile
 * sources. getProfileStateForExperiment uses the KMM repository when its flag is on and the
 * snapshot source otherwise. Both paths feed a MediatorLiveData that passes each emitted profile
 * through resolveState. The result depends on the viewer's membership tag, fixed at construction,
 * and on the other profile's tag.
 */
package app.matches.similar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import app.engagement.photostatus.ProfileDetailsRepository
import kotlinx.coroutines.flow.distinctUntilChangedBy
import app.profile.mapper2.profileFromNetwork
import app.profile.state2.ProfileDataSource
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import com.zalvara.android.data.models.relationship.MembershipTagEnumFinder
import com.zalvara.android.feature.profile.detail.data.Profile

class SimilarProfileUseCase(
    private val profileDetailRepo: ProfileDataSource,
    private val kmmProfileDetailRepo: ProfileDetailsRepository,
    private val userMembershipTag: MembershipTagEnum
) {

    /**
     * Viewers tagged SELECT, PREMIUM or FREE get Success unless the target profile's tag maps to
     * VIP, which gives Error(flagInactive). Any other viewer tag gives Error(flagActive). For
     * example, a PREMIUM viewer looking at a VIP profile gets Error(flagInactive).
     */
    private fun resolveState(profile: Profile): SimilarProfileResult {
        return when (userMembershipTag) {
            MembershipTagEnum.SELECT, MembershipTagEnum.PREMIUM, MembershipTagEnum.FREE ->
                if (MembershipTagEnum.VIP != MembershipTagEnumFinder(profile.account.membershipTag)
                ) {
                    SimilarProfileResult.Success(profile.toSimilarProfileInput())
                } else {
                    SimilarProfileResult.Error(flagInactive)
                }

            else -> SimilarProfileResult.Error(flagActive)
        }
    }

    fun getProfileState(profileId: String): LiveData<SimilarProfileResult?> {
        val similarUserStateMediator = MediatorLiveData<SimilarProfileResult?>()

        val profileDetailLiveData = profileDetailRepo.observeProfileSnapshot(profileId)

        // A null profile posts null, not an error, and postValue lets the source emit from any
        // thread.
        similarUserStateMediator.addSource(profileDetailLiveData) { profile ->
            val state = profile?.let { resolveState(it) }
            similarUserStateMediator.postValue(state)
        }
        return similarUserStateMediator
    }

    fun getProfileStateForExperiment(
        profileId: String,
        isKmmExperimentEnabled: Boolean
    ): LiveData<SimilarProfileResult?> {
        // With the experiment off, the snapshot source is used instead.
        if (isKmmExperimentEnabled.not()) return getProfileState(profileId)

        val similarUserStateMediator = MediatorLiveData<SimilarProfileResult?>()
        // Consecutive emissions with the same profile id are dropped, so refreshes of one profile
        // are not re-resolved. The flow is then converted to LiveData for the mediator.
        val profileDetailLiveData = kmmProfileDetailRepo.observeProfileDetails(profileId)
            .distinctUntilChangedBy { it.id }
            .asLiveData()

        similarUserStateMediator.addSource(profileDetailLiveData) { profileNetwork ->
            val state = profileNetwork?.let { resolveState(it.profileFromNetwork()) }
            similarUserStateMediator.postValue(state)
        }
        return similarUserStateMediator
    }
}
