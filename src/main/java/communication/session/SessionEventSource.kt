package communication.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import kotlinx.coroutines.flow.Flow

/**
 * Exposes chat events and session state changes as separate flows.
 */
interface SessionEventSource: CommunicationSessionStateHolder {
    fun observeChatEvents(): Flow<SessionEvent.Chat>
    fun observeSessionStates(): Flow<SessionEvent.State>

    /** Whether the teldetra is typing in the session's chat. */
    fun observeTypingEvents(): Flow<ChatEvent.Typing>

    /** Whether the teldetra is recording a voice note in the session's chat. */
    fun observeVoiceRecordingEvents(): Flow<VoiceRecording>

    data class VoiceRecording(val isRecording: Boolean)
}
