/*
 * List item holding a profile's id, gender, name, photo status and chosen medium image.
 */
package app.profile.db

import app.matches.listing.ListItem

data class ProfileIcon(
    val id: String,
    val gender: String,
    val smallImage: String?,
    val displayName: String,
    val photoStatus: String
) : ListItem
