/*
 * Wraps PtpCancelRequestData so Gson serializes it under a data key.
 */
package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

data class PtpCancelRequestModel(
    @SerializedName("data")
    val data: PtpCancelRequestData
)
