/*
 * Treats exactly PROFILE_ACCEPTED, MEMBER_CONTACTED and MEMBER_CONTACTED_TODAY as contacted; every
 * other status, including MEMBER_FILTERED_CONTACTED and MEMBER_REMINDER_SENT, returns false.
 */
package app.engagement.photorequest

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

class ContactedStatusChecker: ContactDirectlyUiCase  {
    override fun isContacted(contactStatus: RelationshipStatus): Boolean {
        return when (contactStatus) {
            RelationshipStatus.PROFILE_ACCEPTED, RelationshipStatus.MEMBER_CONTACTED, RelationshipStatus.MEMBER_CONTACTED_TODAY -> true
            else -> false
        }
    }
}
