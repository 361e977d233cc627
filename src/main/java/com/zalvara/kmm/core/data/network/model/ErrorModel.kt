package com.zalvara.kmm.core.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "error" object of a server error body.
 */
@Serializable
data class ErrorModel(
    val status: Int? = null,
    val message: String? = null,
    @SerialName("message_shortcode") val messageShortcode: String? = null,
    val datetime: String? = null,
    val url: String? = null,
    val qs: String? = null,
    val type: String? = null,
    val group: String? = null,
    val header: String? = null,
    val code: String? = null,
)
