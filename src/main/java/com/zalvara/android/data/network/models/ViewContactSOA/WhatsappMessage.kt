/*
 * Gson model of a response that carries a result code, a request count and a WatsappMsgDetail
 * whose msg field holds the message text.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WhatsappMessage(

    @Expose
    @SerializedName("code")
    val code: Int,

    @Expose
    @SerializedName("request_count")
    val requestCount: Int,

    @Expose
    @SerializedName("data")
    val data: WatsappMsgDetail
)
