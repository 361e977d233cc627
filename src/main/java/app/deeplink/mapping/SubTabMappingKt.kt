/*
 * Converts a SubTabMapping value into the matching AppConstants.SUBTAB constant. Most names carry
 * over unchanged, and the exceptions are noted beside their branches.
 */
package app.deeplink.mapping

import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping

fun SubTabMapping.toSubTab(): AppConstants.SUBTAB {

    // The when is an expression with no else branch, so every SubTabMapping value must be listed,
    // and a missing one stops compilation.
    return when(this) {
        // MY_ZALVARA maps to MYSHAADI, without the underscore.
        SubTabMapping.MY_ZALVARA -> AppConstants.SUBTAB.MYSHAADI
        // DAILY10 through SEARCH map one to one onto constants with identical names.
        SubTabMapping.DAILY10 -> AppConstants.SUBTAB.DAILY10
        SubTabMapping.MY_MATCHES -> AppConstants.SUBTAB.MY_MATCHES
        SubTabMapping.NEW_MATCHES -> AppConstants.SUBTAB.NEW_MATCHES
        SubTabMapping.MORE_MATCHES -> AppConstants.SUBTAB.MORE_MATCHES
        SubTabMapping.NEAR_ME -> AppConstants.SUBTAB.NEAR_ME
        SubTabMapping.PROFILE_I_VIEWED -> AppConstants.SUBTAB.PROFILE_I_VIEWED
        SubTabMapping.INBOX -> AppConstants.SUBTAB.INBOX
        SubTabMapping.ACCEPTED -> AppConstants.SUBTAB.ACCEPTED
        SubTabMapping.SHORTLIST -> AppConstants.SUBTAB.SHORTLIST
        SubTabMapping.SENT_ITEMS -> AppConstants.SUBTAB.SENT_ITEMS
        SubTabMapping.DELETED -> AppConstants.SUBTAB.DELETED
        SubTabMapping.FILTERED_OUT -> AppConstants.SUBTAB.FILTERED_OUT
        SubTabMapping.RECENTLY_VIEWED -> AppConstants.SUBTAB.RECENTLY_VIEWED
        SubTabMapping.SEARCH -> AppConstants.SUBTAB.SEARCH
        // RECENT_CHAT and ONLINE_CHAT drop the _CHAT suffix, and ZALVARA_LIVE_IN_CHAT maps to
        // ZALVARA_LIVE_JOIN_EVENT_IN_CHAT.
        SubTabMapping.RECENT_CHAT -> AppConstants.SUBTAB.RECENT
        SubTabMapping.ONLINE_CHAT -> AppConstants.SUBTAB.ONLINE
        SubTabMapping.ZALVARA_LIVE_IN_CHAT -> AppConstants.SUBTAB.ZALVARA_LIVE_JOIN_EVENT_IN_CHAT

    }
}
