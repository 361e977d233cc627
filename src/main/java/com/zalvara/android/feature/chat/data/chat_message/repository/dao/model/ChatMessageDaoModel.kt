/*
 * Holds one chat message as immutable values; only the id, sender, recipient and text are
 * required, and every other field has a default.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.dao.model

/**
 * The nullable delivered, read and sent times default to 0 rather than null, and profileType
 * defaults to recent_chat.
 */
data class ChatMessageDaoModel(
    val messageId: String,
    val from: String,
    val to: String,
    val messageText: String,
    val meetingDuration: String = "",
    val meetingStatus: String = "",
    val type: String = "",
    val actionTime: Long = 0,
    val deletedTime: Long = 0,
    val deliveredTime: Long? = 0,
    val readTime: Long? = 0,
    val sentTime: Long? = 0,
    val senderName: String? = null,
    val orderKey: Long = 0,
    val cometMessageId: Int = 0,
    val cometChatType: String? = null,
    val fileName: String? = null,
    val fileUrl: String? = null,
    val fileSize: Long? = null,
    val fileLocalPath: String? = null,
    val isConnectMessage: Boolean = false,
    val profileType: String = "recent_chat",
    val isCannedMessage: Boolean = false,
)
