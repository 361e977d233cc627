/*
 * Top-level response whose data key Gson parses into CancelPtpData.
 */
package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

data class CancelPtpResponse(
    @SerializedName("data")
    val data: CancelPtpData
)
