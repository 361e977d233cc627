package profile.caldevel

import com.zalvara.android.data.models.relationship.RelationshipStatus

/**
 * Helper class to determine if a profile is contacted based on relationship status.
 */
class ContactStatusChecker {
    
    /**
     * Checks if a relationship status indicates the profile is contacted.
     */
    fun isContacted(contactStatus: RelationshipStatus): Boolean {
        // Only these three statuses count as contacted; every other value, including ones added
        // later, returns false.
        return when (contactStatus) {
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.PROFILE_ACCEPTED -> true
            else -> false
        }
    }
}
