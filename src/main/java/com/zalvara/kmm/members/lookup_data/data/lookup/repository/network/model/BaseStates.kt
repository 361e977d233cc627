/*
 * One state's name with its cities, whose shape the caller picks through T.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseStates<T>(
    val state: String,
    val cities: T
)
