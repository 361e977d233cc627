package app.chat.data

import app.chat2.RelationshipCtaDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData2

/**
 * Implements Function19 so the object itself can be passed as the mapper in
 * observeRelationshipActions. The type arguments must keep the mapper's parameter order, with the
 * result type last.
 */
object RelationshipCtaFactory : Function19<String, String, Boolean, Boolean, String?, Boolean, Boolean, Boolean, Boolean, Boolean, String, String?, Boolean, Boolean, GatedData2?, String, String, Boolean?, List<String>?, RelationshipCtaDaoModel> {

    /**
     * relationship_actions_gated_data feeds the gated_data property, which matches the gated_data
     * column read at cursor index 14.
     */
    fun create(
        id: String,
        account_membership_tag: String,
        relationship_actions_can_communicate: Boolean,
        relationship_actions_block_connect: Boolean,
        account_status: String?,
        account_hidden: Boolean,
        relationship_actions_can_send_reminder: Boolean,
        relationship_actions_maybe: Boolean,
        relationship_actions_ignored: Boolean,
        relationship_actions_can_cancel: Boolean,
        relationship_actions_contact_status: String,
        other_hidden_reason: String?,
        relationship_actions_is_filtered: Boolean,
        relationship_actions_is_super: Boolean,
        relationship_actions_gated_data: GatedData2?,
        photo_details_status: String,
        photo_details_display_status: String,
        relationship_actions_can_remind: Boolean?,
        relationship_actions_blocked_reason: List<String>?,
    ): RelationshipCtaDaoModel = RelationshipCtaDaoModel(
        id = id, 
        account_membership_tag = account_membership_tag, 
        relationship_actions_can_communicate = relationship_actions_can_communicate, 
        relationship_actions_block_connect = relationship_actions_block_connect, 
        account_status = account_status, 
        account_hidden = account_hidden, 
        relationship_actions_can_send_reminder = relationship_actions_can_send_reminder, 
        relationship_actions_maybe = relationship_actions_maybe, 
        relationship_actions_ignored = relationship_actions_ignored, 
        relationship_actions_can_cancel = relationship_actions_can_cancel, 
        relationship_actions_contact_status = relationship_actions_contact_status, 
        other_hidden_reason = other_hidden_reason, 
        relationship_actions_is_filtered = relationship_actions_is_filtered, 
        relationship_actions_is_super = relationship_actions_is_super, 
        gated_data = relationship_actions_gated_data, 
        photo_details_status = photo_details_status, 
        photo_details_display_status = photo_details_display_status, 
        relationship_actions_can_remind = relationship_actions_can_remind, 
        relationship_actions_blocked_reason = relationship_actions_blocked_reason
    )

    /**
     * p1–p19 arrive positionally in cursor column order. Many neighbours share a type (Booleans at
     * p6–p10 and p13–p14, Strings at p16–p17). Reordering them here would still compile but would
     * silently swap values.
     */
    override fun invoke(
        p1: String, 
        p2: String, 
        p3: Boolean, 
        p4: Boolean, 
        p5: String?, 
        p6: Boolean, 
        p7: Boolean, 
        p8: Boolean, 
        p9: Boolean, 
        p10: Boolean, 
        p11: String, 
        p12: String?, 
        p13: Boolean, 
        p14: Boolean, 
        p15: GatedData2?, 
        p16: String, 
        p17: String, 
        p18: Boolean?, 
        p19: List<String>?
    ): RelationshipCtaDaoModel = create(
        id = p1, 
        account_membership_tag = p2, 
        relationship_actions_can_communicate = p3, 
        relationship_actions_block_connect = p4, 
        account_status = p5, 
        account_hidden = p6, 
        relationship_actions_can_send_reminder = p7, 
        relationship_actions_maybe = p8, 
        relationship_actions_ignored = p9, 
        relationship_actions_can_cancel = p10, 
        relationship_actions_contact_status = p11, 
        other_hidden_reason = p12, 
        relationship_actions_is_filtered = p13, 
        relationship_actions_is_super = p14, 
        relationship_actions_gated_data = p15, 
        photo_details_status = p16, 
        photo_details_display_status = p17, 
        relationship_actions_can_remind = p18, 
        relationship_actions_blocked_reason = p19
    )
}
