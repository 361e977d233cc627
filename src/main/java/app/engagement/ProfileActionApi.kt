/*
 * Suspending calls that send or cancel a request for a profile ID.
 */
package app.engagement

interface ProfileActionApi {
    suspend fun sendRequest(profileId: String)
    suspend fun cancelRequest(profileId: String)
}
