package com.zalvara.android.feature.chat.data.chat_message.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * A chat message as the server sends it (a recent chat's last message, a chat's messages); its times in milliseconds.
 * The keys of the message itself are those of the server's recent-chat message (data.network.models.recent.Message);
 * an image's or a file's address is its media_url; a call's outcome and length are its meeting_status and meeting_duration.
 */
data class ChatMessageNetworkModel(
    @SerializedName("action_time") val actionTime: Long = 0,
    @SerializedName("delivered_time") val deliveredTime: Long = 0,
    @SerializedName("read_time") val readTime: Long = 0,
    @SerializedName("sent_time") val sentTime: Long = 0,
    @SerializedName("message_id") val messageId: String = "",
    @SerializedName("from") val from: String = "",
    @SerializedName("to") val to: String = "",
    @SerializedName("message_text") val messageText: String? = null,
    @SerializedName("message_type") val messageType: String? = null,
    @SerializedName("media_url") val mediaUrl: String? = null,
    @SerializedName("meeting_status") val meetingStatus: String? = null,
    @SerializedName("meeting_duration") val meetingDuration: String? = null,
)
