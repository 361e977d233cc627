package com.zalvara.android.feature.chat.usecase.validate_text_message.network.model

import com.google.gson.annotations.SerializedName

/** The body of the message check: to whom the text goes and the text (keys chosen from the names: no file gives them). */
data class ValidateTextMessageRequest(
    @SerializedName("profile_id") val profileId: String,
    @SerializedName("message_text") val textMessage: String,
)
