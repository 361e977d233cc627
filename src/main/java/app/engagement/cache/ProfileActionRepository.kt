/*
 * Profile store that also reads a profile's photo status and writes it together with its display
 * status.
 */
package app.engagement.cache

interface ProfileActionRepository: ProfileRepository {
    suspend fun getPhotoStatus(profileId: String) : String?

    suspend fun updatePhotoStatus(
        photoDetailsStatus: String,
        photoDetailsDisplayStatus: String,
        profileId: String
    )
}
