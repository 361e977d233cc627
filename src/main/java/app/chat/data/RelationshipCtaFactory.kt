/*
 * Turns one positional row of relationship and account values into a RelationshipCtaDaoModel. The
 * object is itself a nineteen-argument function, so it can be handed over wherever a row mapper of
 * that shape is expected. invoke forwards each argument by name to create, and create builds the
 * model with a named call. Because both hops are named, only the order in which callers supply the
 * values decides which column lands in which field. Nothing is validated, converted or defaulted
 * along the way.
 */
package app.chat.data

import app.chat2.RelationshipCtaDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData2

/**
 * Implementing Function19 lets RelationshipCtaQueries.observeRelationshipActions take this object
 * directly as its mapper. The type arguments list the parameter types in column order and end with
 * the returned RelationshipCtaDaoModel. Adding or moving a column therefore means changing,
 * together, this list, both parameter lists here and the cursor reads in the mapper.
 */
object RelationshipCtaFactory : Function19<String, String, Boolean, Boolean, String?, Boolean, Boolean, Boolean, Boolean, Boolean, String, String?, Boolean, Boolean, GatedData2?, String, String, Boolean?, List<String>?, RelationshipCtaDaoModel> {

    /**
     * Copies every argument into the model field of the same name, except
     * relationship_actions_gated_data, which goes to gated_data. Nullable inputs pass through
     * unchanged, so a null account_status, other_hidden_reason, gated data, can_remind or
     * blocked_reason stays null in the model. An empty blocked_reason list stays empty rather than
     * becoming null, so the model keeps the difference between "no list" and "an empty list".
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
     * The parameters arrive positionally in cursor column order. Many neighbours share a type
     * (Booleans from account_hidden to relationship_actions_can_cancel and the is_filtered/is_super
     * pair, Strings at photo_details_status and photo_details_display_status). Reordering them here
     * would still compile but would silently swap values.
     */
    override fun invoke(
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
        relationship_actions_blocked_reason: List<String>?
    ): RelationshipCtaDaoModel = create(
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
        relationship_actions_gated_data = relationship_actions_gated_data, 
        photo_details_status = photo_details_status, 
        photo_details_display_status = photo_details_display_status, 
        relationship_actions_can_remind = relationship_actions_can_remind, 
        relationship_actions_blocked_reason = relationship_actions_blocked_reason
    )
}
