/*
 * Implements ProfileSource by exposing the reminder DAO's per-profile flow.
 */
package profile.repository

import app.profile.moderation.ProfileModerationActions
import engagement.callToAction.state.RelationshipCtaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import profile.reminder.ProfileReminderRepository

class ProfileRepositoryImpl(
        private val dao: ProfileReminderRepository,
        private val relationshipDao: ProfileModerationActions
) : ProfileSource {
    /**
     * filterNotNull drops null emissions, so while no row exists collectors simply wait instead of
     * receiving null.
     */
    override fun observeProfile(profileId: String): Flow<RelationshipCtaData> =
            dao.observeById(profileId).filterNotNull()
}
