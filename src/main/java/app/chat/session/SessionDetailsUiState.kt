/*
 * Models the session-details screen as either Loading or a loaded SessionDetailsState, whose
 * chatMessages list mixes message holders, date-time headers and new-message headers as
 * ChatListItem entries.
 */
package app.chat.session

import app.teldetra.db.ChatMessage
import app.model.ChatListItem
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.config.model.ConfigData

sealed interface SessionDetailsUiState {
    data object Loading : SessionDetailsUiState

    /**
     * userProfilePic and configData have no defaults, so every construction must supply them,
     * while conversationId falls back to an empty string.
     */
    data class SessionDetailsState(
        val chatMessages: List<ChatListItem> = emptyList(),
        val teldetra: Teldetra = Teldetra(),
        val userProfilePic: String?,
        val configData: ConfigData,
        val conversationId: String = ""
    ) : SessionDetailsUiState {
        data class ChatMessageHolder(
            val chatMessage: ChatMessage,
            val timeStamp: String,
            val messageState: SessionEvent.MessageState
        ) : ChatListItem

        data class DateTimeHeader(val value: String) : ChatListItem
        data class NewMessageHeader(val value: String) : ChatListItem
    }
}
