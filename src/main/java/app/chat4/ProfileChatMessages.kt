/*
 * Groups a chat's messages with optional cut-off, visibility, unread-count, upload and free-chat
 * fields; the last three default to false, false and null.
 */
package app.chat4

import com.zalvara.android.feature.chat.usecase.allow_free_chat.data.model.FreeChat

data class ProfileChatMessages(
    val messages: List<ChatMessage>,
    val cutOffCriteria: Long?,
    val hideMessage: Boolean?,
    val unreadMessagesCount: Int?,
    val isCometChatUser: Boolean? = false,
    val canShowUploadFileOptions : Boolean? = false,
    val freeChat: FreeChat? = null
)
