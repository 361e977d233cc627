/*
 * Reports BlueTick eligibility by combining a nudge flag from OnboardingStateStore with the
 * verification details saved in preferences. Premium status counts both free-verified and
 * paid-verified details. The banner check and the premium check are reused by the other queries,
 * and pending status depends only on an in-memory flag.
 */
package bluetick2

import app.bluetick2.OnboardingStateStore
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails.FreeAndVerifiedDetails
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails.PaidAndVerifiedDetails
import app.bluetick.eligibility.BlueTickEligibility

class BlueTickEligibilityImpl(
    private val preferenceHelper: IPreferenceHelper,
    private val blueTickLocalStorage: OnboardingStateStore
): BlueTickEligibility {

    /**
     * Kept in memory only and starts false, so isVerificationPending returns true until
     * setEligibilityOverride(true) is called.
     */
    private var eligibilityOverride: Boolean = false
    override fun shouldShowBlueTick(): Boolean  = shouldShowVerificationBanner() && !isPremiumMember()

    override fun isBlueTickVerified(): Boolean  = shouldShowVerificationBanner() && !isPremiumMember()

    override fun isPremiumMember(): Boolean {
        val blueTickVerificationDetails = preferenceHelper.getBlueTickVerificationDetails()
        // Any other details value gives false, and so does null, because an is-check on null is
        // false.
        return blueTickVerificationDetails is FreeAndVerifiedDetails || blueTickVerificationDetails is PaidAndVerifiedDetails
    }

    override  fun shouldShowVerificationBanner(): Boolean = blueTickLocalStorage.isNudgeEligible()

    override fun isVerificationPending(): Boolean = !eligibilityOverride

    override fun shouldShowPostPremiumPayment(checkBlueTickEligibilityOnly: Boolean): Boolean {
        // With the flag set, only nudge eligibility counts; otherwise the member must also be
        // active and not premium.
        return if (checkBlueTickEligibilityOnly) {
            shouldShowVerificationBanner()
        }else {
            val isNudgeEligible = shouldShowVerificationBanner()
            // Case is ignored, so "active" or "ACTIVE" also pass, while any other status fails.
            val isMemberActive = preferenceHelper.getLoginMemberStatus().equals("Active", ignoreCase = true)
            val isMemberFree = !isPremiumMember()
            isNudgeEligible && isMemberActive  && isMemberFree
        }

    }

    fun setEligibilityOverride(override: Boolean) {
        this.eligibilityOverride = override
    }
}
