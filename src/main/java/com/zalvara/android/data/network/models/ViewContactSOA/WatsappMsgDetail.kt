/*
 * Gson model that holds one message string read from the JSON key msg.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WatsappMsgDetail(

    @Expose
    @SerializedName("msg")
    val msg: String
)
