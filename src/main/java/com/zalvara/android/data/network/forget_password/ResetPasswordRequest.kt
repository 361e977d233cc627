package com.zalvara.android.data.network.forget_password

/** Body of the password reset, sent under the "data" key. */
data class ResetPasswordRequest(val token: String, val otp: String, val password: String)
