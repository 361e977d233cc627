package com.zalvara.android.feature.chat.usecase.allow_free_chat.data.model

import com.google.gson.annotations.SerializedName

/** The member's free-message allowance in a chat: used, limit and what remains. */
data class FreeChat(
    @SerializedName("consumed") val consumed: Int = 0,
    @SerializedName("message_limit") val messageLimit: Int = 0,
    @SerializedName("remaining") val remaining: Int = 0,
)
