package com.evvitix.helpers.api.network.model

import com.google.gson.annotations.SerializedName

/**
 * The error object of an API error body, as Gson reads it.
 */
data class ApiErrorNetworkModel(
    val status: Int? = null,
    val message: String? = null,
    @SerializedName("message_shortcode") val messageShortcode: String? = null,
    val header: String? = null
)
