package com.zalvara.android.data.network.forget_password

/** Answer to the OTP check. */
data class VerifyOtpResponse(val data: Data? = null) {
    data class Data(val status: String? = null)
}
