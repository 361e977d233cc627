/*
 * Response envelope shaped like Memberships, but its DraftMsgData payload is nullable, so callers
 * must handle a missing data block.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.response.soa_models.Error

data class Messages(
    @Expose
    @SerializedName("code")
    val code: Int,

    @Expose
    @SerializedName("request_count")
    val requestCount: Int,

    @Expose
    @SerializedName("data")
    val data: DraftMsgData?,

    @Expose
    @SerializedName("error")
    val error: Error)
