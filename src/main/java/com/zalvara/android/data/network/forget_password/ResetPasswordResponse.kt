package com.zalvara.android.data.network.forget_password

/** Answer to the password reset: its status is "password-changed" when it worked. */
data class ResetPasswordResponse(val data: Data? = null) {
    data class Data(val status: String? = null)
}
