package com.zalvara.android.feature.chat.usecase.allow_chat

/** What the member must do before a free chat message can go. */
enum class FreeChatPendingActionType {
    NONE,
    VERIFY_BLUE_TICK,
}
