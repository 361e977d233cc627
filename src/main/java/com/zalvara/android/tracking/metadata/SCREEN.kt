/*
 * Display strings for screen constants. Most values are empty, and CAROUSEL and MORE_MATCHES share
 * "carousel", so a value cannot be mapped back to a single constant; compare the constants
 * themselves.
 */
package com.zalvara.android.tracking.metadata

enum class SCREEN(val value: String){
    CAROUSEL("carousel"),
    LISTING("listing"),
    MORE_MATCHES("carousel"),
    PROFILE(""),
    PROFILE_PHOTO(""),
    DR(""),
    SEARCH(""),
    RECENT_CHAT(""),
    UNREAD_RECENT_CHAT("unread_recent_chat"),
    ACTIVE_CHAT(""),
    CHAT(""),
     INBOX(""),
    CONTACTS(""),
    PROFILE_QR(""),
    ZALVARA_MEET(""),
    ZALVARA_VOICE_CALL(""),
    ZALVARA_MEET_TAB(""),
    BULK_INTEREST(""),
    STACKED(""),
    ZALVARA_LIVE_CALL_LOG(""),
    ZALVARA_LIVE_EVENT_LISTING(""),
    INBOX_FULL_PROFILE_LISTING("");
}
