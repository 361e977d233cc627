/*
 * Defines the states the pre-OTP forgot-password screen observes: loading on or off, mobile and
 * email validity, and the three outcomes of sending an OTP.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_pre_otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData

sealed class FpPreOtpState {
    data class Loading(val loading: Boolean) : FpPreOtpState()
    data class ValidMobileNo(val isValid: Boolean) : FpPreOtpState()
    data class ValidEmail(val isValid: Boolean) : FpPreOtpState()
    data class Success(val sendOtpResponse: SendOtpResponseWithData) : FpPreOtpState()
    /**
     * Unsuccessful carries both a message and a short code, while Error carries only a message.
     */
    data class Unsuccessful(val errorMessage: String?,val errorShortCode : String?) : FpPreOtpState()
    data class Error(val errorMessage: String?) : FpPreOtpState()
}
