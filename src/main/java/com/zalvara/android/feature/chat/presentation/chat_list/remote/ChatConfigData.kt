package com.zalvara.android.feature.chat.presentation.chat_list.remote

import com.google.gson.annotations.SerializedName

/**
 * The config answer's "chat_config_data" block: the chat list's new look, and the free chats.
 */
data class ChatConfigData(
    @SerializedName("should_show_revamp_ui")
    val shouldShowRevampUI: Boolean,
    @SerializedName("remaining_free_chat")
    val remainingFreeChat: Int,
    @SerializedName("is_free_chat_sender_side_enabled")
    val isFreeChatSenderSideEnabled: Boolean
)
