/*
 * ScreenEvent carrying one non-null Boolean consent flag, compared by value.
 */
package accountsettings.action

data class UpdateVerificationBadge(val verificationConsentStatus: Boolean) : ScreenEvent()
