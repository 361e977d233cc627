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
    // The error's action label (ReminderTooSoonHandler sets it); no file gives its key, so it is the plain snake-case one of its name.
    @SerialName("primary_action") val primaryAction: String? = null,
)
