package com.zalvara.android.feature.main.chat_screen_container.enums

/**
 * The chat screen's tabs; a tab's position is its ordinal (ChatTabsAdapter builds one page per entry in this order).
 */
enum class ChatScreenTabs {
    ALL,
    UNREAD,
    ZALVARA_LIVE,
    CALLS
}
