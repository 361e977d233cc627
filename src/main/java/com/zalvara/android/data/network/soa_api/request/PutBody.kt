/*
 * Update request body that pairs relationship data with metadata and a message.
 */
package com.zalvara.android.data.network.soa_api.request

import com.google.gson.annotations.SerializedName

data class PutBody(
    val data : RelationshipPutData,
    val metadata : MetaData,
    @SerializedName("message")
    val message: Message
)
