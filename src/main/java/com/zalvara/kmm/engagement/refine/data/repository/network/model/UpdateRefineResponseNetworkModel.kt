package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer to a refine update: the facets again and the new paging. */
@Serializable
data class UpdateRefineResponseNetworkModel(
    @SerialName("search") val searchNetworkModel: SearchNetworkModel,
    @SerialName("paginator") val paginatorNetworkModel: PaginatorNetworkModel,
)
