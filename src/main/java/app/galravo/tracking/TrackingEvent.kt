/*
 * Lists the number-verification screen events that can be tracked. Each object carries the
 * event_name string that is put into the payload.
 */
package app.galravo.tracking

sealed class TrackingEvent(val name: String) {
    object VerificationSuccess: TrackingEvent("male_pa_number_verification_screen_verification_success")

    object ScreenShown: TrackingEvent("male_pa_number_verification_screen_shown")

    object ScreenClosed: TrackingEvent("male_pa_number_verification_screen_closed")

    object EditPhoneNumberClick: TrackingEvent("male_pa_number_verification_screen_edit_phone_number")

    object VerifyCtaClick: TrackingEvent("male_pa_number_verification_screen_verify_cta")

    object ResendCtaClick: TrackingEvent("male_pa_number_verification_screen_resend_cta")
}
