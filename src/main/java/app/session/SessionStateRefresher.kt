/*
 * When invoked, reads the current session state and acts only while it is started or connecting.
 * It then picks a heartbeat, the call session id for audio and video states and null for chat, GSM
 * and any other subtype, and launches session actions with onSoftResumed set. For every other
 * state the call does nothing.
 */
package app.session

import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import com.zaltedor.data.chat.ChatEvent

class SessionStateRefresher(
    private val commSessionManager: CommSessionManager,
    private val scope: CoroutineScope,
    private val mode: SessionRequestAction.Mode,
    private val channel: Channel<ChatEvent>
) : suspend (Unit) -> Unit
{
    override suspend operator fun invoke(unit: Unit)
    {
        val sessionState = commSessionManager.sessionStateHolder.currentSessionState()
        // Any state other than started or connecting, such as an ended one, makes this call a
        // no-op.
        if (sessionState is CommunicationSessionStateHolder.SessionState.SessionStarted || sessionState is CommunicationSessionStateHolder.SessionState.SessionConnecting) {
            // Only audio and video sessions carry a call session id
            val heartbeat = if (sessionState is CommunicationSessionStateHolder.SessionState.SessionStarted.Chat) {
                null
            } else if (sessionState is CommunicationSessionStateHolder.SessionState.SessionStarted.Audio) {
                sessionState.callSessionId()
            } else if (sessionState is CommunicationSessionStateHolder.SessionState.SessionStarted.Video) {
                sessionState.callSessionId()
            } else if (sessionState is CommunicationSessionStateHolder.SessionState.SessionConnecting.Chat) {
                null
            } else if (sessionState is CommunicationSessionStateHolder.SessionState.SessionConnecting.Audio) {
                sessionState.callSessionId()
            } else if (sessionState is CommunicationSessionStateHolder.SessionState.SessionConnecting.Video) {
                sessionState.callSessionId()
            } else if (sessionState is CommunicationSessionStateHolder.SessionState.SessionConnecting.Gsm || sessionState is CommunicationSessionStateHolder.SessionState.SessionStarted.Gsm) {
                null
            } else {
                // Any started or connecting subtype not matched above also gets a null heartbeat.
                null
            }
            // The launched actions are not joined, so invoke returns once they are started. For
            // example, SessionStarted.Video passes its callSessionId here.
            commSessionManager.launchSessionActionsFor(
                scope = scope,
                mode = mode,
                channel = channel,
                heartbeat = heartbeat,
                onSoftResumed = true
            )
        }
    }
}
