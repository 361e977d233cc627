/*
 * Callback that takes a session id and launches the manager's session actions for it, with retry
 * enabled and the captured scope, mode and channel.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class SessionIdRequestRunner(
    private val commSessionManager: CommSessionManager,
    private val scope: CoroutineScope,
    private val mode: SessionRequestAction.Mode,
    private val channel: Channel<ChatEvent>
) : (String) -> Unit {

    override fun invoke(sessionId: String) {
        // Nothing is checked first; each invocation triggers a launch.
        commSessionManager.launchSessionActionsFor(
            handlerEventScope = scope,
            mode = mode,
            eventChannel = channel,
            callSessionId = sessionId,
            retry = true,
        )
    }
}
