package com.zalvara.android.data.network.forget_password

/** Answer to the OTP request: the token that the OTP check and the reset send back. */
data class SendOtpResponseWithData(val data: Data? = null) {
    data class Data(val token: String? = null)
}
