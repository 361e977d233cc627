/*
 * Returns the small image URL of the first photo flagged as the profile photo. It gives an empty
 * string when the profile, that photo or the URL is absent.
 */
package profile.photo

import app.profile.state2.ProfileDataSource

class ProfileImageFetcher(
    private val profileRepo: ProfileDataSource
) : ProfileImageSource {

    override suspend fun fetchProfilePhotoUrl(profileID: String): String {
        val userDetails = profileRepo.fetchProfileData(profileID) ?: return ""
        val photo = userDetails.photoDetails.photos.firstOrNull { it.isProfilePhoto } ?: return ""
        return photo.smallImage ?: ""
    }
}
