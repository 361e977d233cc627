/*
 * List item pairing a profile's id, gender and name with a semi-large image.
 */
package app.profile.db

import app.matches.listing.ListItem

data class ProfileImage(
    val id: String,
    val gender: String,
    val semiLargeImage: String?,
    val displayName: String
) : ListItem
