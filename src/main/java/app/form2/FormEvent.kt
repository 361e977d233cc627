/*
 * Closed set of form events: email and mobile input or focus changes, country selection,
 * automatically detected mobile or email token, and a submit carrying a campaign id.
 */
package app.form2

sealed class FormEvent {
    data class InputChangedEmailId(val value: String?) : FormEvent()
    data class InputChangedMobileNumber(val value: String?) : FormEvent()
    data class AutoMobileDetection(val country: String?, val number: String?) : FormEvent()
    /**
     * The token defaults to null, so this event can be built with no argument.
     */
    data class AutoEmailVerification(val token: String? = null) : FormEvent()


    data class FocusChangedEmailId(val value: String?, val focused: Boolean) : FormEvent()
    data class FocusChangedMobileNumber(val value: String?, val focused: Boolean) : FormEvent()
    data class ValueChangedMobileCountry(val country: String) : FormEvent()

    data class Submit(val campaignId: String) : FormEvent()
}
