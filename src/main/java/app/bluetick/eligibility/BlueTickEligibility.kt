/*
 * Contract of boolean checks for blue-tick display and verification, premium membership,
 * verification banners and post-payment prompts.
 */
package app.bluetick.eligibility

interface BlueTickEligibility {
    fun shouldShowBlueTick(): Boolean
    fun isBlueTickVerified(): Boolean
    fun isPremiumMember(): Boolean
    fun shouldShowVerificationBanner(): Boolean
    fun isVerificationPending(): Boolean
    fun shouldShowPostPremiumPayment(checkBlueTickEligibilityOnly: Boolean = false): Boolean
}
