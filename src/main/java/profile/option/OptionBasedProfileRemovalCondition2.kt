/*
 * Decides whether a profile leaves a listing after an action on it. Featured, phone book and daily
 * recommendation listings keep profiles through dont_show_again, report and block.
 */
package profile.option

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class OptionBasedProfileRemovalCondition2 {

    // Listings from which a profile is never removed by report, block or skip actions
    private val persistentListings: List<ProfileTypeConstants> = listOf(ProfileTypeConstants.featured, ProfileTypeConstants.inbox_phone_book, ProfileTypeConstants.daily_recommendations)

    /**
     * For example, "block" on shortlisted gives true, "block" on featured gives false,
     * "dont_show_again" on ignored gives false, and any unlisted action gives false.
     */
    fun shouldRemoveProfile(listing: ProfileTypeConstants, action: String): Boolean {
        return when (action) {
            "dont_show_again" -> !persistentListings.contains(listing) && listing != ProfileTypeConstants.ignored
            "un_shortlist" -> listing == ProfileTypeConstants.shortlisted
            "report", "block" -> !persistentListings.contains(listing) && listing != ProfileTypeConstants.blocked
            "unblock" -> listing == ProfileTypeConstants.blocked
            else -> false
        }
    }
}
