/*
 * Suspending lookup from a profile ID to its photo URL.
 */
package profile.photo

interface ProfileImageSource {
    suspend fun fetchProfilePhotoUrl(profileID: String): String
}
