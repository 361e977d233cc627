/*
 * Enumerates fixed identifiers, each pairing a Kotlin constant with the exact string held in
 * serverName, so code can pass the constant around while serverName carries the text.
 */
package com.zalvara.android.repo.profile.decorators

enum class DECORATOR (val serverName: String) {
        INBOX("invitation_list_android"),
        SEARCH("search_android"),
        CONTACT_SUMMARY("contact_summary_android"),
        INBOX_2("invitation_list_android_v2"),
        SEARCH_2("search_android_v2"),
        CONTACT_SUMMARY_V2("contact_summary_android_v2"),
        /**
         * The constant's suffix and its string's suffix differ, so anything that matches on these
         * values should compare serverName rather than the constant name.
         */
        PROFILE_PAGE_2("profile_page_android_v3"),
        PROFILE_PAGE_NEAR_ME("profile_page_android_near_me"),
        CHAT("recent_chat_android"),
        RECENT_VISITOR("recent_visitor_android"),
        PROFILE_PAGE_RV("profile_page_rv_android"),
        SEARCH_NEAR_ME("search_android_near_me"),
        ASTRO_COMPATIBILITY("astro_score_card"),
        ASTRO_COMPATIBILITY_NO_CACHE("astro_score_card_nocache"),
        ASTRO_MEMBER_DETAILS("self_astro_details"),
        SELF("self_profile_android"),
        CHAT_ACTIVE("buddylist_meet_android")
}
