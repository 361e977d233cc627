package app.profilelink

import kotlinx.serialization.Serializable

/**
 * The share link of a profile, as the profile-share-link API gives it.
 */
@Serializable
data class ProfileResponse(val link: String)
