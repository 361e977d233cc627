package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The search part of a refine response: the facets by key, their labels and the labels' order. */
@Serializable
data class SearchNetworkModel(
    @SerialName("search_type") val searchType: String? = null,
    val sort: String? = null,
    @SerialName("preferred_selection") val preferredSelection: String? = null,
    val facets: Map<String, List<FacetNetworkModel>> = emptyMap(),
    @SerialName("refine_cluster_label") val refineClusterLabel: Map<String, String> = emptyMap(),
    @SerialName("refine_cluster_label_order") val refineClusterLabelOrder: List<String> = emptyList(),
)
