/*
 * No-argument callback that reads the session id from a stored session event and launches the
 * manager's session event actions for it.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import com.zaltedor.data.chat.SessionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class SessionEventIdRequest(
    private val commSessionManager: CommSessionManager,
    private val scope: CoroutineScope,
    private val mode: SessionRequestAction.Mode,
    private val channel: Channel<ChatEvent>,
    private val event: SessionEvent
) : () -> Unit {

    override fun invoke() {
        // No readiness check is made, unlike the connected callbacks. The id is read from the
        // event on each invoke, and a non-SessionIdEvent makes the cast throw.
        commSessionManager.launchSessionEventActionsFor(
            handlerEventScope = scope,
            mode = mode,
            eventChannel = channel,
            sessionId = (event as SessionEvent.SessionIdEvent).sessionId,
        )
    }
}
