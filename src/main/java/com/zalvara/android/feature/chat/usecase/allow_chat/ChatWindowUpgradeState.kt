package com.zalvara.android.feature.chat.usecase.allow_chat

/** Why the chat window asks the member to upgrade, if it does. */
enum class ChatWindowUpgradeState {
    NONE,
    FREE_CHAT_CANNOT_SEND_MEDIA,
    FREE_CHAT_CANNOT_SEND_PHONE_NUMBER,
    FREE_MESSAGE_LIMIT_EXHAUSTED,
    FREE_CHAT_LIMIT_EXHAUSTED,
}
