package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One option of a refine facet as the search API sends it; selected is "Y" or "N". */
@Serializable
data class FacetNetworkModel(
    val value: String = "",
    @SerialName("display_value") val displayValue: String = "",
    val count: Int = 0,
    val selected: String = "N",
)
