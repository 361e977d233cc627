package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The states of a country, each with what lies under it.
 */
@Serializable
data class BaseLocationState<T>(
    val states: List<T> = emptyList()
)
