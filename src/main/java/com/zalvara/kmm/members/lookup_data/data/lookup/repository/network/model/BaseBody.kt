package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * One value of a lookup list answer: its label and its server value.
 */
@Serializable
data class BaseBody(
    val displayValue: String,
    val value: String
)
