package com.zalvara.android.feature.chat.presentation.chat_list.widget

/**
 * Whose message a chat bubble holds: the profile's (left) or the member's own (right).
 */
enum class BubbleType {
    Profile,
    Member
}
