package com.zalvara.kmm.core.experiments.data.repository.network.model

import kotlinx.serialization.Serializable

/** The experiments answer: each campaign id with the member's bucket and analytical group. */
@Serializable
data class ExperimentNetworkResponse(val campaigns: Map<String, Campaign> = emptyMap()) {
    @Serializable
    data class Campaign(val bucket: String? = null, val analyticalGroup: String? = null)
}
