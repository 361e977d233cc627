/*
 * Converts a network Profile2 into the flat ProfileUIModel used by profile cards. Most fields are
 * copied straight across. isSuper comes from isAlneLixEligible, message goes through
 * ZalvaraUtils.updateMsg, and the two message-view flags both come from resolveMessageAction.
 */
package profile.card

import com.zalvara.android.feature.inbox_listing.presentation.enums.MessageActionType
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.feature.profile_details.TabScreen
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

import app.profile.mapper2.profileFromNetwork

import app.engagement.photorequest.AlneLixUseCasePort

fun Profile2.toProfileUiModel(
    alneLixUseCasePort: AlneLixUseCasePort,
    screen: TabScreen,
    showProfileOptionIcon: Boolean,
    profileOptionCount: Int,
): ProfileUIModel {
    return ProfileUIModel(
        id = id,
        isSuper = isAlneLixEligible(
            alneLixUseCasePort,
            screen,
            this.relationshipActions.isInactive
        ),
        photoStatus = photoDetails.status,
        displayName = basic.displayName,
        displayImageUrl = photoDetails.profilePhoto?.mediumUrl,
        profession = briefInfo.profession,
        location = briefInfo.location,
        actionStatusText = invitationDetails?.actionStatusText,
        borderType = this.other.borderType?.toBorderType(),
        membershipTag = this.account.membershipTag,
        recentlyJoined = relationshipActions.recentlyJoined,
        isNew = invitationDetails?.receivedNew,
        hasBlueTick = blueTickVerificationData?.hasBlueTick,
        message = (invitationData?.profileStatusMessage?.message ?: "").toMessage(this),
        demographic = briefInfo.age.joinNonEmpty(briefInfo.city),
        castAndMotherTongue = briefInfo.caste.joinNonEmpty(briefInfo.motherTongue),
        isTwoPartyPay = resolveMessageAction(
            invitationData?.profileStatusMessage?.actionText,
            account.isHidden,
            relationshipActions.contactStatus
        ) == MessageActionType.UPGRADE,
        showMessageView = resolveMessageAction(
            invitationData?.profileStatusMessage?.actionText,
            account.isHidden,
            relationshipActions.contactStatus
        ) != MessageActionType.NONE,
        showProfileOptionIcon = showProfileOptionIcon,
        profileOptionCount = profileOptionCount
    )
}

fun isAlneLixEligible(
    alneLixUseCasePort: AlneLixUseCasePort,
    screen: TabScreen,
    isSuper: Boolean,
): Boolean {
    val tabs: List<TabScreen> = listOf(
        TabScreen.RECEIVED, TabScreen.ACCEPTED_BY_THEM,
        TabScreen.ACCEPTED_BY_ME, TabScreen.SENT
    )
    // Either eligibility check is enough. Example: sender eligible, screen SENT and isSuper true
    // gives true, but the same inputs on any tab outside the list give false.
    return if (alneLixUseCasePort.isSenderEligible() || alneLixUseCasePort.isProfileEligible()) {
        if (screen in tabs) {
            isSuper
        } else {
            false
        }
    } else {
        false
    }
}

private fun com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType.toBorderType(): BorderType {
    // Maps by constant name, so valueOf throws IllegalArgumentException when the local BorderType
    // has no constant with the same name.
    return BorderType.valueOf(
        name
    )
}

private fun String.toMessage(profile: Profile2) =
    ZalvaraUtils.updateMsg(
        this,
        profile.profileFromNetwork()
    )

// Joins the non-empty values of the receiver and text with ", ".
private fun String?.joinNonEmpty(text: String?): String =
    listOf(this, text).filter { !it.isNullOrEmpty() }.joinToString()

@Suppress("CyclomaticComplexMethod")
fun resolveMessageAction(
    actionType: String?,
    isAccountHidden: Boolean,
    contactStatus: RelationshipStatus
): MessageActionType {

    // A hidden account, or any of the nine listed statuses, yields NONE whatever actionType holds.
    // Otherwise exact, case-sensitive matches apply. Example: an unlisted status with "upgrade"
    // gives UPGRADE, while "Upgrade" or null gives NONE.
    return if (isAccountHidden ||
        contactStatus == RelationshipStatus.MEMBER_REMINDER_SENT ||
        contactStatus == RelationshipStatus.MEMBER_ACCEPTED ||
        contactStatus == RelationshipStatus.PROFILE_ACCEPTED ||
        contactStatus == RelationshipStatus.PROFILE_DECLINED ||
        contactStatus == RelationshipStatus.MEMBER_CONTACTED ||
        contactStatus == RelationshipStatus.MEMBER_CONTACTED_TODAY ||
        contactStatus == RelationshipStatus.MEMBER_FILTERED_CONTACTED ||
        contactStatus == RelationshipStatus.MEMBER_CANCELLED ||
        contactStatus == RelationshipStatus.PROFILE_CANCELLED
    ) {
        MessageActionType.NONE
    } else if (actionType == "viewProfile") {
        MessageActionType.MORE
    } else if (actionType == "upgrade") {
        MessageActionType.UPGRADE
    } else {
        MessageActionType.NONE
    }
}
