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
) {
    /** Icon names of section rows. No file gives their strings: each is the plain lower-case form of its name. */
    enum class IconNames(val value: String) { FAMILY_STATUS("family_status") }
}
