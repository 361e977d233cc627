/*
 * A mother tongue option: a label to show, its values and optional categories.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * A missing value key decodes to an empty list, while a missing category stays null.
 */
@Serializable
data class MotherTongueNetworkModel(
    val displayValue: String,
    val value: List<String> = emptyList(),
    val category: List<String>? = null
)
