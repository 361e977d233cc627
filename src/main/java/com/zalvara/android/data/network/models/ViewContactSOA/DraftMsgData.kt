package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The member's drafts answer ("messages" of the batch): the default draft, whose text is its
 * pre-message text followed by its message text.
 */
data class DraftMsgData(
    @Expose
    @SerializedName("default")
    val default: DraftText?
) {
    data class DraftText(
        @Expose
        @SerializedName("pre_message_text")
        val preMessageText: String?,

        @Expose
        @SerializedName("message_text")
        val messageText: String?
    )
}
