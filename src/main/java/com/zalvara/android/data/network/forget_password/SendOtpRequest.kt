package com.zalvara.android.data.network.forget_password

/** Body of the forgot-password OTP request, sent under the "data" key. */
data class SendOtpRequest(val username: String, val retry: String? = null)
