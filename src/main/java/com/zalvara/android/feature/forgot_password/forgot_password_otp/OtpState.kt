/*
 * Lists every state the OTP screen can receive, in a verify family and a resend family. Each
 * family has a loading flag, a success holding the server response, and an error whose message may
 * be null.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse

sealed class OtpState {
    data class VerifyOtpSuccess(val verifyOtpResponse: VerifyOtpResponse) : OtpState()
    data class VerifyOtpError(val errorMessage: String?) : OtpState()
    data class VerifyOtpLoading(val loading: Boolean) : OtpState()
    data class ResendOtpSuccess(val sendOtpResponse: SendOtpResponseWithData) : OtpState()
    data class ResendOtpError(val errorMessage: String?) : OtpState()
    data class ResendOtpLoading(val loading: Boolean) : OtpState()
}
