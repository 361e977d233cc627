/*
 * Holds one stored chat message: its local and server ids, routing strings, four timestamps, the
 * Message payload and its delivery state. The nested adapter bundle supplies the converters for
 * the non-primitive fields when rows are written or read. Four fields are nullable, while their
 * adapters take non-null types, so a null value must be handled outside the adapter.
 */
package app.teldetra.db

import kotlinx.datetime.LocalDateTime
import app.cash.sqldelight.ColumnAdapter
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.models.Message

/**
 * As a data class, equality and hashCode cover all eighteen fields. A copy whose messageState or
 * one timestamp differs is therefore unequal to the original, even with the same localMessageId.
 */
data class ChatMessage(
    val localMessageId: String,
    val cometChatMessageId: Int?,
    val tag: String,
    val channel: String,
    val senderId: String,
    val receiptId: String,
    val packetId:String,

    val sendTimestamp: LocalDateTime,
    val receivedTimestamp: LocalDateTime?,
    val deliveredTimestamp: LocalDateTime?,

    val message: Message,
    val messageState: SessionEvent.MessageState,

    val serverTimestamp: LocalDateTime?,

    val isChatMessageFromMember: Boolean,
    val teldetraId: String,
    val duration: Long,
    val memberId: String,
    val conversationId: String

) {
    /**
     * Maps fields to stored column types: the Int id and every LocalDateTime become Long, while
     * Message and MessageState become String.
     */
    class ChatMessageAdapter(
        val cometChatMessageIdAdapter: ColumnAdapter<Int, Long>,
        val sendTimestampAdapter: ColumnAdapter<LocalDateTime, Long>,
        val receivedTimestampAdapter: ColumnAdapter<LocalDateTime, Long>,
        val deliveredTimestampAdapter: ColumnAdapter<LocalDateTime, Long>,

        val messageAdapter: ColumnAdapter<Message, String>,
        val messageStateAdapter: ColumnAdapter<SessionEvent.MessageState, String>,

        val serverTimestampAdapter: ColumnAdapter<LocalDateTime, Long>
    )
}
