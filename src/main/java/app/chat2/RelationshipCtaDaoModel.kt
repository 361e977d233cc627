/*
 * Holds the relationship call-to-action state for one profile id: its membership tag, account
 * status and visibility, photo status, gated data and a set of relationship action flags. Most
 * flags are non-null Booleans, but relationship_actions_can_remind, account_status,
 * other_hidden_reason, gated_data and the blocked-reason list may be null, so readers must handle
 * their absence.
 */
package app.chat2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData2

/**
 * relationship_actions_blocked_reason is a nullable list, so a null value and an empty list are
 * separate states for callers.
 */
data class RelationshipCtaDaoModel (
    val id: String,
    val account_membership_tag: String,
    val relationship_actions_can_communicate: Boolean,
    val relationship_actions_block_connect: Boolean,
    val account_status: String?,
    val account_hidden: Boolean,
    val relationship_actions_can_send_reminder: Boolean,
    val relationship_actions_maybe: Boolean,
    val relationship_actions_ignored: Boolean,
    val relationship_actions_can_cancel: Boolean,
    val relationship_actions_contact_status: String,
    val other_hidden_reason: String?,
    val relationship_actions_is_filtered: Boolean,
    val relationship_actions_is_super: Boolean,
    val gated_data: GatedData2?,

    val photo_details_status: String,
    val photo_details_display_status: String,

    val relationship_actions_can_remind: Boolean?,

    val relationship_actions_blocked_reason: List<String>?
) {
    /**
     * Prints under the label GetRelationshipCtaDaoModelFromId rather than the class name, with one
     * property per line in declaration order.
     */
    override fun toString(): String = """
    |GetRelationshipCtaDaoModelFromId [
    |  id: $id
    |  account_membership_tag: $account_membership_tag
    |  relationship_actions_can_communicate: $relationship_actions_can_communicate
    |  relationship_actions_block_connect: $relationship_actions_block_connect
    |  account_status: $account_status
    |  account_hidden: $account_hidden
    |  relationship_actions_can_send_reminder: $relationship_actions_can_send_reminder
    |  relationship_actions_maybe: $relationship_actions_maybe
    |  relationship_actions_ignored: $relationship_actions_ignored
    |  relationship_actions_can_cancel: $relationship_actions_can_cancel
    |  relationship_actions_contact_status: $relationship_actions_contact_status
    |  other_hidden_reason: $other_hidden_reason
    |  relationship_actions_is_filtered: $relationship_actions_is_filtered
    |  relationship_actions_is_super: $relationship_actions_is_super
    |  gated_data: $gated_data
    |  photo_details_status: $photo_details_status
    |  photo_details_display_status: $photo_details_display_status
    |  relationship_actions_can_remind: $relationship_actions_can_remind
    |  relationship_actions_blocked_reason: $relationship_actions_blocked_reason
    |]
    """.trimMargin()
}
