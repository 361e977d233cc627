/*
 * Builds the UI state for a profile card in the request lists and passes profile updates through
 * from the injected ProfileStore. buildStatusItem checks three branches in order. A member-hidden
 * relationship hides the whole card. A hidden profile gets an explanation text and a delete
 * option. Otherwise the list type decides either a status line or a default call to action. Any
 * non-null status text also sets isValidation, and the card model is always built from the same
 * profile by toListItem.
 */
package app.profilelist2

import app.engagement.request.PeltaRaModel
import kotlinx.coroutines.flow.Flow
import app.member.profile.MemberRepository
import profile.cache.ProfileStore
import app.profile.carousel.PeltaRaProfileCardUiModel
import app.text.trimEachWord
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.request_accepted
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.request_accepted_phone
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.request_accepted_photo
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.request_inbox
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.request_sent
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason.DEACTIVATION_DEFAULT_REASON
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason.OTHER_HIDDEN_REASON
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason.PROFILE_DEACTIVATED_BY_MEMBER
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason.PROFILE_DEACTIVATED_BY_SYSTEM
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason.PROFILE_HIDDEN_BY_MEMBER
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason.PROFILE_HIDDEN_BY_SYSTEM
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import date.DateProvider2
import gender.toGender
import gender.toObjectPronoun
import gender.toPossessivePronoun
import gender.toSubjectPronoun
import app.network2.logException

class ProfileStatusMapper(
    private val memberRepository:MemberRepository,
    private val dataDao: ProfileStore,
    private val dateProvider: DateProvider2,
):ProfileStatusSource {
    override suspend fun buildStatusItem(
        data: PeltaRaModel,
        profileType: ProfileTypeConstants,
        requestType: RequestType
    ): ProfileUpdateUIState {


        // These four outputs start empty and at most one branch below fills them, so whatever
        // stays null or false goes straight into the result.
        var actionStatus: String? = null
        var defaultCtaToShow: RequestType? = null
        var showDeleteOption = false
        var hideAll = false

        // ── Hidden / deactivated ───────────────────────────────────────────────
        if (data.relationshipStatus == RelationshipStatus.MEMBER_HIDDEN.value) {
            // MEMBER_HIDDEN takes priority over every other check, so such a card has no status
            // text, no delete option and no call to action.
            hideAll = true

        } else if (data.isProfileHidden) {
            // hiddenReason is upper-cased and matched to an enum name. A null reason and an
            // unknown name (valueOf throws, and the exception is logged) both fall back to
            // OTHER_HIDDEN_REASON. For example, "profile_hidden_by_member" maps to
            // PROFILE_HIDDEN_BY_MEMBER.
            val reason = try {
                data.hiddenReason?.uppercase()?.let { ProfileHiddenReason.valueOf(it) }
                    ?: ProfileHiddenReason.OTHER_HIDDEN_REASON
            } catch (e: Exception) {
                logException(e)
                ProfileHiddenReason.OTHER_HIDDEN_REASON
            }

            val gender = data.gender.toGender()
            // Used as an expression, this when must cover every reason, so a new enum constant
            // will not compile here until it gets a message.
            actionStatus = when (reason) {
                PROFILE_HIDDEN_BY_MEMBER,
                DEACTIVATION_DEFAULT_REASON ->
                    "Member has decided to keep ${gender.toPossessivePronoun()} profile hidden. Please check again after a few days."

                PROFILE_DEACTIVATED_BY_MEMBER ->
                    "Member has deleted ${gender.toPossessivePronoun()} profile."

                PROFILE_DEACTIVATED_BY_SYSTEM ->
                    "The Profile has been deleted."

                PROFILE_HIDDEN_BY_SYSTEM,
                OTHER_HIDDEN_REASON ->
                    "The Profile has been temporarily hidden. Please check again after a few days."
            }

            // Every hidden reason, including unknown ones, offers deletion.
            showDeleteOption = true

            // ── Actionable requests (INBOX → PHOTO or CONTACT) ──────────────────
        } else {
            val gender = data.gender.toGender()
            when (profileType) {
                // A photo request yields the PHOTO call to action only when getPhotographStatus()
                // is PHOTO_REQUEST, ADD_PHOTO or NONE, ignoring case. A null status or any other
                // value yields none. A contact request always yields CONTACT, and every other
                // request type yields none.
                request_inbox -> {
                    defaultCtaToShow = when {
                            requestType == RequestType.PHOTO -> {
                                val photoStatus = memberRepository.getPhotographStatus()?.uppercase()
                                when (photoStatus) {
                                    "PHOTO_REQUEST", "ADD_PHOTO", "NONE" -> RequestType.PHOTO
                                    else -> null
                                }
                            }
                        else -> if (requestType == RequestType.CONTACT) RequestType.CONTACT else null
                    }
                }

                // ── Sent requests ────────────────────────────────────────────────
                request_sent -> {
                    // Produces "You Requested <pronoun> to verify Phone No. on <date>" or the
                    // photo equivalent. Any other request type leaves a blank gap in the text, and
                    // a null formatted date leaves the ending empty.
                    val pronoun = gender.toObjectPronoun()
                    val requestTypeText = when (requestType) {
                        RequestType.PHOTO -> "add Photo"
                        RequestType.CONTACT -> "verify Phone No."
                        else -> ""
                    }
                    val date = dateProvider.formatDate(data.actionStatusTime, "dd MMM")
                    actionStatus = "You Requested $pronoun to $requestTypeText on ${date ?: ""}"
                }

                // ── Accepted requests ────────────────────────────────────────────
                request_accepted,
                request_accepted_photo,
                request_accepted_phone -> {
                    // Only CONTACT selects the Phone wording and the contact record; every other
                    // request type is treated as Photo.
                    val accessType = if (requestType == RequestType.CONTACT) "Phone" else "Photo"
                    val contactObj = if (requestType == RequestType.CONTACT) data.contact else data.photo
                    val acceptedUserLogin = contactObj.memberLogin
                    val date = dateProvider.formatDate(data.actionStatusTime, "dd MMM") ?: ""
                    val loggedInLogin = memberRepository.getMemberLogin()

                    // Compares the logged-in login with the login on the chosen contact or photo
                    // record. If they are equal, the text says the viewer accepted the request;
                    // otherwise it says the other member accepted the viewer's request, using the
                    // subject pronoun passed through trimEachWord.
                    actionStatus = if (loggedInLogin == acceptedUserLogin) {
                        val possessivePronoun = gender.toPossessivePronoun()
                        "You Accepted $possessivePronoun $accessType request on $date"
                    } else {
                        val subjectPronoun  = gender.toSubjectPronoun().trimEachWord()
                        "$subjectPronoun Accepted your $accessType request on $date"
                    }
                }

                else -> {}
            }
        }

        // isValidation only mirrors whether status text was set, so member-hidden cards and inbox
        // cards are never flagged.
        val status =  ProfileUpdateUIState(
            profileCardUiModel = data.toListItem(),
            actionStatus = actionStatus,
            isValidation = actionStatus != null,
            showDeleteOption = showDeleteOption,
            isHidden = hideAll,
            defaultCta = defaultCtaToShow
        )
        return status
    }

    override fun observeProfile(profileId: String): Flow<PeltaRaModel> {
        return dataDao.observeProfile(profileId)
    }
}
/**
 * Maps the profile to the card model. age takes actionStatusText, and a missing photo URL becomes
 * empty. The first three invitationData entries fill quickInfo1 to quickInfo3, and any absent
 * position is blank.
 */
private fun PeltaRaModel.toListItem() = PeltaRaProfileCardUiModel(
    profileId = ProfileId(profileId),
    displayName = displayName,
    membershipTag = membershipTag,
    age = actionStatusText ?: "",
    imageUrl = photoDetails.photo?.mediumUrl ?: "",
    photoStatus = photoDetails.status,
    gender = gender.toGender(),
    quickInfo1 = invitationData.getOrElse(0) { "" },
    quickInfo2 = invitationData.getOrElse(1) { "" },
    quickInfo3 = invitationData.getOrElse(2) { "" },
    determineColor = borderType,
    showGreenCircleIcon = hasTorteNia,

)
