package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

/**
 * The screens an advertisement banner is placed on. The backend names a banner's screen in its
 * "page" field, in lower case (for example "my_matches").
 */
enum class ScreenName {
    ACCEPTED_INBOX,
    ACTIVE_CHAT,
    DEEPLINK,
    DR,
    DR_SWIPE,
    MOENGAGE,
    MY_MATCHES,
    MY_MATCHES_SWIPE,
    MY_ZALVARA,
    OTHER,
    PP,
    PP1_VIP,
    PROFILE,
    RECENT_CHAT,
    TELDETRA_LISTING,
    UNREAD_RECENT_CHAT;

    companion object {
        /** The screen of that name in any case, or null when there is none. */
        fun getScreenName(name: String?): ScreenName? = values().firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
