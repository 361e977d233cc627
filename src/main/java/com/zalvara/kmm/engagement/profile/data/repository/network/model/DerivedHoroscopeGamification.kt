/*
 * Decodes the required is_astro_gamified JSON flag into isAstroGamified, which has no default.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DerivedHoroscopeGamification(
    @SerialName(value = "is_astro_gamified")
    val isAstroGamified: Boolean
)
