package com.zalvara.android.feature.chat.data.chat_message.repository.network.model

import com.google.gson.annotations.SerializedName

/** A chat message as the server sends it (a recent chat's last message); its times in milliseconds. */
data class ChatMessageNetworkModel(
    @SerializedName("action_time") val actionTime: Long = 0,
    @SerializedName("delivered_time") val deliveredTime: Long = 0,
    @SerializedName("read_time") val readTime: Long = 0,
    @SerializedName("sent_time") val sentTime: Long = 0,
)
