/*
 * Returns the display title for a listing's profile type. Each type gets one fixed English string,
 * and the viewed and not-viewed titles are filled with a pronoun chosen from the member's gender.
 * Several inbox types share a title, and any type not listed here yields an empty string.
 */
package app.inbox.listing

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class RequestTitleProvider : EvraToTitle {
    override fun titleFor(profileType: ProfileTypeConstants, genderEnum: GenderEnum?): String {
        // Only MALE gives "Her", while FEMALE, any other value and null all give "Him". For
        // example, sent_viewed_by_profile with MALE returns "Viewed by Her".
        val hisOrHer: String = if (genderEnum == GenderEnum.MALE) "Her" else "Him"
        return when (profileType) {
            ProfileTypeConstants.request_inbox -> "Pending Requests"
            // The received, deleted and sent inbox types all read "All Requests".
            ProfileTypeConstants.received_inbox,
            ProfileTypeConstants.deleted_inbox,
            ProfileTypeConstants.sent_inbox -> "All Requests"
            ProfileTypeConstants.request_accepted,
            ProfileTypeConstants.accepted_inbox,
            ProfileTypeConstants.request_accepted_phone,
            ProfileTypeConstants.request_accepted_photo -> "Accepted Requests"
            ProfileTypeConstants.received_filtered_out -> "Filtered Out Requests"
            ProfileTypeConstants.received_matching -> "Most relevant Requests"
            ProfileTypeConstants.sent_unviewed_by_profile -> "Not Viewed by $hisOrHer"
            ProfileTypeConstants.sent_viewed_by_profile -> "Viewed by $hisOrHer"
            ProfileTypeConstants.received_online -> "Members online now"
            ProfileTypeConstants.received_phone_verified -> "Phone verified Members"
            ProfileTypeConstants.received_premium -> "Premium Requests"
            ProfileTypeConstants.received_with_photo -> "Members with Photos"
            ProfileTypeConstants.received_super_connect -> "Super Connects"
            ProfileTypeConstants.request_sent -> "Sent Requests"
            ProfileTypeConstants.received_blue_tick -> "Blue Tick Members"
            else -> ""
        }
    }
}
