/*
 * Holds one session history record as serializable data, with every field defaulted so absent keys
 * decode to empty strings, zero timestamps or a default HistoryPayload, and lets it appear in chat
 * lists.
 */
package app.sessionhistory

import app.model.ChatListItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name sets the type name used in serialized form, so moving or renaming the
 * class leaves it unchanged.
 */
@Serializable
@SerialName("com.zaltedor.data.session_history.model.SessionHistoryData")
data class SessionHistoryData(
    val category: String = "",
    val conversationId: String = "",
    val data: HistoryPayload = HistoryPayload(),
    val id: String = "",
    val receiver: String = "",
    val receiverType: String = "",
    val sender: String = "",
    val sentAt: Long = 0L,
    val type: String = "",
    val updatedAt: Long = 0L,
    val deliveredAt: Long = 0L,
    val readAt: Long = 0L
) : ChatListItem
