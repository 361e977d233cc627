package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The paging of the refined search. */
@Serializable
data class PaginatorNetworkModel(
    val engine: String? = null,
    val key: String = "",
    val page: Int = 0,
    @SerialName("limit_per_page") val limitPerPage: Int = 0,
    @SerialName("total_count") val totalCount: Int = 0,
    @SerialName("next_element_count") val nextElementCount: Int = 0,
)
