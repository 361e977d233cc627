/*
 * Builds the phone-contact view of a Profile: a copied PhoneDetails with the login as phone
 * number, a formatted call window, the last action date, a do-not-disturb flag and a status
 * message. The message is chosen in a fixed order, and the first rule that returns wins:
 * deactivated or suspended account, then hidden reason, then the number-hiding setting, then the
 * relationship status. Time text is parsed from hour and minute fields and reformatted into
 * zero-padded or compact am/pm form. Pronouns come from the profile's gender.
 */
package app.contact2

import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.relationship.RelationshipStatus.*
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhoneDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.ResolverStyle

/**
 * Returns null when the profile has no phoneDetails; otherwise copies them, and dnd defaults to
 * false when there is no contact summary. The same profile is passed as both sender and receiver.
 */
internal fun Profile.toPhoneDetails(): PhoneDetails? {
    return phoneDetails?.copy(
        phoneNumber = account.memberlogin,
        convenientTime = getConvenientTimeText(detail = phoneDetails),
        userActionTimestamp = contactSummary?.actionDate,
        contactMessage = getContactStatusMessage(this, this),
        receiverFilterStatusFlag = (contactSummary?.dnd) ?: false,
        lastSMSSent = lastSmsSent
    )
}


private fun getContactStatusMessage(sender: Profile, receiver: Profile): String {
    val status = sender.account.status
    // Matched case-insensitively, so "DEACTIVATED" or "suspended" return here before any other
    // check.
    if (status != null && (status.contains("Deactivate", true) || status.contains("Suspend", true)))
        return "Profile has been deactivated "

    val contactStatusList = receiver.relationshipActions.contactStatus
    // A blank status counts as NOT_CONTACTED; any other text is uppercased and must name a
    // RelationshipStatus constant, or valueOf throws IllegalArgumentException.
    val relationshipsStatus =
        if (contactStatusList.isBlank()) RelationshipStatus.NOT_CONTACTED
        else RelationshipStatus.valueOf(contactStatusList.uppercase())
    //Handling Hidden Reason
    val hiddenReason = sender.other.hidden_reason
    // Only the matching branches return; the else value is discarded and execution goes on to the
    // number-hiding check.
    when {


        hiddenReason != null && (hiddenReason.contains("deactivate", true) || hiddenReason.contains("deactivation", true)) ->
            return "Member has deleted her profile"

        hiddenReason != null && (hiddenReason == "profile_hidden_by_system") ->
            return "As profile is hidden"

        hiddenReason != null && (hiddenReason == "profile_hidden_by_member") ->
            return "As profile is hidden"

        else -> ""
    }

    //When phone number is hidden by other party.
    val contact_setting_status = sender.phoneDetails?.contactSettingStatus
    if (contact_setting_status != null) {
        // For when_i_contact_member_contacted a return happens only while the status is not
        // MEMBER_ACCEPTED; any unlisted setting falls through to the status messages.
        when (contact_setting_status) {
            "when_i_contact",
            "hide_my_number",
            "hide_my_number_member_accepted" -> return "As contact is hidden"

            "when_i_contact_member_contacted" ->
                if (relationshipsStatus != RelationshipStatus.MEMBER_ACCEPTED) {
                    val genderPronoun = getSubjectPronoun(receiver.basic.gender)
                    return "As $genderPronoun has not accepted your invitation"
                }
        }
    }
    val genderPronoun = getSubjectPronoun(receiver.basic.gender)
    val possessivePronoun = getPossessivePronoun(receiver.basic.gender)
    // Statuses with no branch here, such as NOT_CONTACTED or MEMBER_ACCEPTED, give an empty
    // message.
    return when (relationshipsStatus) {
        MEMBER_FILTERED -> "As you are filtered out"
        MEMBER_DECLINED -> "As you have declined $possessivePronoun invitation"
        MEMBER_CANCELLED -> "As you  cancelled $possessivePronoun invitation"
        MEMBER_BLOCKED -> "As you have blocked $possessivePronoun profile"
        MEMBER_HIDDEN -> "As you have hidden your profile"
        PROFILE_FILTERED-> "As this profile is filtered out"
        PROFILE_BLOCKED -> "As $genderPronoun has blocked you"
        PROFILE_CANCELLED -> "As $genderPronoun has cancelled $possessivePronoun invitation"
        PROFILE_DECLINED -> "As $genderPronoun has declined your invitation"
        PROFILE_HIDDEN -> "As $possessivePronoun profile is hidden"
        else -> ""
    }
}

/**
 * Both hours being zero means no window is set, so the text is empty whatever the minutes are.
 */
private fun getConvenientTimeText(detail: PhoneDetails): String {
    if (detail.fromConvenientHours == 0
        && detail.toConvenientHours == 0
    ) {
        return ""
    }

    // With no stored text, times are zero-padded: from 9:0 to 17:30 gives "09:00AM to 05:30PM".
    // Hours must be 0 to 23 and minutes 0 to 59, or parse throws.
    if (detail.convenientTime.isNullOrBlank()) {
        val from = LocalTime.parse("${detail.fromConvenientHours}:${detail.fromConvenientMinutes}", DateTimeFormatter.ofPattern("H:m"))
        val to = LocalTime.parse("${detail.toConvenientHours}:${detail.toConvenientMinutes}", DateTimeFormatter.ofPattern("H:m"))
        return "Convenient time to call - ${from.format(DateTimeFormatter.ofPattern("hh:mma"))} to ${to.format(DateTimeFormatter.ofPattern("hh:mma"))}"
    }
    // Stored text is not reused; the compact form is built from the same hour and minute fields.
    val from = LocalTime.parse("${detail.fromConvenientHours}:${detail.fromConvenientMinutes}", DateTimeFormatter.ofPattern("H:m"))
    val to = LocalTime.parse("${detail.toConvenientHours}:${detail.toConvenientMinutes}", DateTimeFormatter.ofPattern("H:m"))
    var fromTime = from.format(DateTimeFormatter.ofPattern("h:mma").withResolverStyle(ResolverStyle.STRICT))!!
    // Whole hours lose their minutes first: 9:00AM becomes 9AM, then 9am.
    fromTime = fromTime.replace(":00", "")
    fromTime = fromTime.replace(":", ".")
    fromTime = fromTime.replace("AM", "am")
    fromTime = fromTime.replace("PM", "pm")

    // For 18:30 the "h:mma" pattern gives "6:30PM", which the replacements turn into "6.30pm".
    var TomTime = to.format(DateTimeFormatter.ofPattern("h:mma"))!!
    TomTime = TomTime.replace(":00", "")
    TomTime = TomTime.replace(":", ".")
    TomTime = TomTime.replace("AM", "am")
    TomTime = TomTime.replace("PM", "pm")

    return "Convenient time to call - $fromTime to $TomTime"
}

private fun getSubjectPronoun(gender: String): String {
    return when (GenderEnum.getEnum(gender)) {
        GenderEnum.MALE -> "he"
        GenderEnum.FEMALE -> "she"
    }
}

private fun getPossessivePronoun(gender: String): String {
    return when (GenderEnum.getEnum(gender)) {
        GenderEnum.MALE -> "his"
        GenderEnum.FEMALE -> "her"
    }
}
