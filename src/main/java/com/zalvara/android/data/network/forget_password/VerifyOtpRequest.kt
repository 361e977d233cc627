package com.zalvara.android.data.network.forget_password

/** Body of the OTP check, sent under the "data" key. */
data class VerifyOtpRequest(val token: String, val otp: String)
