package com.zalvara.android.feature.chat.presentation.chat_list.remote

import com.google.gson.annotations.SerializedName

/** The chat settings the app start brings: free chats left, free chat on the sender side, revamped chat UI. */
data class ChatConfigData(
    @SerializedName("remaining_free_chat") val remainingFreeChat: Int = 0,
    @SerializedName("is_free_chat_sender_side_enabled") val isFreeChatSenderSideEnabled: Boolean = false,
    @SerializedName("should_show_revamp_ui") val shouldShowRevampUI: Boolean = false,
)
