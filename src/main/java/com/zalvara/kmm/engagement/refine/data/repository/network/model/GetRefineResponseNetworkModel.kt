package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer to a refine request. */
@Serializable
data class GetRefineResponseNetworkModel(
    @SerialName("search") val searchNetworkModel: SearchNetworkModel,
)
