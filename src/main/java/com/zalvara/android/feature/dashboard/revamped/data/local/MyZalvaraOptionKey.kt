package com.zalvara.android.feature.dashboard.revamped.data.local

/** The options of the My Zalvara hamburger menu, one per row. */
enum class MyZalvaraOptionKey {
    VIEW_AND_EDIT_PROFILE,
    DOWNLOAD_AND_SHARE_PROFILE,
    UPGRADE_TO_PREMIUM,
    RENEW_PREMIUM,
    MATCHES,
    INBOX,
    CHAT,
    ZENSALIO,
    CONTACT_FILTER,
    ACCOUNT_SETTINGS,
    HELP_AND_SUPPORT,
    BE_SAFE_ONLINE,
    RATE_THE_APP,
    ASTRO_STAR,
    COMPLETE_VERIFICATION
}
