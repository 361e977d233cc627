/*
 * Declares the database calls for one id's relationship actions: setting the remind flag and
 * blocked reasons together, setting contact status alone or with the super flag, and observing the
 * row. As a Transacter, it lets callers group these calls in one transaction.
 */
package app.chat2

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

interface RelationshipActionsDao : Transacter {

    fun updateRemindAndBlockedReason(
        relationship_actions_can_remind: Boolean?,
        relationship_actions_blocked_reason: List<String>?,
        id: String,
    )

    fun updateContactStatus(relationship_actions_contact_status: String, id: String)

    fun updateContactStatusAndSuper(
        relationship_actions_contact_status: String,
        relationship_actions_is_super: Boolean,
        id: String,
    )

    fun observeRelationshipActions(id: String): Query<RelationshipCtaDaoModel>
}
