package com.zalvara.android.feature.chat.presentation.recent_chat.delegates

/**
 * Where the empty chat list's button leads: recent chats go to My Matches, unread chats to the All tab.
 */
enum class ChatScreenRedirection {
    MY_MATCHES,
    GO_TO_ALL_CHATS
}
