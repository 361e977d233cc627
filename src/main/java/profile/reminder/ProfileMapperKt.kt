package profile.reminder

import app.chat2.RelationshipCtaDaoModel
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason
import engagement.callToAction.state.RelationshipState2

/**
 * Maps a stored [RelationshipCtaDaoModel] into [RelationshipState2].
 * A hidden account shows [RelationshipStatus.PROFILE_HIDDEN]; the resolved status is kept as the permanent one.
 */
suspend fun RelationshipCtaDaoModel.toProfileDetails(
    relationshipStatusProvider: suspend (String) -> RelationshipStatus,
): RelationshipState2 {
    // Resolved once and stored as the permanent status. It is also shown as the current status
    // unless the account is hidden.
    val relationshipStatus = relationshipStatusProvider(contactStatus)
    return RelationshipState2(
        relationshipId = profileId,
        relationshipStatus = if (isAccountHidden) RelationshipStatus.PROFILE_HIDDEN else relationshipStatus,
        permanentRelationshipStatus = relationshipStatus,
        membership = try {
            // valueOf throws on an unknown or differently-cased tag, and any failure falls back to
            // free.
            GlobalMembership.valueOf(membershipTag)
        } catch (e: Exception) {
            GlobalMembership.free
        },
        canCommunicate = isCanCommunicate,
        blockConnect = isBlockConnect,
        accountStatus = accountStatus,
        isAccountHidden = isAccountHidden,
        isCanRemind = isCanSendReminder,
        isMaybe = !isMaybe,
        isIgnored = isIgnored,
        isCancelable = isCanCancel,
        hiddenReason = try {
            // Uppercased before lookup so that lowercase stored reasons match. A null or unknown
            // reason becomes OTHER_HIDDEN_REASON.
            hiddenReason?.uppercase()?.let {
                enumValueOf<ProfileHiddenReason>(it)
            } ?: ProfileHiddenReason.OTHER_HIDDEN_REASON
        } catch (_: Exception) { ProfileHiddenReason.OTHER_HIDDEN_REASON },
        isFiltered = isFiltered,
        isSuper = isSuper,
        gatedData = gatedData,
        photoStatus = photoStatus,
        photoDisplayStatus = photoDisplayStatus,
        remindState = RelationshipActions2.Reminder(
            canRemind = canRemind ?: false,
            blockedReasons = blockedReasons ?: emptyList(),
        ),
    )
}
