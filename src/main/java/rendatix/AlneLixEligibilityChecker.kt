/*
 * Decides whether a profile at a given list position should start AlneLix onboarding, for both the
 * legacy Profile and the Profile2 model. Each overload first applies the same gates from
 * AlneLixUseCase: the sender side is enabled, onboarding is eligible, and the trigger position is
 * positive and already reached. Only after these gates pass does it run the contact check for that
 * model, so the profile is never inspected when a gate fails.
 */
package rendatix

import app.engagement.callcta.MembershipTagMapperImpl
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import onboarding.eligibility.EligibilityChecker
import com.zalvara.android.data.models.relationship.MembershipTagEnum as LegacyMembershipTagEnum
import com.zalvara.android.data.models.relationship.RelationshipStatus as LegacyRelationshipStatus

class AlneLixEligibilityChecker(private val alneLixUseCase: AlneLixUseCase):
    ProfileEligibility, EligibilityChecker {

    private fun isOnBoardingReady() = alneLixUseCase.isOnBoardingEligible

    /**
     * Maps the account membership and premium flag to a tag. RECENTLY_JOINED always fails, VIP
     * fails unless VIP profiles are enabled, and the profile must still be NOT_CONTACTED.
     */
    private fun isProfileNotContacted(profile: Profile2): Boolean {
        val mte = MembershipTagMapperImpl.toMembershipTag(
            GlobalMembership.valueOf(profile.account.membership),
            profile.relationshipActions.isPremium
        )
        return (mte != MembershipTagEnum.VIP || alneLixUseCase.isVipProfilesEnabled) &&
                mte != MembershipTagEnum.RECENTLY_JOINED &&
                (profile.relationshipActions.contactStatus == RelationshipStatus.NOT_CONTACTED)
    }
    /**
     * Same rule as isProfileNotContacted, read from the legacy profile's own tag and contact
     * status.
     */
    private fun isLegacyProfileNotContacted(profile: Profile): Boolean =
            profile.membershipTagEnum != LegacyMembershipTagEnum.RECENTLY_JOINED &&
                    (profile.membershipTagEnum != LegacyMembershipTagEnum.VIP || alneLixUseCase.isVipProfilesEnabled) &&
                    profile.relationshipActions.contactStatusEnum() ==
                    LegacyRelationshipStatus.NOT_CONTACTED

    private fun isFeatureEnabled() = alneLixUseCase.isSenderSideEnabled

    /**
     * Example: with triggerPosition 3, positions 1 and 2 fail and position 3 onward passes. A
     * trigger of 0 or less fails every position rather than matching all of them.
     */
    override fun isProfileEligibleForOnBoarding(currentPosition: Int, profile: Profile): Boolean {
        return (isFeatureEnabled()
                && isOnBoardingReady()
                && alneLixUseCase.triggerPosition >= 1
                && currentPosition >= alneLixUseCase.triggerPosition)
                && isLegacyProfileNotContacted(profile)
    }

    /**
     * Same gates as the legacy overload; only the contact check differs.
     */
    override fun isProfileEligibleForOnBoarding(currentPosition: Int, profile: Profile2): Boolean {
        return (isFeatureEnabled()
                && isOnBoardingReady()
                && alneLixUseCase.triggerPosition >= 1
                && currentPosition >= alneLixUseCase.triggerPosition)
                && isProfileNotContacted(profile)
    }
}
