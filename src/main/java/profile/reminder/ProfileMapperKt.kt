/*
 * Converts a stored relationship-actions row into RelationshipCtaData. Most flags are copied
 * directly, and the contact status is looked up through the caller's suspend resolver. The two
 * string-backed enums are parsed inside try blocks: an unknown membership tag becomes free, and an
 * unknown or missing hidden reason becomes OTHER_HIDDEN_REASON, so bad values in those columns do
 * not fail the mapping. Nullable reminder columns default to a false canRemind and an empty
 * blocked-reason list.
 */
package profile.reminder

import app.chat2.RelationshipCtaDaoModel
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason
import engagement.callToAction.state.RelationshipCtaData

/**
 * Maps a stored [RelationshipCtaDaoModel] into [RelationshipState2].
 * A hidden account shows [RelationshipStatus.PROFILE_HIDDEN]; the resolved status is kept as the permanent one.
 */
suspend fun RelationshipCtaDaoModel.toProfileDetails(
    relationshipStatusProvider: suspend (String) -> RelationshipStatus,
): RelationshipCtaData {
    // The resolver is called once, and its result feeds both the shown and the actual contact
    // status.
    val relationshipStatus = relationshipStatusProvider(relationship_actions_contact_status)
    return RelationshipCtaData(
        profileId = id,
        relationshipStatus = if (account_hidden) RelationshipStatus.PROFILE_HIDDEN else relationshipStatus,
        actualContactStatus = relationshipStatus,
        membershipTag = try {
            // valueOf needs an exact, case-sensitive constant name; any other string throws, and
            // the catch below maps it to free.
            GlobalMembership.valueOf(account_membership_tag)
        } catch (e: Exception) {
            GlobalMembership.free
        },
        canCommunicate = relationship_actions_can_communicate,
        blockConnect = relationship_actions_block_connect,
        accountStatus = account_status,
        isHidden = account_hidden,
        canRemind = relationship_actions_can_send_reminder,
        shortListed = !relationship_actions_maybe,
        ignored = relationship_actions_ignored,
        canCancel = relationship_actions_can_cancel,
        hiddenReason = try {
            // The reason is upper-cased before lookup, so "abc" and "ABC" resolve alike; null
            // skips the lookup and takes the elvis default, and an unmatched name throws into the
            // same default.
            other_hidden_reason?.uppercase()?.let {
                enumValueOf<ProfileHiddenReason>(it)
            } ?: ProfileHiddenReason.OTHER_HIDDEN_REASON
        } catch (_: Exception) { ProfileHiddenReason.OTHER_HIDDEN_REASON },
        isFiltered = relationship_actions_is_filtered,
        isSuper = relationship_actions_is_super,
        gatedData = gated_data,
        photoDetailsStatus = photo_details_status,
        photoDetailsDisplayStatus = photo_details_display_status,
        remindCTA = RelationshipActions2.Reminder(
            canRemind = relationship_actions_can_remind ?: false,
            blockedReasons = relationship_actions_blocked_reason ?: emptyList(),
        ),
    )
}
