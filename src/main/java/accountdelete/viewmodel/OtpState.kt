/*
 * States for sending and submitting an OTP, with a separate limit-exceeded state for each;
 * InvalidOTP and both limit states allow a null message.
 */
package accountdelete.viewmodel

sealed class OtpState {
    data object Loading : OtpState()

    data class InvalidOTP(val msg: String? = null) : OtpState()

    data class OnOtpSent(val isSent: Boolean, val textMessage : String) : OtpState()

    data class Error(val msg: String) : OtpState()

    data class SendOTPLimitExceeded(val msg: String?) : OtpState()

    data class SubmitOtpLimitExceeded(val msg: String?) : OtpState()
}
