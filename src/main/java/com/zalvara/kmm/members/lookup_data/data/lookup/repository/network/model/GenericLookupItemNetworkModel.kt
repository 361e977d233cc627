package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * One option of a lookup list: its label, its server values and its categories.
 */
@Serializable
data class GenericLookupItemNetworkModel(
    val displayValue: String,
    val value: List<String> = emptyList(),
    val category: List<String>? = null
)
