/*
 * Declares writes for a profile's reminder and contact-status fields; reads come from the
 * inherited ListDataSource, keyed by profile ID.
 */
package profile.reminder

import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import data.list.ListDataSource
import engagement.callToAction.state.RelationshipCtaData

/**
 * Repository for a profile's reminder and contact-status state.
 */
interface ProfileReminderRepository : ListDataSource<RelationshipCtaData, String> {
    suspend fun setReminder(profileId: String, reminder: RelationshipActions2.Reminder)
    /**
     * Also stores the super flag in the same write, unlike setLastContactStatus.
     */
    suspend fun setContactStatus(profileId: String, contactStatus: String, isSuper: Boolean)
    suspend fun setLastContactStatus(profileId: String, contactStatus: String)
}
