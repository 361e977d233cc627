package communication.session

import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import kotlinx.coroutines.flow.Flow

/**
 * Exposes chat events and session state changes as separate flows.
 */
interface SessionEventSource: CommunicationSessionStateHolder {
    fun observeChatEvents(): Flow<SessionEvent.Chat>
    fun observeSessionStates(): Flow<SessionEvent.State>
}
