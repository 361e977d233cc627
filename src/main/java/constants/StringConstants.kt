/*
 * Each method returns a string resource id, not the text itself, so callers must resolve it
 * through a Context or Resources before showing it. The class holds no state, so any instance
 * gives the same ids.
 */
package constants

import com.gujaratishaadi.android.R

/** The string resources of the number verification screen's labels. */
class StringConstants {
    fun numberVerificationSettingHeader(): Int = R.string.number_verification_setting_header
    fun enterPinLabel(): Int = R.string.number_verification_enter_pin
    fun autoReadOtp(): Int = R.string.number_verification_auto_read_otp
    fun requestPin(): Int = R.string.number_verification_request_pin
    fun phoneNumberVerified(): Int = R.string.number_verification_verified
    fun edit(): Int = R.string.number_verification_edit
    fun numberVerificationSubtitle(): Int = R.string.number_verification_subtitle
    fun verify(): Int = R.string.verify
    fun verifyContactDetails(): Int = R.string.number_verification_title
    fun mobileNumberTrustMessage(): Int = R.string.number_verification_trust_message
    fun verifyMobileNumberMessage(): Int = R.string.number_verification_verify_message
    fun resendPin(): Int = R.string.number_verification_resend_pin
    fun validPinError(): Int = R.string.number_verification_valid_pin_error
    fun verifyOtpErrorMsg(): Int = R.string.number_verification_otp_error
    /**
     * Unlike most of the ids here, this one and verify() come from resources outside the
     * number_verification_ group, so they may be shared with other screens.
     */
    fun exitFromActivity(): Int = R.string.are_you_sure_exit_without_completing_whole_process
    fun pinSentToMobile(): Int = R.string.number_verification_pin_sent
}
