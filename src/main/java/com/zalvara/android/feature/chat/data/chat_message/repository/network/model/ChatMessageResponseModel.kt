package com.zalvara.android.feature.chat.data.chat_message.repository.network.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.chat.usecase.allow_free_chat.data.model.FreeChat

/**
 * One profile's chat as the messages API answers it (GET /api/messages/{memberlogin}, keyed by recipient id). No file
 * gives the keys: they are the plain ones the names imply (the request's "cut_off_criteria", the recent chats'
 * "hide_message").
 */
data class ChatMessageResponseModel(
    @SerializedName("messages") val messages: List<ChatMessageNetworkModel> = emptyList(),
    @SerializedName("cut_off_criteria") val cutOffCriteria: Long? = null,
    @SerializedName("hide_message") val hideMessage: Boolean? = null,
    @SerializedName("unread_messages_count") val unreadMessagesCount: Int? = null,
    @SerializedName("chat_info") val chatInfo: ChatInfo? = null,
    @SerializedName("free_chat") val freeChat: FreeChat? = null,
) {
    data class ChatInfo(
        @SerializedName("is_comet_chat_user") val isCometChatUser: Boolean? = null,
        @SerializedName("media_supported") val mediaSupported: MediaSupported? = null,
    )

    data class MediaSupported(@SerializedName("image") val image: Boolean? = null)
}
