/*
 * Result of allowChat: the mapped server code and two flags, each set when the server sent "Y" or
 * "true".
 */
package com.zalvara.android.feature.chat.usecase.allow_chat_api

data class AllowChatResponse(
    val code: String,
    val allowed: Boolean,
    val isFreeChatAllowed: Boolean,
) {
    override fun toString() = "ResponseDTO(code=$code, allowed=$allowed, isFreeChatAllowed=$isFreeChatAllowed)"
}
