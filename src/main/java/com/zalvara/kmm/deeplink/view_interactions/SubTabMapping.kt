package com.zalvara.kmm.deeplink.view_interactions

/**
 * The sub-tab a deep link selects. The tabs named as in AppConstants.SUBTAB keep its order (callers
 * send the ordinal as a landing panel).
 */
enum class SubTabMapping {
    MY_MATCHES, NEW_MATCHES, DAILY10, NEAR_ME, MORE_MATCHES, SEARCH, ONLINE_CHAT, SHORTLIST,
    RECENTLY_VIEWED, PROFILE_I_VIEWED, INBOX, ACCEPTED, SENT_ITEMS, DELETED, FILTERED_OUT, RECENT_CHAT,
    MY_ZALVARA, ZALVARA_LIVE_IN_CHAT
}
