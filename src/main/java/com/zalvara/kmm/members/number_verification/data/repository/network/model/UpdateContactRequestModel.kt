package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateContactRequestModel(
    val data: Data,
    // no file gives the key: "metadata", as the other requests send it
    @SerialName("metadata") val metaData: Metadata
)
