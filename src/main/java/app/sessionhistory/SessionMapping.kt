/*
 * Converts a stored SessionHistory row into a ConversationItem for display, and turns a decoded
 * SessionHistoryData into such a row. Building a row picks the other party relative to the member
 * and derives a message state from the timestamps. Reading a row back falls back to READ when no
 * state is stored.
 */
package app.sessionhistory

import app.teldetra.db.SessionHistory
import com.zaltedor.data.chat.SessionEvent

fun SessionHistory.toHistoryData(): ConversationItem =
    ConversationItem(
        conversationId = this.conversationId,
        otherUserId = this.teldetraId,
        otherUserName = this.teldetraName,
        otherUserPhotoUrl = this.teldetraImageUrl,
        lastMessage = this.lastMessage,
        lastMessageTypeIcon = this.icon,
        lastMessageTypeMetadata = this.metadata,
        lastMessageTime = this.timeStamp,
        messageState = this.messageState ?: SessionEvent.MessageState.READ,
        sentAt = this.sentAt,
        deliveredAt = this.deliveredAt,
        readAt = this.readAt,
        unreadMessage = this.unreadMessageCount
    )

fun SessionHistoryData.toSessionEvent(memberLogin: String): SessionHistory {
    // When the member received the message, the other party is the sender.
    val sessionEvent = if (receiver.equals(other = memberLogin, ignoreCase = true)) {
        this.data.participants.sender.entity
    } else {
        this.data.participants.receiver.entity
    }
    // Timestamps are checked from the latest stage down, so readAt 5 with deliveredAt 3 gives
    // READ. Only the first tag decides whether a state applies, and first() throws on an empty tag
    // list.
    val messageState = if (SessionEvent.EventTags.supportsMessageState(this.data.metadata.tags.first())) {
        when {
            readAt != 0L -> SessionEvent.MessageState.READ
            this.deliveredAt != 0L -> SessionEvent.MessageState.DELIVERED
            this.sentAt != 0L -> SessionEvent.MessageState.SENT
            else -> SessionEvent.MessageState.NOT_SENT
        }
    } else {
        SessionEvent.MessageState.NOT_APPLICABLE
    }
    // Unread count and icon start at zero, and the row's timestamp comes from updatedAt, not
    // sentAt.
    return SessionHistory(
        conversationId = this.conversationId,
        teldetraName = sessionEvent.name,
        teldetraImageUrl = sessionEvent.imageUrl,
        teldetraId = sessionEvent.id,
        lastMessage = this.data.message,
        unreadMessageCount = 0L,
        icon = 0L,
        metadata = this.data.metadata,
        timeStamp = this.updatedAt,
        messageState = messageState,
        sentAt = this.sentAt,
        deliveredAt = this.deliveredAt,
        readAt = this.readAt
    )
}
