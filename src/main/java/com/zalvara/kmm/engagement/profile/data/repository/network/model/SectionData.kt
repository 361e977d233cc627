package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/** One row of a profile section, as the network sends it. */
@Serializable
data class SectionData(
    val match: Boolean? = null,
    val title: String? = null,
    val type: String? = null,
    val value: String? = null,
    val icon: String? = null,
)
