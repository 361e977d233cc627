package rendatix

import com.zalvara.android.feature.profile.detail.data.Profile

interface ProfileEligibility {
    /**
     * With the default position 1, only a trigger position of exactly 1 can pass in
     * AlneLixEligibilityChecker.
     */
    fun isProfileEligibleForOnBoarding(currentPosition: Int = 1, profile: Profile): Boolean
}
