package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

/**
 * Where a chat message stands: not yet sent, sent, delivered, read.
 */
enum class MessageStatus {
    PENDING,
    SENT,
    DELIVERED,
    READ
}
