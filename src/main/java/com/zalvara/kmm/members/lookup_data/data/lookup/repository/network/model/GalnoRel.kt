package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The descriptions of each family affluence level.
 */
@Serializable
data class GalnoRel(
    val elite: List<String>? = null,
    val aspiring: List<String>? = null,
    val high: List<String>? = null,
    val middle: List<String>? = null
)
