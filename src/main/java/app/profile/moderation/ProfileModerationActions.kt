/*
 * Declares profile moderation writes on top of ProfileRepository: a shortlist flag, a blocked
 * status, and a blocked status together with a reported flag.
 */
package app.profile.moderation

import app.engagement.cache.ProfileRepository

interface ProfileModerationActions : ProfileRepository {
    suspend fun updateMaybe(profileId: String, canShortlist: Boolean)
    suspend fun markBlocked(profileId: String, value: String = "member_blocked")
    suspend fun markBlockedAndReported(profileId: String, value: String = "member_blocked", isReported: Boolean = true)
}
