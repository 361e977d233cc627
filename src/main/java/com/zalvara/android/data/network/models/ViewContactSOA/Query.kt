/*
 * Gson model that wraps a single string under the JSON key fq.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Query(

    @Expose
    @SerializedName("fq")
    val fq: String
)
