/*
 * Converts between ProfileListing and ProfileType in both directions, passing type and profileId
 * positionally into each constructor.
 */
package app.profiletype

import app.profile.listing.ProfileListing
import com.zalvara.android.repo.profile.data.ProfileType

fun ProfileListing.toProfileType() =
    ProfileType(type, profileId)

fun ProfileType.toLocalProfile() =
    ProfileListing(type, profileId)
