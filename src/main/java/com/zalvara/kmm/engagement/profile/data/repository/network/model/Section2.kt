package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/** One section of a profile as it is kept with the profile: its rows, footer and the profile's id. */
@Serializable
data class Section2(
    val sections: List<SectionData>? = null,
    val footer: Footer? = null,
    val properties: Map<String, String>? = null,
    val section: String,
    val subtitle: String? = null,
    val title: String? = null,
    val extras: Map<String, String>? = null,
    val profileId: String,
)
