/*
 * Wraps the JSON envelope whose data key holds one PtpResponseData.
 */
package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

data class PtpResponseModel(
    @SerializedName("data")
    val data: PtpResponseData
)
