package com.zalvara.android.data.network.models.response.soa_models

import com.google.gson.annotations.SerializedName

/**
 * The "error" object of an SOA response: its status and the message to show.
 */
data class Error(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
)
