/*
 * Holds one conversation's summary: partner details, last message, delivery times and unread
 * count, with metadata and message state kept as typed values.
 */
package app.teldetra.db

import app.sessionhistory.MessageMetadata
import com.zaltedor.data.chat.SessionEvent

data class SessionHistory(
    val conversationId: String,
    val teldetraId: String,
    val teldetraName: String,
    val teldetraImageUrl: String,
    val lastMessage: String,
    val icon: Long,
    val metadata: MessageMetadata,
    val timeStamp: Long,
    val messageState: SessionEvent.MessageState?,
    val sentAt: Long,
    val deliveredAt: Long,
    val readAt: Long,
    val unreadMessageCount: Long
) {
    /**
     * Holds the two converters that map metadata and message state to and from String column
     * values.
     */
    class ColumnAdapters(
        val metadataAdapter: app.cash.sqldelight.ColumnAdapter<MessageMetadata, String>,
        val messageStateAdapter: app.cash.sqldelight.ColumnAdapter<SessionEvent.MessageState, String>
    )
}
