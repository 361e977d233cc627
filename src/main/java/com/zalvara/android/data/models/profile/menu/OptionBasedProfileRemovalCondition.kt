/*
 * Answers, for a listing type and a menu action string, whether the removal condition holds. The
 * object is called like a function, and any action not listed gives false.
 */
package com.zalvara.android.data.models.profile.menu

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class OptionBasedProfileRemovalCondition {
    /**
     * For dont_show_again, report and block, these three listings always give false, whatever the
     * listing's other state.
     */
    val nonChangingListings = listOf(
        ProfileTypeConstants.featured,
        ProfileTypeConstants.inbox_phone_book,
        ProfileTypeConstants.daily_recommendations
    )

    operator fun invoke(listing: ProfileTypeConstants, action: String): Boolean {
        return when (action) {
            "dont_show_again" -> !nonChangingListings.contains(listing) && listing != ProfileTypeConstants.ignored
            "report",
            "block" -> !nonChangingListings.contains(listing) && listing != ProfileTypeConstants.blocked
            "un_shortlist" -> listing == ProfileTypeConstants.shortlisted
            "unblock" -> listing == ProfileTypeConstants.blocked
            else -> false
        }
    }
}
