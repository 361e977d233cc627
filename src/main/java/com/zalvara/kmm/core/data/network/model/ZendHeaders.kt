package com.zalvara.kmm.core.data.network.model

/**
 * What the older (Zend) endpoints identify the member by: the member login and its signature
 * (enc). Sent as headers or query parameters; a null or blank value is not sent.
 */
data class ZendHeaders(
    val memberLogin: String?,
    val enc: String?
) {

    fun toHeaders(): Map<String, String> = mapOf(
        "memberlogin" to memberLogin,
        "enc" to enc
    ).filterValues { !it.isNullOrBlank() }
        .mapValues { it.value!! }
}
