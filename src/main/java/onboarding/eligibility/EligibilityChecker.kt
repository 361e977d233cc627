package onboarding.eligibility

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

/**
 * Position defaults to 1, so callers that skip it must pass profile by name.
 */
interface EligibilityChecker {
    /**
     * Check if a profile is eligible for onboarding
     * @param currentPosition Current position
     * @param profile Profile to check eligibility for
     * @return true if profile should show onboarding
     */
    fun isProfileEligibleForOnBoarding(currentPosition: Int = 1, profile: Profile2): Boolean
}
