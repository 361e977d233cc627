package com.zalvara.android.data.network.forget_password

/** Answer to the guest-token request. */
data class GuestTokenResponse(val data: Data? = null) {
    data class Data(val accessToken: String? = null)
}
