package com.zalvara.android.feature.chat.usecase.validate_text_message.network.model

import com.google.gson.annotations.SerializedName

/** The message check's answer: whether the text holds personal information (key chosen from the name: no file gives it). */
data class ValidateTextMessageResponse(
    @SerializedName("has_personal_information") val hasPersonalInformation: Boolean,
)
