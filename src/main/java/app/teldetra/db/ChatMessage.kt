package app.teldetra.db

import app.datetime.DateTimeValue
import app.cash.sqldelight.ColumnAdapter
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.models.Message

/**
 * sendTimestamp is the only timestamp that is never null, and cometChatMessageId may also be null.
 */
data class ChatMessage(
    val localMessageId: String,
    val cometChatMessageId: Int?,
    val tag: String,
    val channel: String,
    val senderId: String,
    val receiptId: String,
    val packetId:String,

    val sendTimestamp: DateTimeValue,
    val receivedTimestamp: DateTimeValue?,
    val deliveredTimestamp: DateTimeValue?,

    val message: Message,
    val messageState: SessionEvent.MessageState,

    val serverTimestamp: DateTimeValue?,

    val isChatMessageFromMember: Boolean,
    val teldetraId: String,
    val duration: Long,
    val memberId: String,
    val conversationId: String

) {
    /**
     * Maps fields to stored column types: the Int id and every DateTimeValue become Long, while
     * Message and MessageState become String.
     */
    class ChatMessageAdapter(
        val cometChatMessageIdAdapter: ColumnAdapter<Int, Long>,
        val sendTimestampAdapter: ColumnAdapter<DateTimeValue, Long>,
        val receivedTimestampAdapter: ColumnAdapter<DateTimeValue, Long>,
        val deliveredTimestampAdapter: ColumnAdapter<DateTimeValue, Long>,

        val messageAdapter: ColumnAdapter<Message, String>,
        val messageStateAdapter: ColumnAdapter<SessionEvent.MessageState, String>,

        val serverTimestampAdapter: ColumnAdapter<DateTimeValue, Long>
    )
}
