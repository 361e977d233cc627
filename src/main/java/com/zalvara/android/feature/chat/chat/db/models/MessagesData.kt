package com.zalvara.android.feature.chat.chat.db.models

/**
 * The chat engine's message record (what ConnectionManager's publisher carries): who sent it and, for a typing
 * packet, whether that profile is typing.
 */
class MessagesData(
    val senderId: String? = null,
    val isHasTypingStatus: Boolean = false,
    val isTyping: Boolean = false
)
