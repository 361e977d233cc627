package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * A country's states: the frequent ones, then all.
 */
@Serializable
data class BaseLocationStateByFrequency<T>(
    val frequent: List<T> = emptyList(),
    val all: List<T> = emptyList()
)
