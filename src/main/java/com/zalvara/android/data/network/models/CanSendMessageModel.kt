package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * The chat allow check's answer (GET api/chat/{memberlogin}/allow): its code and the "Y"/"true" flags whether the
 * member may chat and may chat free. The keys are chosen from the names: no file gives them.
 */
data class CanSendMessageModel(@SerializedName("data") val data: Data?) {
    data class Data(
        @SerializedName("code") val code: String,
        @SerializedName("allowed") val allowed: String,
        @SerializedName("is_free_chat_allowed") val isFreeChatAllowed: String,
    )
}
