/*
 * Callback taking a session id and launching the manager's session actions for it with retry
 * enabled, in the captured scope, mode and channel.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class SessionIdRequestFallback(
    private val commSessionManager: CommSessionManager,
    private val scope: CoroutineScope,
    private val mode: SessionRequestAction.Mode,
    private val channel: Channel<ChatEvent>
) : (String) -> Unit {

    override fun invoke(sessionId: String) {
        // There is no init readiness check, so the launch happens on every invocation.
        commSessionManager.launchSessionActionsFor(
            handlerEventScope = scope,
            mode = mode,
            eventChannel = channel,
            callSessionId = sessionId,
            retry = true,
        )
    }
}
