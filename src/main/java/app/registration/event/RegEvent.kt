/*
 * Sealed registration events. Most are data-free singletons, while Start carries a tracking form
 * name, a campaign id and a from-login flag. RequestOtp carries a token and VerifyOtp carries a
 * code.
 */
package app.registration.event

sealed class RegEvent {
    object ContinueClicked : RegEvent()
    object BackClicked : RegEvent()
    object Retry : RegEvent()
    object Close : RegEvent()
    data class RequestOtp(val contactOtpToken: String) : RegEvent()
    object Skip : RegEvent()
    data class Start(
        val trackingFormName: String,
        val campaignId: String,
        val isRegFromLogin: Boolean
    ) : RegEvent()

    object Reset : RegEvent()
    data class VerifyOtp(val otp: String) : RegEvent()
}
