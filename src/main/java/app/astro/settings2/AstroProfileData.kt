/*
 * Serializable pairing of a score and profile info; either may be null.
 */
package app.astro.settings2

import kotlinx.serialization.Serializable

@Serializable
data class AstroProfileData(
    val astro_score: AstroScore2?,
    val profile_info: AstroProfileInfo?,
)
