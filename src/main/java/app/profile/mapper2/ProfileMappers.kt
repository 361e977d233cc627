/*
 * Converts a profile between the app-side detail model and the network model in both directions,
 * with one pair of mapping functions for each nested part. profileToNetwork and profileFromNetwork
 * are the entry points. Each builds the top-level object by calling the matching part mapper for
 * every field, and passes nullable parts through ?.let so that an absent part stays null. Most
 * pairs copy fields one to one and rename where the two models spell a field differently, but some
 * directions fill fixed defaults that the other direction does not undo, so a round trip can
 * change values. Section keys are also rewritten: the network side gets unversioned keys from
 * normalizeSectionKey, and the app side gets versioned keys back from versionSectionKey. No
 * function keeps state between calls.
 */
package app.profile.mapper2

import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.feature.profile.detail.data.Account
import com.zalvara.android.feature.profile.detail.data.Basic
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.feature.profile.detail.data.BriefInfo
import com.zalvara.android.feature.profile.detail.data.ChatDetails
import com.zalvara.android.feature.profile.detail.data.Family
import com.zalvara.android.feature.profile.detail.data.Footer
import com.zalvara.android.feature.profile.detail.data.GatedData
import com.zalvara.android.feature.profile.detail.data.Horoscope
import com.zalvara.android.feature.profile.detail.data.Link
import com.zalvara.android.feature.profile.detail.data.Other
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.feature.profile.detail.data.Photos
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileFlags
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.SectionData
import com.zalvara.android.feature.profile.detail.data.Verification
import com.zalvara.android.feature.profile.detail.data.chat.Chat
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Account2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ActionDateInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BannerItemDto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTickData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Chat2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.FamilyIncome
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Horoscope2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.HoroscopeLink
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettings2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkProfileFlags
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Other2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Photo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2

/**
 * Required parts are always mapped. Optional parts stay null when absent instead of getting
 * defaults. zalvaraMeetSettings and audioMeetSettings share one mapper.
 */
fun profileToNetwork(profile: Profile): Profile2 =
    Profile2(
        id = profile.id,
        account = accountToNetwork(profile.account),
        basic = basicToNetwork(profile.basic),
        briefInfo = briefInfoToNetwork(profile.briefInfo),
        chatDetails = chatDetailsToNetwork(profile.chatDetails),
        other = otherToNetwork(profile.other),
        photoDetails = photoDetailsToNetwork(profile.photoDetails),
        relationshipActions = relationshipActionsToNetwork(profile.relationshipActions),
        sections = profile.sections.map { section -> section.toSectionModel(profile.id) },
        verification = verificationToNetwork(profile.verification),
        blueTickVerificationData = profile.blueTickVerificationData?.let { blueTickToNetwork(it) },
        horoscope = profile.horoscope?.let { horoscopeToNetwork(it) },
        profileFlags = profile.profileFlags?.let { profileFlagsToNetwork(it) },
        invitationData = profile.invitationData?.let { invitationDataToNetwork(it) },
        invitationDetails = profile.invitationDetails?.let { invitationDetailsToNetwork(it) },
        zalvaraMeetSettings = profile.zalvaraMeetSettings?.let { meetSettingsToNetwork(it) },
        audioMeetSettings = profile.audioMeetSettings?.let { meetSettingsToNetwork(it) },
        chat = profile.chat?.let { chatToNetwork(it) },
        family = profile.family?.let { familyToNetwork(it) },
        gatedData = profile.gatedData?.let { gatedDataToNetwork(it) }
    )

/**
 * Mirrors profileToNetwork field for field. Optional parts that are null on the network object
 * stay null here. Sections go through sectionFromNetwork, which turns each unversioned key back
 * into a versioned one. That step needs no profile id, while toSectionModel attaches one in the
 * other direction.
 */
fun profileFromNetwork(profile: Profile2): Profile =
    Profile(
        id = profile.id,
        account = accountFromNetwork(profile.account),
        basic = basicFromNetwork(profile.basic),
        briefInfo = briefInfoFromNetwork(profile.briefInfo),
        chatDetails = chatDetailsFromNetwork(profile.chatDetails),
        other = otherFromNetwork(profile.other),
        photoDetails = photoDetailsFromNetwork(profile.photoDetails),
        relationshipActions = relationshipActionsFromNetwork(profile.relationshipActions),
        sections = profile.sections.map(::sectionFromNetwork),
        verification = verificationFromNetwork(profile.verification),
        blueTickVerificationData = profile.blueTickVerificationData?.let { blueTickFromNetwork(it) },
        horoscope = profile.horoscope?.let { horoscopeFromNetwork(it) },
        profileFlags = profile.profileFlags?.let { profileFlagsFromNetwork(it) },
        invitationData = profile.invitationData?.let{ invitationDataFromNetwork(it) },
        invitationDetails = profile.invitationDetails?.let{ invitationDetailsFromNetwork(it) },
        zalvaraMeetSettings = profile.zalvaraMeetSettings?.let{ meetSettingsFromNetwork(it) },
        audioMeetSettings = profile.audioMeetSettings?.let{ meetSettingsFromNetwork(it) },
        chat = profile.chat?.let { chatFromNetwork(it) },
        family = profile.family?.let { familyFromNetwork(it) },
        gatedData = profile.gatedData?.let { gatedDataFromNetwork(it) }
    )

/**
 * Wraps the photo list in a BannerItemDto and maps each photo with photoToNetwork, keeping list
 * order. An empty list gives a BannerItemDto with an empty list.
 */
fun photosToNetwork(photos: Photos): BannerItemDto =
    BannerItemDto(
        photos = photos.photos.map(::photoToNetwork)
    )

/**
 * Reverse of photosToNetwork, mapping each entry with photoFromNetwork in the same order.
 */
fun photosFromNetwork(photos: BannerItemDto): Photos =
    Photos(
        photos = photos.photos.map(::photoFromNetwork)
    )

/**
 * Folds versioned section keys into one base key. For example, "imageTextv2" and "imageTextv3"
 * both become "imageText". "familyDetailsv4" becomes "familyDetailsV2", not "familyDetails", so
 * the two family keys stay distinct. A key that is not listed, including one that is already
 * unversioned, is returned unchanged, so calling this twice gives the same result as calling it
 * once.
 */
fun normalizeSectionKey(key: String): String =
    when (key) {
        "imageTextv2", "imageTextv3" -> "imageText"
        "hobbiesInterests" -> "hobbiesInterests"
        "interestsAndMorev3" -> "interestsAndMore"
        "basicDetailsv3" -> "basicDetails"
        "aboutYourselfv2", "aboutYourselfv3" -> "aboutYourself"
        "profileRequestsv2", "profileRequestsv3" -> "profileRequests"
        "contactDetailv3" -> "contactDetail"
        "educationAndCareerv3", "educationAndCareerPremiumv3" -> "educationAndCareer"
        "matchingDatav2" -> "matchingData"
        "partnerPreferencesComparisonWithDetailsv3" -> "partnerPreferencesComparisonWithDetails"
        "adBannerSection" -> "adBannerSection"
        "familyDetailsv3" -> "familyDetails"
        "familyDetailsv4" -> "familyDetailsV2"
        "astroDetailsv3" -> "astroDetails"
        else -> key
    }

/**
 * Rough inverse of normalizeSectionKey that picks one versioned form per base key. The round trip
 * is not exact for every key: "aboutYourselfv2" normalizes to "aboutYourself" and comes back as
 * "aboutYourselfv3", while "matchingDatav2" comes back unchanged. A new section key needs an entry
 * in both functions to map both ways.
 */
private fun versionSectionKey(key: String): String =
    when (key) {
        "interestsAndMore" -> "interestsAndMorev3"
        "aboutYourself" -> "aboutYourselfv3"
        "hobbiesInterests" -> "hobbiesInterests"
        "educationAndCareer" -> "educationAndCareerv3"
        "partnerPreferencesComparisonWithDetails" -> "partnerPreferencesComparisonWithDetailsv3"
        "imageText" -> "imageTextv3"
        "basicDetails" -> "basicDetailsv3"
        "profileRequests" -> "profileRequestsv3"
        "familyDetails" -> "familyDetailsv3"
        "contactDetail" -> "contactDetailv3"
        "adBannerSection" -> "adBannerSection"
        "astroDetails" -> "astroDetailsv3"
        "matchingData" -> "matchingDatav2"
        "familyDetailsV2" -> "familyDetailsv4"
        else -> key
    }

/**
 * Copies the single isRvGated flag; the reverse function below does the same.
 */
private fun profileFlagsToNetwork(model: ProfileFlags): NetworkProfileFlags =
    NetworkProfileFlags(isRvGated = model.isRvGated)

private fun profileFlagsFromNetwork(model: NetworkProfileFlags): ProfileFlags =
    ProfileFlags(isRvGated = model.isRvGated)

/**
 * Renames the app model's snake_case fields to the network model's camelCase names. The nested
 * reminder is rebuilt so that it is never null on the network side.
 */
private fun relationshipActionsToNetwork(relationshipActions: RelationshipActions): RelationshipActions2 {
    // When reminder or one of its fields is null, canRemind becomes false and blockedReasons
    // becomes an empty list. So a missing reminder and an explicit "cannot remind" look the same
    // to the network model.
    val reminder =
        RelationshipActions2.Reminder(
            canRemind = relationshipActions.reminder?.canRemind ?: false,
            blockedReasons = relationshipActions.reminder?.blockedReasons.orEmpty()
        )
    // just_joined is sent under the network field name torteNia. The other fields keep their
    // meaning under camelCase names.
    return RelationshipActions2(
        canCancel = relationshipActions.can_cancel,
        canChat = relationshipActions.can_chat,
        canSendReminder = relationshipActions.can_send_reminder,
        contactStatus = relationshipActions.contactStatus,
        maybe = relationshipActions.maybe,
        ignored = relationshipActions.ignored,
        canCommunicate = relationshipActions.canCommunicate,
        blockConnect = relationshipActions.block_connect,
        torteNia = relationshipActions.just_joined,
        isReported = relationshipActions.is_reported,
        isFiltered = relationshipActions.is_filtered,
        isSuper = relationshipActions.is_super,
        canShowDeclinePrompt = relationshipActions.can_show_decline_prompt,
        reminder = reminder
    )
}

/**
 * Arguments are positional, so their order must match the RelationshipActions constructor. The two
 * nulls fill the eighth and ninth parameters, for which the network model supplies no value. The
 * reminder is always a non-null object, even when model.reminder is null; in that case both of its
 * fields are null. A round trip therefore turns a null canRemind into false.
 */
private fun relationshipActionsFromNetwork(model: RelationshipActions2): RelationshipActions =
    RelationshipActions(
        model.canCancel,
        model.canChat,
        model.canSendReminder,
        model.contactStatus,
        model.maybe,
        model.ignored,
        model.canCommunicate,
        null,
        null,
        model.blockConnect,
        model.torteNia,
        model.isReported,
        model.isFiltered,
        model.isSuper,
        model.canShowDeclinePrompt,
        RelationshipActions.Reminder(
            canRemind = model.reminder?.canRemind,
            blockedReasons = model.reminder?.blockedReasons
        )
    )

/**
 * Used for both the zalvaraMeetSettings and audioMeetSettings fields. The object comes from the
 * no-argument constructor, and then only status, preferredTime, isCanMeet and isCanMeetGamified
 * are set. Any other property keeps its constructor default.
 */
private fun meetSettingsToNetwork(model: ZalvaraMeetSettings): MeetSettings2 =
    MeetSettings2().apply {
        status = model.status
        preferredTime = model.preferredTime
        isCanMeet = model.isCanMeet
        isCanMeetGamified = model.isCanMeetGamified
    }

/**
 * Same four-property copy in the reverse direction. Properties not set here keep the defaults of
 * the ZalvaraMeetSettings() constructor.
 */
private fun meetSettingsFromNetwork(model: MeetSettings2): ZalvaraMeetSettings =
    ZalvaraMeetSettings().apply {
        status = model.status
        preferredTime = model.preferredTime
        isCanMeet = model.isCanMeet
        isCanMeetGamified = model.isCanMeetGamified
    }

/**
 * Copies the seven chat counters and flags under identical names. chatFromNetwork below is the
 * exact mirror.
 */
private fun chatToNetwork(model: Chat): Chat2 =
    Chat2(
        hideMessage = model.hideMessage,
        unreadChatCount = model.unreadChatCount,
        unreadMessagesCount = model.unreadMessagesCount,
        unreadVideoCallCount = model.unreadVideoCallCount,
        displayNameChat = model.displayNameChat,
        hideMessageInWindow = model.hideMessageInWindow,
        receiverFilteredOut = model.receiverFilteredOut
    )

private fun chatFromNetwork(model: Chat2): Chat =
    Chat(
        hideMessage = model.hideMessage,
        unreadChatCount = model.unreadChatCount,
        unreadMessagesCount = model.unreadMessagesCount,
        unreadVideoCallCount = model.unreadVideoCallCount,
        displayNameChat = model.displayNameChat,
        hideMessageInWindow = model.hideMessageInWindow,
        receiverFilteredOut = model.receiverFilteredOut
    )

/**
 * A null connectGated is sent as false, so the network field isConnectGated is never null when
 * built here.
 */
private fun gatedDataToNetwork(model: GatedData): GatedData2 =
    GatedData2(
        isConnectGated = model.connectGated ?: false
    )

/**
 * A null from the network also becomes false. After either direction, connectGated is therefore
 * never null.
 */
private fun gatedDataFromNetwork(model: GatedData2): GatedData =
    GatedData(
        connectGated = model.isConnectGated ?: false
    )

/**
 * Converts between the two BorderType enums by constant name. valueOf throws
 * IllegalArgumentException if the target enum has no constant with that name, so both enums must
 * declare the same names. The reverse function below has the same requirement.
 */
private fun borderTypeToNetwork(model: BorderType): com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType =
    com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType.valueOf(model.name)

private fun borderTypeFromNetwork(model: com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType): BorderType =
    BorderType.valueOf(model.name)

/**
 * Maps the app's lowercase-spelled fields actionstatusTime and actionstatustext onto camelCase
 * fields. receivedNew is copied as is.
 */
fun invitationDetailsToNetwork(model: InvitationDetails): ActionDateInfo =
    ActionDateInfo(
        actionStatusTime = model.actionstatusTime,
        actionStatusText = model.actionstatustext,
        receivedNew = model.receivedNew
    )

fun invitationDetailsFromNetwork(model: ActionDateInfo): InvitationDetails =
    InvitationDetails(
        actionstatusTime = model.actionStatusTime,
        actionstatustext = model.actionStatusText,
        receivedNew = model.receivedNew
    )

/**
 * Converts the footer message only when it is present; data and profileStatusMessage are copied
 * unchanged.
 */
fun invitationDataToNetwork(model: InvitationData): InvitationData2 =
    InvitationData2(
        data = model.data,
        message = model.message?.let { footerToNetwork(it) },
        profileStatusMessage = model.profileStatusMessage
    )

/**
 * The footer returned by footerFromNetwork always has a null hint, because the network footer has
 * no such field.
 */
fun invitationDataFromNetwork(model: InvitationData2): InvitationData =
    InvitationData(
        data = model.data,
        message = model.message?.let { footerFromNetwork(it) },
        profileStatusMessage = model.profileStatusMessage
    )

/**
 * Renames the snake_case fields is_protected, uploaded_link and show_astro to camelCase. Links are
 * mapped one by one in order, so an empty list stays empty.
 */
private fun horoscopeToNetwork(model: Horoscope): Horoscope2 =
    Horoscope2(
        domain = model.domain,
        isProtected = model.is_protected,
        links = model.links.map(::linkToNetwork),
        message = model.message,
        uploadedLink = model.uploaded_link,
        showAstro = model.show_astro
    )

/**
 * Reverse of horoscopeToNetwork, restoring the snake_case field names.
 */
private fun horoscopeFromNetwork(model: Horoscope2): Horoscope =
    Horoscope(
        domain = model.domain,
        is_protected = model.isProtected,
        links = model.links.map(::linkFromNetwork),
        message = model.message,
        uploaded_link = model.uploadedLink,
        show_astro = model.showAstro
    )

/**
 * Copies display text and url; linkFromNetwork below is the mirror.
 */
private fun linkToNetwork(model: Link): HoroscopeLink =
    HoroscopeLink(
        display = model.display,
        url = model.url
    )

private fun linkFromNetwork(model: HoroscopeLink): Link =
    Link(
        display = model.display,
        url = model.url
    )

/**
 * Sends only hasBlueTick and the proof list, which is renamed from verifiedProof to
 * verifiedProofs. The other blue-tick fields of the app model are not carried.
 */
private fun blueTickToNetwork(model: BlueTickVerificationData): BlueTickData =
    BlueTickData(
        hasBlueTick = model.hasBlueTick,
        verifiedProofs = model.verifiedProof
    )

/**
 * Only hasBlueTick and the proofs come from the network. The six other fields are fixed: every
 * flag and referenceId are false and expirePlanDateTime is 0L. A value that goes out and comes
 * back loses those six values.
 */
private fun blueTickFromNetwork(model: BlueTickData): BlueTickVerificationData =
    BlueTickVerificationData(
        requiresBlueTickOverlayToAllow = false,
        isBlueTickApproved = false,
        isBlueTickRequired = false,
        hasBlueTick = model.hasBlueTick,
        expirePlanDateTime = 0L,
        isTrialBlueTickPopup = false,
        referenceId = false,
        verifiedProof = model.verifiedProofs
    )

/**
 * Renames shield_state and verified_proofs; faceViewClicked is not sent.
 */
private fun verificationToNetwork(model: Verification): Verification2 =
    Verification2(
        shieldState = model.shield_state,
        verifiedProofs = model.verified_proofs
    )

/**
 * faceViewClicked always starts as false because the network model does not carry it.
 */
private fun verificationFromNetwork(model: Verification2): Verification =
    Verification(
        faceViewClicked = false,
        shield_state = model.shieldState,
        verified_proofs = model.verifiedProofs
    )

/**
 * The app field isPromoted is sent as isShowRvModule, and astro_profile becomes astroProfile. The
 * remaining account fields keep their names.
 */
private fun accountToNetwork(model: Account): Account2 =
    Account2(
        astroProfile = model.astro_profile,
        hidden = model.hidden,
        memberlogin = model.memberlogin,
        membership = model.membership,
        membershipTag = model.membershipTag,
        postedBy = model.postedBy,
        screened = model.screened,
        status = model.status,
        isShowRvModule = model.isPromoted
    )

/**
 * Reverse of accountToNetwork, so isShowRvModule comes back as isPromoted.
 */
private fun accountFromNetwork(model: Account2): Account =
    Account(
        astro_profile = model.astroProfile,
        hidden = model.hidden,
        memberlogin = model.memberlogin,
        membership = model.membership,
        membershipTag = model.membershipTag,
        postedBy = model.postedBy,
        screened = model.screened,
        status = model.status,
        isPromoted = model.isShowRvModule
    )

/**
 * Copies the seven basic identity fields under identical names; basicFromNetwork below mirrors it.
 */
private fun basicToNetwork(model: Basic): BasicInfo =
    BasicInfo(
        age = model.age,
        displayName = model.displayName,
        firstName = model.firstName,
        lastName = model.lastName,
        gender = model.gender,
        username = model.username,
        vipName = model.vipName
    )

private fun basicFromNetwork(model: BasicInfo): Basic =
    Basic(
        age = model.age,
        displayName = model.displayName,
        firstName = model.firstName,
        lastName = model.lastName,
        gender = model.gender,
        username = model.username,
        vipName = model.vipName
    )

/**
 * isProfilePhoto is not a constructor argument here, so apply sets it on the new object after
 * construction. Leaving out that step would drop the flag.
 */
private fun photoToNetwork(photo: Photo): Photo2 =
    Photo2(
        domainName = photo.domainName,
        large = photo.large,
        medium = photo.medium,
        semiLarge = photo.semiLarge,
        small = photo.small,
        original = photo.original,
        status = photo.status
    ).apply { isProfilePhoto = photo.isProfilePhoto }

/**
 * Same pattern as photoToNetwork: the constructor takes the image fields and isProfilePhoto is set
 * afterwards.
 */
private fun photoFromNetwork(photo: Photo2): Photo =
    Photo(
        domainName = photo.domainName,
        large = photo.large,
        medium = photo.medium,
        semiLarge = photo.semiLarge,
        small = photo.small,
        original = photo.original,
        status = photo.status
    ).apply { isProfilePhoto = photo.isProfilePhoto }

/**
 * Copies the ten summary fields under identical names; briefInfoFromNetwork below mirrors it.
 */
private fun briefInfoToNetwork(model: BriefInfo): BriefInfo2 =
    BriefInfo2(
        matchCount = model.matchCount,
        age = model.age,
        height = model.height,
        profession = model.profession,
        motherTongue = model.motherTongue,
        location = model.location,
        caste = model.caste,
        religion = model.religion,
        annualIncome = model.annualIncome,
        distanceInfo = model.distanceInfo
    )

private fun briefInfoFromNetwork(model: BriefInfo2): BriefInfo =
    BriefInfo(
        matchCount = model.matchCount,
        age = model.age,
        height = model.height,
        profession = model.profession,
        motherTongue = model.motherTongue,
        location = model.location,
        caste = model.caste,
        religion = model.religion,
        annualIncome = model.annualIncome,
        distanceInfo = model.distanceInfo
    )

/**
 * Renames icon_status and lastonlinestatus_time to camelCase; lastOnlineText keeps its name.
 */
private fun chatDetailsToNetwork(model: ChatDetails): ChatDetails2 =
    ChatDetails2(
        iconStatus = model.icon_status,
        lastonlinestatusTime = model.lastonlinestatus_time,
        lastOnlineText = model.lastOnlineText
    )

private fun chatDetailsFromNetwork(model: ChatDetails2): ChatDetails =
    ChatDetails(
        icon_status = model.iconStatus,
        lastonlinestatus_time = model.lastonlinestatusTime,
        lastOnlineText = model.lastOnlineText
    )

/**
 * A null income is sent as an empty string, so the network model always gets text.
 */
private fun familyToNetwork(model: Family):FamilyIncome =
    FamilyIncome(
        income = model.income ?: ""
    )

/**
 * Income is copied as is, so a profile that started with a null income comes back with "".
 */
private fun familyFromNetwork(model: FamilyIncome): Family =
    Family(
        income = model.income
    )

/**
 * The app field albumStatus is sent as primaryPhoto, and null becomes "". Photos are mapped in
 * order, and status and count are copied unchanged.
 */
private fun photoDetailsToNetwork(model: PhotoDetails): PhotoDetails2 =
    PhotoDetails2(
        displayStatus = model.displayStatus,
        photos = model.photos.map(::photoToNetwork),
        status = model.status,
        count = model.count,
        primaryPhoto  = model.albumStatus ?: ""
    )

/**
 * Null displayStatus and null primaryPhoto both become "". So after this step those fields are
 * never null, even when the network left them out.
 */
private fun photoDetailsFromNetwork(model: PhotoDetails2): PhotoDetails =
    PhotoDetails(
        displayStatus = model.displayStatus ?: "",
        photos = model.photos.map(::photoFromNetwork),
        status = model.status,
        count = model.count,
        albumStatus = model.primaryPhoto ?: ""
    )

/**
 * Renames hidden_reason and is_name_lock to camelCase. borderType is converted by name only when
 * present; an unknown name makes valueOf throw.
 */
private fun otherToNetwork(model: Other): Other2 =
    Other2(
        se = model.se,
        hiddenReason = model.hidden_reason,
        isNameLock = model.is_name_lock,
        maskNewProfile = model.maskNewProfile,
        borderType = model.borderType?.let(::borderTypeToNetwork),
        matchTag = model.matchTag
    )

/**
 * Reverse of otherToNetwork with the same by-name enum conversion.
 */
private fun otherFromNetwork(model: Other2): Other =
    Other(
        se = model.se,
        hidden_reason = model.hiddenReason,
        is_name_lock = model.isNameLock,
        maskNewProfile = model.maskNewProfile,
        borderType = model.borderType?.let(::borderTypeFromNetwork),
        matchTag = model.matchTag
    )

/**
 * Copies the five fields of one section row; sectionDataFromNetwork below mirrors it.
 */
private fun sectionDataToNetwork(model: SectionData): com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData =
    com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData(
        match = model.match,
        title = model.title,
        type = model.type,
        value = model.value,
        icon = model.icon
    )

private fun sectionDataFromNetwork(model: com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData): SectionData =
    SectionData(
        match = model.match,
        title = model.title,
        type = model.type,
        value = model.value,
        icon = model.icon
    )

/**
 * Copies the four footer fields; the app footer's hint has no network counterpart and is left out.
 */
private fun footerToNetwork(model: Footer):com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer =
    com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer(
        actionDisplay = model.actionDisplay,
        actionType = model.actionType,
        value = model.value,
        actionData = model.actionData
    )

/**
 * hint is always null here; the other four fields come straight from the network footer.
 */
private fun footerFromNetwork(model: com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer): Footer =
    Footer(
        actionDisplay = model.actionDisplay,
        actionType = model.actionType,
        value = model.value,
        actionData = model.actionData,
        hint = null
    )

/**
 * Builds an app section from a network one and rewrites its key through versionSectionKey, so for
 * example "aboutYourself" becomes "aboutYourselfv3". Null rows, footer and extras stay null, and
 * extras are passed through without conversion.
 */
private fun sectionFromNetwork(model: Section2): Section =
    Section(
        data = model.sections?.map(::sectionDataFromNetwork),
        footer = model.footer?.let(::footerFromNetwork),
        properties = model.properties,
        section = versionSectionKey(model.section),
        subtitle = model.subtitle,
        title = model.title,
        extras = model.extras
    )

/**
 * Extension used by profileToNetwork to build each network section. It stores the parent profile's
 * id on every section and maps the key back to its unversioned form through normalizeSectionKey.
 * For extras, a value such as the number 3 is sent as the string "3". Null rows, footer and extras
 * stay null.
 */
private fun Section.toSectionModel(profileId: String): Section2 =
    Section2(
        sections = data?.map(::sectionDataToNetwork),
        footer = footer?.let(::footerToNetwork),
        properties = properties,
        section = normalizeSectionKey(section),
        subtitle = subtitle,
        title = title,
        // each value is converted to its own text form
        extras = extras?.mapValues { it.value.toString() },
        profileId = profileId
    )
