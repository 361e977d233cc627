/*
 * Holds the id and reason strings nested under PtpCancelRequestModel.data.
 */
package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

data class PtpCancelRequestData(
    @SerializedName("id")
    val id: String,
    @SerializedName("reason")
    val reason: String,
)
