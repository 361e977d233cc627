package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The location lookup's answer.
 */
@Serializable
data class GenericLocation<T>(
    val location: T
)
