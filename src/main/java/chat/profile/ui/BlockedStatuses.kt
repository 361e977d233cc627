/*
 * Lists the relationship statuses under which the chat profile drops its contact and call actions.
 */
package chat.profile.ui

import com.zalvara.android.data.models.relationship.RelationshipStatus

internal object BlockedStatuses {
    val blockedStatuses = listOf(
        RelationshipStatus.MEMBER_BLOCKED,
        RelationshipStatus.PROFILE_BLOCKED
    )
}
