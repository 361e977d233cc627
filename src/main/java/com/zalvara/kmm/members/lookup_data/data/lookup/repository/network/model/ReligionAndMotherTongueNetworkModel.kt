package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The religions and mother tongues predicted from a name: suggestions first, then all of them.
 */
@Serializable
data class ReligionAndMotherTongueNetworkModel(
    val data: Data? = null
) {
    @Serializable
    data class Data(
        val religion: Predictions? = null,
        val motherTongue: Predictions? = null
    )

    @Serializable
    data class Predictions(
        val suggestions: List<String>? = null,
        val all: List<String>? = null
    )
}
