package com.zalvara.android.data.network.soa_api.request

/**
 * The kind of request a relationship body carries; value is the type string sent in its data.
 */
enum class RequestType(val value: String) {
    CONNECT("connect"),
    PHOTO("photo"),
    CONTACT("contact")
}
