package app.profile.mapper

import app.chat2.ProfileDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Account2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ActionDateInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTickData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Chat2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.FamilyIncome
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Horoscope2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettings2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkProfileFlags
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Other2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2

/**
 * Assembles a Profile2 by passing id and sections straight through and handing each nested group
 * to a private builder below. The optional groups are horoscope, blue tick, invitation data and
 * details, both meet settings, flags, chat, family and gated data. Each of them may be null, as
 * its builder decides from its own columns.
 */
fun ProfileDaoModel.toDomainProfile(): Profile2 =
    Profile2(
        id = id,
        account = toCoreProfile(),
        basic = toPersonalDetails(),
        briefInfo = toLifestyleDetails(),
        chatDetails = toLocation(),
        other = toExtraInfo(),
        photoDetails = toCareerInfo(),
        relationshipActions = toHobbiesInfo(),
        sections = sections,
        verification = toMediaInfo(),
        blueTickVerificationData = toFamilyInfo(),
        horoscope = toPreferences(),
        invitationData = toContactDetails(),
        invitationDetails = toStatusInfo(),
        zalvaraMeetSettings = toSecondaryContact(),
        profileFlags = toFlagInfo(),
        audioMeetSettings = toContactInfo(),
        chat = toMeasurements(),
        family = toReference(),
        gatedData = toRelation()
    )

/**
 * Flattens each group into prefixed columns. A null optional group writes nulls for its columns,
 * except that horoscope links, blue tick data and reminder values fall back to false or empty
 * lists. accountIsPremium, accountIsPromoted and the briefInfo country, within-distance,
 * chat-text, match and isNri columns are written as fixed values rather than copied, and the
 * builders below do not read them back. A null photo display status or primary photo is stored as
 * an empty string, and the primary photo goes into photoDetailsAlbumStatus.
 */
fun Profile2.toNetworkProfile(): ProfileDaoModel =
    ProfileDaoModel(
        id = this.id,
        sections = this.sections,
        // Personal Details
        basicAge = this.basic.age,
        basicDisplayName = this.basic.displayName,
        basicFirstName = this.basic.firstName,
        basicLastName = this.basic.lastName,
        basicGender = this.basic.gender,
        basicUsername = this.basic.username,
        basicVipName = this.basic.vipName,
        basicMaritalStatus = this.basic.maritalStatus,
        basicDateOfBirth = this.basic.dateOfBirth,
        // Core Profile
        accountAstroProfile = this.account.astroProfile,
        accountHidden = this.account.hidden,
        accountIsPremium = false,
        accountMemberlogin = this.account.memberlogin,
        accountMembership = this.account.membership,
        accountMembershipTag = this.account.membershipTag,
        accountPostedBy = this.account.postedBy,
        accountScreened = this.account.screened,
        accountStatus = this.account.status,
        accountIsPromoted = false,
        briefInfoMatchCount = this.briefInfo.matchCount,
        briefInfoAge = this.briefInfo.age,
        briefInfoHeight = this.briefInfo.height,
        briefInfoProfession = this.briefInfo.profession,
        briefInfoMotherTongue = this.briefInfo.motherTongue,
        briefInfoLocation = this.briefInfo.location,
        briefInfoCaste = this.briefInfo.caste,
        briefInfoReligion = this.briefInfo.religion,
        briefInfoCountry = null,
        briefInfoAnnualIncome = this.briefInfo.annualIncome,
        briefInfoDistanceInfo = this.briefInfo.distanceInfo,
        briefInfoWithinDistance = false,
        briefInfoShouldShowChatText = false,
        briefInfoShouldShowMatch = false,
        briefInfoIsNri = false,
        chatDetailsIconStatus = this.chatDetails.iconStatus,
        chatDetailsLastOnlineStatusTime = this.chatDetails.lastonlinestatusTime,
        chatDetailsLastOnlineText = this.chatDetails.lastOnlineText,
        horoscopeDomain = this.horoscope?.domain,
        horoscopeIsProtected = this.horoscope?.isProtected,
        horoscopeLinks = this.horoscope?.links ?: emptyList(),
        horoscopeMessage = this.horoscope?.message,
        horoscopeUploadedLink = this.horoscope?.uploadedLink,
        horoscopeShowAstro = this.horoscope?.showAstro,
        // Extra Info
        otherSe = this.other.se,
        otherHiddenReason = this.other.hiddenReason,
        otherIsNameLock = this.other.isNameLock,
        otherMaskNewProfile = this.other.maskNewProfile,
        otherBorderType = this.other.borderType,
        otherMatchTag = this.other.matchTag,
        photoDetailsDisplayStatus = this.photoDetails.displayStatus ?: "",
        photoDetailsPhotos = this.photoDetails.photos,
        photoDetailsStatus = this.photoDetails.status,
        photoDetailsCount = this.photoDetails.count,
        photoDetailsAlbumStatus = this.photoDetails.primaryPhoto ?: "",
        relationshipActionsCanCancel = this.relationshipActions.canCancel,
        relationshipActionsCanChat = this.relationshipActions.canChat,
        relationshipActionsCanSendReminder = this.relationshipActions.canSendReminder,
        relationshipActionsContactStatus = this.relationshipActions.contactStatus,
        relationshipActionsMaybe = this.relationshipActions.maybe,
        relationshipActionsIgnored = this.relationshipActions.ignored,
        relationshipActionsCanCommunicate = this.relationshipActions.canCommunicate,
        relationshipActionsBlockConnect = this.relationshipActions.blockConnect,
        relationshipActionsTorteNia = this.relationshipActions.torteNia,
        relationshipActionsIsReported = this.relationshipActions.isReported,
        relationshipActionsIsFiltered = this.relationshipActions.isFiltered,
        relationshipActionsIsSuper = this.relationshipActions.isSuper,
        relationshipActionsCanShowDeclinePrompt = this.relationshipActions.canShowDeclinePrompt,
        verificationShieldState = this.verification.shieldState,
        verificationVerifiedProofs = this.verification.verifiedProofs,
        blueTickHasBlueTick = this.blueTickVerificationData?.hasBlueTick ?: false,
        blueTickVerifiedProofs = this.blueTickVerificationData?.verifiedProofs ?: emptyList(),
        invitationDataData = this.invitationData?.data,
        invitationDataMessage = this.invitationData?.message,
        invitationDataProfileStatusMessage = this.invitationData?.profileStatusMessage,
        invitationDetailsActionStatusTime = this.invitationDetails?.actionStatusTime,
        invitationDetailsActionStatusText = this.invitationDetails?.actionStatusText,
        invitationDetailsReceivedNew = this.invitationDetails?.receivedNew,
        videoStatus = this.zalvaraMeetSettings?.status,
        videoPreferredTime = this.zalvaraMeetSettings?.preferredTime,
        videoCanMeet = this.zalvaraMeetSettings?.isCanMeet,
        videoCanMeetGamified = this.zalvaraMeetSettings?.isCanMeetGamified,
        trueViewsSignalsIsRvGated = this.profileFlags?.isRvGated,
        audioStatus = this.audioMeetSettings?.status,
        audioPreferredTime = this.audioMeetSettings?.preferredTime,
        audioCanMeet = this.audioMeetSettings?.isCanMeet,
        audioCanMeetGamified = this.audioMeetSettings?.isCanMeetGamified,
        chatHideMessage = this.chat?.hideMessage,
        chatUnreadChatCount = this.chat?.unreadChatCount,
        chatUnreadMessagesCount = this.chat?.unreadMessagesCount,
        chatUnreadVideoCallCount = this.chat?.unreadVideoCallCount,
        chatDisplayNameChat = this.chat?.displayNameChat,
        chatHideMessageInWindow = this.chat?.hideMessageInWindow,
        chatReceiverFilteredOut = this.chat?.receiverFilteredOut,
        //Family
        familyIncome = this.family?.income,
        //Gated
        gatedData = this.gatedData,
        relationshipActionsCanRemind = this.relationshipActions.reminder?.canRemind ?: false,
        relationshipActionsBlockedReason = this.relationshipActions.reminder?.blockedReasons ?: emptyList(),
    )

/**
 * Builds the always-present Account2 group from the account columns; accountIsPremium and
 * accountIsPromoted are not read.
 */
private fun ProfileDaoModel.toCoreProfile(): Account2 {
    return Account2(
        astroProfile = this.accountAstroProfile,
        hidden = this.accountHidden,
        memberlogin = this.accountMemberlogin,
        membership = this.accountMembership,
        membershipTag = this.accountMembershipTag,
        postedBy = this.accountPostedBy,
        screened = this.accountScreened,
        status = this.accountStatus
    )
}

/**
 * Builds the BasicInfo group by copying the basic columns one to one, with no defaults applied.
 */
private fun ProfileDaoModel.toPersonalDetails(): BasicInfo {
    return BasicInfo(
        age = this.basicAge,
        displayName = this.basicDisplayName,
        firstName = this.basicFirstName,
        lastName = this.basicLastName,
        gender = this.basicGender,
        username = this.basicUsername,
        vipName = this.basicVipName,
        maritalStatus = this.basicMaritalStatus,
        dateOfBirth = this.basicDateOfBirth
    )
}

/**
 * Builds BriefInfo2 from the briefInfo columns. The country, within-distance, chat-text, match and
 * isNri columns are left out, so whatever toNetworkProfile wrote there is not part of the result.
 */
private fun ProfileDaoModel.toLifestyleDetails(): BriefInfo2 {
    return BriefInfo2(
        matchCount = this.briefInfoMatchCount,
        age = this.briefInfoAge,
        height = this.briefInfoHeight,
        profession = this.briefInfoProfession,
        motherTongue = this.briefInfoMotherTongue,
        location = this.briefInfoLocation,
        caste = this.briefInfoCaste,
        religion = this.briefInfoReligion,
        annualIncome = this.briefInfoAnnualIncome,
        distanceInfo = this.briefInfoDistanceInfo
    )
}

/**
 * Builds the ChatDetails2 group from its three icon-status and last-online columns, without null
 * checks.
 */
private fun ProfileDaoModel.toLocation(): ChatDetails2 {
    return ChatDetails2(
        iconStatus = this.chatDetailsIconStatus,
        lastonlinestatusTime = this.chatDetailsLastOnlineStatusTime,
        lastOnlineText = this.chatDetailsLastOnlineText
    )
}

/**
 * Returns null when no links are stored and showAstro is not true; otherwise it copies every
 * horoscope column.
 */
private fun ProfileDaoModel.toPreferences(): Horoscope2? {
    // A null showAstro counts as not true. With empty links and showAstro false or null the result
    // is null. With empty links and showAstro true, or with one link and showAstro false, a
    // Horoscope2 is built. toNetworkProfile stores an absent horoscope as an empty links list and
    // a null showAstro, so it reads back as null.
    if (this.horoscopeLinks.isEmpty() && this.horoscopeShowAstro != true) return null
    return Horoscope2(
        domain = this.horoscopeDomain,
        isProtected = this.horoscopeIsProtected,
        links = this.horoscopeLinks,
        message = this.horoscopeMessage,
        uploadedLink = this.horoscopeUploadedLink,
        showAstro = this.horoscopeShowAstro
    )
}

/**
 * Builds Other2 by copying the six other columns unchanged.
 */
private fun ProfileDaoModel.toExtraInfo(): Other2 {
    return Other2(
        se = this.otherSe,
        hiddenReason = this.otherHiddenReason,
        isNameLock = this.otherIsNameLock,
        maskNewProfile = this.otherMaskNewProfile,
        borderType = this.otherBorderType,
        matchTag = this.otherMatchTag
    )
}

/**
 * Builds PhotoDetails2, taking primaryPhoto from photoDetailsAlbumStatus, which is where
 * toNetworkProfile stores it. A primary photo that was null when written reads back as an empty
 * string.
 */
private fun ProfileDaoModel.toCareerInfo(): PhotoDetails2 {
    return PhotoDetails2(
        displayStatus = this.photoDetailsDisplayStatus,
        photos = this.photoDetailsPhotos,
        status = this.photoDetailsStatus,
        count = this.photoDetailsCount,
        primaryPhoto = this.photoDetailsAlbumStatus
    )
}

/**
 * Builds RelationshipActions2 and always attaches a Reminder, even when none was written, so this
 * builder never returns a null reminder.
 */
private fun ProfileDaoModel.toHobbiesInfo(): RelationshipActions2 {
    // If the stored canRemind or blocked reasons are null, they become false and an empty list.
    // These are the same defaults toNetworkProfile applies when the reminder is null.
    return RelationshipActions2(
        canCancel = this.relationshipActionsCanCancel,
        canChat = this.relationshipActionsCanChat,
        canSendReminder = this.relationshipActionsCanSendReminder,
        contactStatus = this.relationshipActionsContactStatus,
        maybe = this.relationshipActionsMaybe,
        ignored = this.relationshipActionsIgnored,
        canCommunicate = this.relationshipActionsCanCommunicate,
        blockConnect = this.relationshipActionsBlockConnect,
        torteNia = this.relationshipActionsTorteNia,
        isReported = this.relationshipActionsIsReported,
        isFiltered = this.relationshipActionsIsFiltered,
        isSuper = this.relationshipActionsIsSuper,
        canShowDeclinePrompt = this.relationshipActionsCanShowDeclinePrompt,
        reminder = RelationshipActions2.Reminder(
            canRemind = this.relationshipActionsCanRemind ?: false,
            blockedReasons = this.relationshipActionsBlockedReason ?: emptyList()
        )
    )
}

/**
 * Builds Verification2 from the stored shield state and verified-proof columns.
 */
private fun ProfileDaoModel.toMediaInfo(): Verification2 {
    return Verification2(
        shieldState = this.verificationShieldState,
        verifiedProofs = this.verificationVerifiedProofs
    )
}

/**
 * Returns null when no blue-tick proofs are stored, whatever blueTickHasBlueTick holds.
 */
private fun ProfileDaoModel.toFamilyInfo(): BlueTickData? {
    // For example, hasBlueTick true with an empty proof list reads back as null. A null blue-tick
    // group is written as false and an empty list, so it also reads back as null.
    if (this.blueTickVerifiedProofs.isEmpty()) return null
    return BlueTickData(
        hasBlueTick = this.blueTickHasBlueTick,
        verifiedProofs = this.blueTickVerifiedProofs
    )
}

/**
 * Rebuilds InvitationData2 only when its data column is set. A stored message or
 * profileStatusMessage without data is dropped.
 */
private fun ProfileDaoModel.toContactDetails(): InvitationData2? {
    if (this.invitationDataData == null) return null
    return InvitationData2(
        data = this.invitationDataData,
        message = this.invitationDataMessage,
        profileStatusMessage = this.invitationDataProfileStatusMessage
    )
}

/**
 * Needs all three invitation-detail columns; if any one is null the whole ActionDateInfo is null,
 * so a partly filled group is lost.
 */
private fun ProfileDaoModel.toStatusInfo(): ActionDateInfo? {
    if (this.invitationDetailsActionStatusTime == null || this.invitationDetailsActionStatusText == null || this.invitationDetailsReceivedNew == null) return null
    return ActionDateInfo(
        actionStatusTime = this.invitationDetailsActionStatusTime,
        actionStatusText = this.invitationDetailsActionStatusText,
        receivedNew = this.invitationDetailsReceivedNew
    )
}

/**
 * Rebuilds the MeetSettings2 that toNetworkProfile stored from zalvaraMeetSettings under the video
 * columns.
 */
private fun ProfileDaoModel.toSecondaryContact(): MeetSettings2? {
    // Both status and preferred time are required; without either the result is null, even when
    // the can-meet flags are set.
    if (this.videoStatus == null || this.videoPreferredTime == null) return null
    // Inside apply the bare receiver is the new MeetSettings2, so the labelled
    // this@toSecondaryContact is used to read the stored columns.
    return MeetSettings2().apply {
        status = this@toSecondaryContact.videoStatus
        preferredTime = this@toSecondaryContact.videoPreferredTime
        // Missing can-meet flags become false rather than null.
        isCanMeet = this@toSecondaryContact.videoCanMeet ?: false
        isCanMeetGamified = this@toSecondaryContact.videoCanMeetGamified ?: false
    }
}

/**
 * Returns NetworkProfileFlags only when the stored isRvGated is non-null; a false value still
 * produces an object.
 */
private fun ProfileDaoModel.toFlagInfo(): NetworkProfileFlags? {
    if (this.trueViewsSignalsIsRvGated == null) return null
    return NetworkProfileFlags(
        isRvGated = this.trueViewsSignalsIsRvGated
    )
}

/**
 * Audio counterpart of toSecondaryContact, reading the audio columns written from
 * audioMeetSettings. It needs status and preferred time in the same way and defaults the flags to
 * false.
 */
private fun ProfileDaoModel.toContactInfo(): MeetSettings2? {
    if (this.audioStatus == null || this.audioPreferredTime == null) return null
    return MeetSettings2().apply {
        status = this@toContactInfo.audioStatus
        preferredTime = this@toContactInfo.audioPreferredTime
        isCanMeet = this@toContactInfo.audioCanMeet ?: false
        isCanMeetGamified = this@toContactInfo.audioCanMeetGamified ?: false
    }
}

/**
 * Rebuilds Chat2 only when hideMessage and all three unread counts are present. displayNameChat,
 * hideMessageInWindow and receiverFilteredOut are optional and are copied even when null.
 */
private fun ProfileDaoModel.toMeasurements(): Chat2? {
    // For example, unreadChatCount 2, unreadMessagesCount 5 and a null unreadVideoCallCount give
    // null, and the other two counts are lost with it.
    if (this.chatHideMessage == null || this.chatUnreadChatCount == null || this.chatUnreadMessagesCount == null || this.chatUnreadVideoCallCount == null) return null
    return Chat2(
        hideMessage = this.chatHideMessage,
        unreadChatCount = this.chatUnreadChatCount,
        unreadMessagesCount = this.chatUnreadMessagesCount,
        unreadVideoCallCount = this.chatUnreadVideoCallCount,
        displayNameChat = this.chatDisplayNameChat,
        hideMessageInWindow = this.chatHideMessageInWindow,
        receiverFilteredOut = this.chatReceiverFilteredOut
    )
}

/**
 * Wraps the stored family income in FamilyIncome, or returns null when no income is stored.
 */
private fun ProfileDaoModel.toReference(): FamilyIncome? {
    if (this.familyIncome == null) return null
    return FamilyIncome(
        income = this.familyIncome
    )
}

/**
 * Returns a new GatedData2 only when the stored gated data exists and its isConnectGated is
 * non-null. isVipGated is copied as it stands and may be null.
 */
private fun ProfileDaoModel.toRelation(): GatedData2? {
    // The safe call covers a null gatedData, so this one check rejects both a missing object and a
    // missing isConnectGated.
    if (this.gatedData?.isConnectGated == null) return null
    return GatedData2(
        isConnectGated = this.gatedData.isConnectGated,
        isVipGated = this.gatedData.isVipGated
    )
}
