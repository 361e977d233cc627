/*
 * Decodes derived horoscope fields from JSON; every field except astro_gamification is required,
 * and that one becomes null when missing.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DerivedHoroscopeDetails(
    val rashi: String,
    val nakshatra: String,
    val manglik: String,

    @SerialName("astro_gamification")
    val astroGamification: DerivedHoroscopeGamification? = null,

    val birth: String,
)
