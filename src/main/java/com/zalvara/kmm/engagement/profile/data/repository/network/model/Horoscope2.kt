package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A profile's horoscope links and whether it is protected, as the network sends them. */
@Serializable
data class Horoscope2(
    val domain: String? = null,
    @SerialName("is_protected") val isProtected: Boolean? = null,
    val links: List<HoroscopeLink> = emptyList(),
    val message: String? = null,
    @SerialName("uploaded_link") val uploadedLink: String? = null,
    @SerialName("show_astro") val showAstro: Boolean? = null,
)
