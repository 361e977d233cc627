/*
 * Implements the reminder repository directly on the relationship-actions DAO, with each setter
 * issuing one update keyed by profileId. Reads observe the row for an ID and map it through
 * toProfileDetails, resolving the stored contact-status string with the injected resolver. Nothing
 * is fetched remotely, so observers see only what has been written locally.
 */
package profile.reminder

import com.squareup.sqldelight.runtime.coroutines.asFlow
import app.chat2.RelationshipActionsDao
import app.engagement.callcta.RelationshipStatusResolver2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import engagement.callToAction.state.RelationshipCtaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * [ProfileReminderRepository] backed by the shared relationship-actions queries.
 */
class ProfileReminderRepositoryImpl(
    private val queries: RelationshipActionsDao,
    private val relationshipStatusFromString: RelationshipStatusResolver2,
) : ProfileReminderRepository {

    override suspend fun setReminder(profileId: String, reminder: RelationshipActions2.Reminder) {
        queries.updateRemindAndBlockedReason(
            reminder.canRemind,
            reminder.blockedReasons,
            profileId,
        )
    }

    override suspend fun setContactStatus(profileId: String, contactStatus: String, isSuper: Boolean) {
        queries.updateContactStatusAndSuper(
            contactStatus,
            isSuper,
            profileId,
        )
    }

    override suspend fun setLastContactStatus(profileId: String, contactStatus: String) {
        queries.updateContactStatus(
            contactStatus,
            profileId,
        )
    }

    /**
     * Has no effect, so calling it loads no new data.
     */
    override suspend fun refresh() {
        /* no-op */
    }

    /**
     * executeAsOneOrNull gives null when no row has this ID. distinctUntilChanged then drops a
     * mapped value equal to the previous one, so an unchanged row emits nothing new.
     */
    override fun observeById(id: String): Flow<RelationshipCtaData?> =
        queries.observeRelationshipActions(id)
            .asFlow()
            .map { query ->
                query.executeAsOneOrNull()?.toProfileDetails { relationshipStatusFromString.resolve(it) }
            }
            .distinctUntilChanged()
}
