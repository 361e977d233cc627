/*
 * Caste lookup answer as label and value pairs, empty when absent.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CastBaseResponseModel(
    val caste: List<BaseBody> = emptyList()
)
