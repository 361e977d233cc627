/*
 * A request body made of metadata and a message, plus an optional compliment that Gson writes
 * under the key "compliment".
 */
package com.zalvara.android.data.network.soa_api.request

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.compliments.data.remote.Compliments

data class ComplimentPostBody(
    val metadata: MetaData,
    val message: Message,
    @SerializedName("compliment") val complimentRequestBody: Compliments? = null
)
