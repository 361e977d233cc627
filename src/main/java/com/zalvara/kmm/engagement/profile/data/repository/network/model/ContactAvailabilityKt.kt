/*
 * Derives what a profile view shows about contact access and membership, all as extensions on
 * Profile2. getContactUnavailableReason checks sources in a fixed priority order: account status,
 * then other.reason, then the contact setting, then the relationship status. The first match
 * returns, and some reasons are formatted with the profile's gender pronouns. withMemberDetails
 * calls withMembershipFlags first to rebuild briefInfo, then rebuilds sections and horoscope on
 * that copy.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import app.engagement.callcta.MembershipTagMapperImpl
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.model.ContactUnavailableReason
import gender.toPossessivePronoun
import gender.toSubjectPronoun

fun Profile2.getContactUnavailableReason() : String{
    // Checked first, so a status containing "Deactivate" or "Suspend" in any case, such as
    // "SUSPENDED", wins over every later rule.
    account.status?.takeIf {
        it.contains("Deactivate", ignoreCase = true) ||
                it.contains("Suspend", ignoreCase = true)
    }?.run {
        return ContactUnavailableReason.PROFILE_DEACTIVATED.value
    }

    // Either substring matches regardless of case, while the two hidden reasons must match
    // exactly, case included.
    other.reason?.let { reason ->
        if(reason.contains("deactivate", ignoreCase = true) ||
            reason.contains("deactivation", ignoreCase = true)
        ){
            return ContactUnavailableReason.PROFILE_DELETED.getFormattedReason(
                basic.genderEnum.toPossessivePronoun()
            )
        }
        else if(other.reason == "profile_hidden_by_system" ||
            other.reason == "profile_hidden_by_member"){
            return ContactUnavailableReason.OTHER_PROFILE_HIDDEN.value
        }
    }

    val relationshipActions = this.relationshipActions

    // Parsed once here because both the contact-setting branch and the final when read it.
    val relationshipStatus = RelationshipStatus.fromValue(relationshipActions.status)
    // A null contact or setting skips straight to the relationship mapping.
    // WHEN_I_CONTACT_MEMBER_CONTACTED returns only when the relationship is not MEMBER_ACCEPTED;
    // otherwise control falls through to the when below.
    contact?.contactSettingStatus?.let { contactSettingStatus ->
        if(contactSettingStatus == ContactSettingStatusEnum.WHEN_I_CONTACT.value ||
            contactSettingStatus == ContactSettingStatusEnum.HIDE_MY_NUMBER.value){
            return ContactUnavailableReason.PROFILE_CONTACT_HIDDEN.value
        }
        else if( contactSettingStatus == ContactSettingStatusEnum.WHEN_I_CONTACT_MEMBER_CONTACTED.value){
            if(relationshipStatus != RelationshipStatus.MEMBER_ACCEPTED){
                return ContactUnavailableReason.MEMBER_INVITATION_UNACCEPTED.getFormattedReason(
                    basic.genderEnum.toSubjectPronoun()
                )
            }
        }
        else if(contactSettingStatus == ContactSettingStatusEnum.HIDE_MY_NUMBER_MEMBER_ACCEPTED.value){
            return ContactUnavailableReason.PROFILE_CONTACT_HIDDEN.value
        }
    }

    // Statuses not listed here, such as MEMBER_ACCEPTED, yield an empty string rather than a
    // reason.
    return when(relationshipStatus){
        RelationshipStatus.MEMBER_FILTERED -> {
            ContactUnavailableReason.MEMBER_FILTERED.value
        }
        RelationshipStatus.MEMBER_HIDDEN -> {
            ContactUnavailableReason.MEMBER_HIDDEN.value
        }
        RelationshipStatus.PROFILE_FILTERED -> {
            ContactUnavailableReason.PROFILE_FILTERED.value
        }
        RelationshipStatus.PROFILE_DECLINED -> {
            ContactUnavailableReason.PROFILE_DECLINED.getFormattedReason(
                basic.genderEnum.toSubjectPronoun()
            )
        }
        RelationshipStatus.PROFILE_BLOCKED -> {
            ContactUnavailableReason.PROFILE_BLOCKED.getFormattedReason(
                basic.genderEnum.toSubjectPronoun()
            )
        }
        RelationshipStatus.PROFILE_CANCELLED -> {
            // The pronouns are passed in order, subject then possessive.
            ContactUnavailableReason.PROFILE_CANCELLED.getFormattedReason(
                basic.genderEnum.toSubjectPronoun(),
                basic.genderEnum.toPossessivePronoun()
            )

        }
        RelationshipStatus.PROFILE_HIDDEN -> {
            ContactUnavailableReason.PROFILE_HIDDEN.getFormattedReason(
                basic.genderEnum.toPossessivePronoun()
            )
        }
        RelationshipStatus.MEMBER_DECLINED -> {
            ContactUnavailableReason.MEMBER_DECLINED.value
        }
        RelationshipStatus.MEMBER_CANCELLED -> {
            ContactUnavailableReason.MEMBER_CANCELLED.value
        }
        RelationshipStatus.MEMBER_BLOCKED -> {
            ContactUnavailableReason.MEMBER_BLOCKED.value
        }
        else -> ""
    }
}

/**
 * Each section gets its list index together with the member's and the profile's gender, photo and
 * name. A null horoscope stays null.
 */
fun Profile2.withMemberDetails(
    memberGender: String,
    memberPicture: String?,
    isNri: Boolean,
): Profile2 {
    val withFlags = withMembershipFlags(isNri)
    return withFlags.copy(
        sections = sections.mapIndexed { index, section ->
            section.withGenderDetails(
                memberGender = memberGender,
                memberPhoto = memberPicture,
                profileGender = basic.gender,
                profilePhoto = photoDetails.profilePhoto?.smallUrl,
                index = index,
                profileName = basic.displayName,
            )
        },
        horoscope = horoscope?.withResolvedLinks()
    )
}

fun Profile2.withMembershipFlags(isNri: Boolean): Profile2 {
    // Any exception from valueOf or the mapper, for example an unknown tag name, falls back to
    // FREE.
    val tag = try {
        MembershipTagMapperImpl.toMembershipTag(
            GlobalMembership.valueOf(account.membershipTag)
        )
    } catch (_: Exception) {
        MembershipTagEnum.FREE
    }
    // VIP forces both flags off. A VIP profile with photoCount 3 gets hasPhotos false, while a
    // non-VIP profile with photoCount 0 also gets false.
    val isVip = tag == MembershipTagEnum.VIP
    val updatedBriefInfo = briefInfo.copy(
        hasLastMessage = !isVip && !chatDetails.lastMessage.isNullOrBlank(),
        hasPhotos = if (isVip) false else briefInfo.photoCount != 0,
        isNri = isNri
    )
    return copy(briefInfo = updatedBriefInfo)
}
