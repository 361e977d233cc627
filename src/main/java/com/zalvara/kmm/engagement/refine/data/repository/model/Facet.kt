package com.zalvara.kmm.engagement.refine.data.repository.model

/** One option of a refine facet, with the label of the facet it belongs to. */
data class Facet(
    val value: String,
    val displayValue: String,
    val count: Int,
    val selected: String,
    val groupTitle: String,
) {
    val isSelected: Boolean get() = selected == "Y"
}
