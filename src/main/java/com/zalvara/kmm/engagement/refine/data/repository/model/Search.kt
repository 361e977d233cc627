package com.zalvara.kmm.engagement.refine.data.repository.model

/** The refine facets by key, with their labels and the labels' order. */
data class Search(
    val searchType: String?,
    val sort: String?,
    val preferredSelection: String?,
    val facets: Map<String, List<Facet>>,
    val refineClusterLabel: Map<String, String>,
    val refineClusterLabelOrder: List<String>,
)
