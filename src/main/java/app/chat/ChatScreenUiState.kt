/*
 * Models the chat screen as either a loading placeholder or a loaded state. The loaded state holds
 * the list items, the teldetra's id, name and photo, an optional member photo, a scroll-to-latest
 * flag and whether the session ended. Its two nested list item types are a date header and a
 * message paired with its timestamp and message state.
 */
package app.chat

import app.teldetra.db.ChatMessage
import app.model.ChatListItem
import com.zaltedor.data.chat.SessionEvent

sealed interface ChatScreenUiState {
    data object Loading : ChatScreenUiState {
        override fun toString(): String = "Loading"
    }

    data class ChatScreenState(
        val displayableItems: List<ChatListItem>,
        val teldetraId: String,
        val teldetraName: String,
        val teldetraDisplayPhoto: String,
        val memberDisplayPhoto: String?,
        val scrollToLatestMessage: Boolean,
        val sessionEnded: Boolean
    ) : ChatScreenUiState {
        /**
         * A list row that shows only a date or time label given as text.
         */
        data class DateTimeHeader(val value: String) : ChatListItem
        data class ChatMessageHolder(
            val chatMessage: ChatMessage,
            val timeStamp: String,
            val messageState: SessionEvent.MessageState
        ) : ChatListItem
    }
}
