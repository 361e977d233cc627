package com.zalvara.kmm.engagement.profile

/**
 * The decorators the profile APIs take, each under the server's name for it (the newest of the
 * names DECORATOR gives the same views).
 */
enum class DecoratorList(val serverName: String) {
    SEARCH_LIST("search_android_v2"),
    INBOX_LIST("invitation_list_android_v2"),
    CONTACT_SUMMARY("contact_summary_android_v2"),
    PROFILE_PAGE("profile_page_android_v3"),
    ASTRO_MEMBER_DETAILS("self_astro_details"),
}
