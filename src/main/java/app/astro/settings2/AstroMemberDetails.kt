/*
 * Holds serializable profile data entries, each keyed by a string.
 */
package app.astro.settings2

import kotlinx.serialization.Serializable

@Serializable
data class AstroMemberDetails(
    val data: Map<String, AstroProfileData>,
)
