package com.zalvara.kmm.engagement.profile.data.repository.model

/**
 * The screens an advertisement banner is placed on, as the profile listings name them. Mapped from
 * the banner's ScreenName by constant name, so both enums keep the same names.
 */
enum class ScreenNameForAdBanner {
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
    UNREAD_RECENT_CHAT,
}
