/*
 * A serializable display and url pair; a missing link key takes its default.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class HoroscopeLink(
    val display: String,
    val url: String,
    val link: String = ""
)
