package app.sessionhistory

import app.model.ChatListItem
import com.zaltedor.data.chat.SessionEvent

/**
 * A row of the session history: the conversation with one teldetra and its last message.
 */
data class ConversationItem(
    val conversationId: String,
    val otherUserId: String,
    val otherUserName: String,
    val otherUserPhotoUrl: String,
    val lastMessage: String,
    val lastMessageTypeIcon: Long,
    val lastMessageTypeMetadata: MessageMetadata,
    val lastMessageTime: Long,
    val messageState: SessionEvent.MessageState,
    val sentAt: Long,
    val deliveredAt: Long,
    val readAt: Long,
    val unreadMessage: Long,
) : ChatListItem
