package com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.Metadata

/** The body of a bulk accept: the message sent with the accepts and the event's source. */
data class BelveVanRequestModel(
    @SerializedName("message") val acceptMessage: String,
    @SerializedName("metadata") val metaData: Metadata
)
