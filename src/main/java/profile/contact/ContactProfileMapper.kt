/*
 * Prepares contact-profile data for the contact card screen in two passes. mergeContactProfile
 * combines a fresh profile with the previous one in three ordered steps: resolveRelationshipStatus
 * sets contactUnavailableReason, resetTerminalStatus drops convenientTime, and withCreatedByNote
 * turns accountPostedBy into a display note. resolveProfileOption then builds an available or
 * not-available card, depending on whether contactUnavailableReason holds text, and adds flags for
 * contactability, the SMS log, listing availability and the created-by note. Premium status comes
 * from MemberRepository, and every date goes through DateProvider.
 */
package profile.contact

import app.contact.state.ContactAvailableState
import app.contact.state.ContactNotAvailableState
import app.contact.state.ContactState
import app.contact.state.ProfileActionContract
import app.date.DateProvider
import app.engagement.callcta.MembershipTagMapper
import app.member.profile.MemberRepository
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.model.ContactUnavailableReason
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SmsSent
import gender.toGender
import gender.toPossessivePronoun
import gender.toSubjectPronoun
import va1.ContactProfile
import va1.SmsDetail
import profile.option.ProfileListingState

/**
 * Each dependency has a single use: memberRepository in isContactable, membershipTagFinder in
 * resolveMembershipTag, and dateProvider in formatDate.
 */
class ContactProfileMapper(
    private val dateProvider: DateProvider,
    private val membershipTagFinder: MembershipTagMapper,
    private val memberRepository: MemberRepository
) : ContactProfileResolver {

    /**
     * All four checks must pass: premium membership, a status in the set, no matching unavailable
     * reason, and no SMS sent yet. A profile with any SMS is therefore never contactable, even
     * when it is premium and its status is in the set.
     */
    private fun isContactable(
        contactProfile: ContactProfile
    ): Boolean {

        // Because of the short-circuit `||`, a non-premium member fails before the status set is
        // checked.
        val membership = memberRepository.isMemberPremium()
        // Requires a premium membership and one of the listed relationship statuses
        val isInvalid = !membership ||
                !setOf(
                    RelationshipStatus.PROFILE_CONTACTED,
                    RelationshipStatus.MEMBER_CONTACTED_TODAY,
                    RelationshipStatus.MEMBER_ACCEPTED,
                    RelationshipStatus.MEMBER_REMINDER_SENT,
                    RelationshipStatus.MEMBER_CONTACTED,
                    RelationshipStatus.PROFILE_ACCEPTED,
                    RelationshipStatus.PROFILE_CANCELLED,
                    RelationshipStatus.MEMBER_DECLINED,
                    RelationshipStatus.MEMBER_CANCELLED
                ).contains(contactProfile.relationshipStatus)

        return if (isInvalid) false else {
            // Contact unavailable reasons that indicate the member is no longer reachable.
            val unavailableReasons =
                setOf("delete", "hidden", "deactivate")
            // This is a case-insensitive substring match, not an equality check. A reason such as
            // "Account DELETED" matches "delete", while a null reason becomes "" and matches
            // nothing.
            if (unavailableReasons.any {
                    contactProfile.contactUnavailableReason.orEmpty().contains(it, ignoreCase = true)
                }
            ) return false

            // Not contactable once any SMS has been sent.
            contactProfile.lastSmsSent.isNullOrEmpty()
        }
    }

    /**
     * Replaces accountPostedBy with the text shown as the card title. When the reason is exactly
     * PROFILE_DEACTIVATED.value, the note is "", which makes isProfileCreatedByVisible false in
     * resolveProfileOption. The reason it checks is the one already rewritten by
     * resolveRelationshipStatus.
     */
    private fun withCreatedByNote(contactProfile: ContactProfile): ContactProfile {
        val createdByNote = if (contactProfile.contactUnavailableReason == ContactUnavailableReason.PROFILE_DEACTIVATED.value) {
            ""
        } else {
            buildString {
                append("Profile created by ${contactProfile.accountPostedBy}")
                // A null or blank convenientTime adds no second line. resetTerminalStatus runs
                // first, so the six terminal statuses never get this line.
                contactProfile.convenientTime?.takeIf { it.isNotBlank() }?.let { b ->
                    append("\n$b")
                }
            }
        }
        return contactProfile.copy(accountPostedBy = createdByNote)

    }

    /**
     * The three member-side terminal statuses always overwrite the reason with their matching
     * reason value. The five listed active statuses may switch it to REFRESH_PAGE. All other
     * statuses pass through unchanged.
     */
    private fun resolveRelationshipStatus(
        contactProfile: ContactProfile,
        oldContactProfile: ContactProfile?,
    ): ContactProfile {
        return when (contactProfile.relationshipStatus) {
            RelationshipStatus.MEMBER_DECLINED ->
                contactProfile.copy(contactUnavailableReason = ContactUnavailableReason.MEMBER_DECLINED.value)

            RelationshipStatus.MEMBER_CANCELLED ->
                contactProfile.copy(contactUnavailableReason = ContactUnavailableReason.MEMBER_CANCELLED.value)

            RelationshipStatus.MEMBER_BLOCKED ->
                contactProfile.copy(contactUnavailableReason = ContactUnavailableReason.MEMBER_BLOCKED.value)

            // A stale "unavailable" reason left over from a previous member action asks for a refresh
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_ACCEPTED,
            RelationshipStatus.MEMBER_REMINDER_SENT,
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.NOT_CONTACTED -> {
                // With no previous profile, as on a first load, there is nothing to compare, so
                // the profile is kept as is.
                if (oldContactProfile == null) {
                    contactProfile
                } else {
                    val oldProfileRelation = oldContactProfile.relationshipStatus
                    val isAnyMemberStatus =
                        oldProfileRelation in setOf(
                            RelationshipStatus.MEMBER_DECLINED,
                            RelationshipStatus.MEMBER_CANCELLED,
                            RelationshipStatus.MEMBER_BLOCKED
                        )
                    // The formatted entries use pronouns derived from this profile's basicGender,
                    // and `in` compares exact strings. A reason formatted with other pronouns
                    // therefore does not match.
                    val isAnyContactReason =
                        contactProfile.contactUnavailableReason in setOf(
                            ContactUnavailableReason.PROFILE_DELETED.getFormattedReason(
                                toPossessivePronoun(
                                    toGender(contactProfile.basicGender)
                                )
                            ),
                            ContactUnavailableReason.OTHER_PROFILE_HIDDEN.value,
                            ContactUnavailableReason.PROFILE_CONTACT_HIDDEN.value, ContactUnavailableReason.MEMBER_HIDDEN.value,
                            ContactUnavailableReason.PROFILE_HIDDEN.getFormattedReason(
                                toPossessivePronoun(
                                    toGender(contactProfile.basicGender)
                                )
                            ),
                            ContactUnavailableReason.PROFILE_DECLINED.getFormattedReason(
                                toSubjectPronoun(
                                    toGender(contactProfile.basicGender)
                                )
                            ),
                            ContactUnavailableReason.MEMBER_DECLINED.value,
                            ContactUnavailableReason.PROFILE_BLOCKED.getFormattedReason(
                                toSubjectPronoun(
                                    toGender(contactProfile.basicGender)
                                )
                            ),
                            ContactUnavailableReason.MEMBER_BLOCKED.value,
                            ContactUnavailableReason.PROFILE_CANCELLED.getFormattedReason(
                                toSubjectPronoun(toGender(contactProfile.basicGender)),
                                toPossessivePronoun(toGender(contactProfile.basicGender))
                            ),
                            ContactUnavailableReason.MEMBER_CANCELLED.value
                        )
                    // Both conditions are required. For example, if the old profile was
                    // MEMBER_DECLINED and the new one is MEMBER_ACCEPTED but still carries
                    // MEMBER_DECLINED.value, the reason becomes REFRESH_PAGE. If the old status
                    // was PROFILE_CONTACTED, the reason is kept.
                    if (isAnyMemberStatus && isAnyContactReason) {
                        contactProfile.copy(contactUnavailableReason = ContactUnavailableReason.REFRESH_PAGE.value)
                    } else {
                        contactProfile
                    }
                }
            }

            else -> contactProfile
        }
    }

    /**
     * For the six closed relationship states, this clears only convenientTime and leaves every
     * other field as it is.
     */
    private fun resetTerminalStatus(contactProfile: ContactProfile): ContactProfile =
        when (contactProfile.relationshipStatus) {
            RelationshipStatus.MEMBER_DECLINED,
            RelationshipStatus.MEMBER_CANCELLED,
            RelationshipStatus.MEMBER_BLOCKED,
            RelationshipStatus.PROFILE_HIDDEN,
            RelationshipStatus.PROFILE_DECLINED,
            RelationshipStatus.PROFILE_CANCELLED -> contactProfile.copy(
                convenientTime = null
            )

            else -> contactProfile
        }

    /**
     * SMS times and the last-updated date share these arguments, so both appear in the same
     * format.
     */
    private fun formatDate(date: Long): String = dateProvider.formatLocalDate(
        date, "yyyyMMdd", "d", "MMM", "yy"
    )

    /**
     * Keeps the input order. A null or empty list gives an empty list.
     */
    private fun mapSmsHistory(lastSmsSent: List<SmsSent>?): List<SmsDetail> = buildList {
        lastSmsSent?.forEach { sms ->
            add(SmsDetail(messageDetail = sms.sms, date = formatDate(sms.time)))
        }
    }

    /**
     * A null timestamp gives "" instead of a formatted date.
     */
    private fun formatLastUpdated(lastUpdatedDate: Long?): String =
        lastUpdatedDate?.let { formatDate(it) }.orEmpty()

    /**
     * A null tag is passed as "" to GlobalMembership.fromValue, and the result is then reduced to
     * its base tag.
     */
    private fun resolveMembershipTag(accountMembershipTag: String?): MembershipTagEnum =
        membershipTagFinder.toBaseMembershipTag(GlobalMembership.fromValue(accountMembershipTag.orEmpty()))

    /**
     * The reason alone chooses the card type. Date, SMS history, membership tag and image are
     * computed the same way for both cards.
     */
    private fun buildCardModel(profile: ContactProfile): ContactState {
        val lastUpdatedDate = formatLastUpdated(profile.lastUpdatedDate)
        val smsHistory = mapSmsHistory(profile.lastSmsSent)
        val membershipTag = resolveMembershipTag(profile.accountMembershipTag)
        // A null, empty or whitespace-only reason gives the available card, while any visible
        // text, including REFRESH_PAGE, gives the not-available card.
        val isNotValid = profile.contactUnavailableReason.isNullOrBlank().not()
        // Takes the smallUrl of the first photo marked as a profile photo, or "" when there is
        // none.
        val memberImageUrl =
            profile.photoDetailsPhotos.firstOrNull { it.isProfilePhoto }?.smallUrl.orEmpty()
        return if (isNotValid) {
            ContactNotAvailableState(
                profileId = profile.profileId,
                displayName = profile.displayName.orEmpty(),
                membershipTag = membershipTag,
                title = profile.accountPostedBy,
                reason = profile.contactUnavailableReason,
                lastUpdatedDate = lastUpdatedDate,
                smsHistory = smsHistory,
                memberImageUrl = memberImageUrl,
                basicGender = profile.basicGender,
            )
        } else {
            ContactAvailableState(
                profileId = profile.profileId,
                title = profile.accountPostedBy,
                membershipTag = membershipTag,
                phone = profile.phone,
                basicGender = profile.basicGender,
                email = profile.emailId.orEmpty(),
                displayName = profile.displayName.orEmpty(),
                smsHistory = smsHistory,
                lastUpdatedDate = lastUpdatedDate,
                memberImageUrl = memberImageUrl
            )
        }
    }

    /**
     * The title and isProfileCreatedByVisible both read accountPostedBy, which mergeContactProfile
     * rewrites. Their values therefore depend on whether the profile went through the merge first.
     */
    override fun resolveProfileOption(
        profile: ContactProfile,
        profileOptionUseCase: ProfileListingState
    ): ProfileActionContract.State {
        val cardModel = buildCardModel(profile)
        val isProfileCallable = isContactable(profile)
        // The SMS log needs at least one SMS and a status other than PROFILE_HIDDEN. Whenever it
        // is shown, isContactable is false, because isContactable also requires no SMS.
        val isSmsLogDisplayed =
            (profile.relationshipStatus != RelationshipStatus.PROFILE_HIDDEN &&
                    profile.lastSmsSent.isNullOrEmpty().not())
        val listingAvailable = profileOptionUseCase.isAvailable
        val hasProfileCreatedBy = profile.accountPostedBy.isNullOrBlank().not()
        return ProfileActionContract.State.UpdateUI(
            contactState = cardModel,
            isContactable = isProfileCallable,
            isSmsLogDisplayed = isSmsLogDisplayed,
            isProfileListingAvailable = listingAvailable,
            isProfileCreatedByVisible = hasProfileCreatedBy
        )
    }

    /**
     * Order matters. The note must read the final reason and the cleared convenientTime. For
     * example, an old MEMBER_BLOCKED profile and a new PROFILE_CONTACTED profile carrying
     * MEMBER_BLOCKED.value get REFRESH_PAGE as the reason, keep convenientTime because
     * PROFILE_CONTACTED is not terminal, and then get the note.
     */
    override fun mergeContactProfile(
        contactProfile: ContactProfile,
        oldContactProfile: ContactProfile?
    ): ContactProfile {
        val profile = contactProfile.let {
            withCreatedByNote(
                resolveRelationshipStatus(it, oldContactProfile)
                    .let { mergeProfile -> resetTerminalStatus(mergeProfile) }
            )
        }
        return profile
    }
}
