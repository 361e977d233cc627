/*
 * Lists the chat screen tabs in display order with their labels.
 */
package com.zalvara.android.feature.main.revamp.chat_screen.enums

enum class RevampChatScreenTabs(val tabName: String) {
    ALL("All"),
    UNREAD("Unread"),
    ZALVARA_LIVE("Zalvara Live"),
    CALLS("Calls")
}
