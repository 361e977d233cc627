/*
 * A state with its districts, where T is the type of each district entry.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * A missing districts key decodes to an empty list.
 */
@Serializable
data class NestedStates<T>(
    val state: String,
    val districts: List<T> = emptyList()
)
