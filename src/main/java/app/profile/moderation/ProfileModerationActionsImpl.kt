/*
 * Adds moderation writes on top of ProfileRepositoryImpl, which is built on the
 * RelationshipCtaDao. Each moderation method forwards directly to ChatDataUpdateQueries.
 */
package app.profile.moderation

import app.chat2.ChatDataUpdateQueries
import app.chat2.RelationshipCtaDao
import app.engagement.cache.ProfileRepositoryImpl

class ProfileModerationActionsImpl(
    profileDaoModelQueries: RelationshipCtaDao,
    private val relationshipDaoQueries: ChatDataUpdateQueries
) : ProfileRepositoryImpl(profileDaoModelQueries), ProfileModerationActions {
    override suspend fun updateMaybe(profileId: String, canShortlist: Boolean) {
        // The query takes the flag first and profileId last, the reverse of this method's order.
        relationshipDaoQueries.updateMaybe(canShortlist, profileId)
    }
    /**
     * Overrides inherit the interface defaults, so markBlocked(id) stores "member_blocked".
     */
    override suspend fun markBlocked(profileId: String, value: String) {
        relationshipDaoQueries.updateContactStatus(value, profileId)
    }
    override suspend fun markBlockedAndReported(profileId: String, value: String, isReported: Boolean) {
        relationshipDaoQueries.updateContactStatusAndReported(value, isReported, profileId)
    }

    companion object
}
