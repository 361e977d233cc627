/*
 * Callback taking a session id that starts the manager's retry session actions for the captured
 * scope, mode and channel, gated on init readiness.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class ConnectedSessionIdRetry(
    private val commSessionManager: CommSessionManager,
    private val scope: CoroutineScope,
    private val mode: SessionRequestAction.Mode,
    private val channel: Channel<ChatEvent>
) : (String) -> Unit {

    override fun invoke(sessionId: String) {
        // Readiness is checked on each invocation, so a call made before readiness has no effect,
        // even if readiness arrives afterwards.
        if (commSessionManager.initParams.isReady) {
            commSessionManager.launchRetrySessionActionsFor(
                handlerEventScope = scope,
                mode = mode,
                eventChannel = channel,
                sessionId = sessionId,
            )
        }
    }
}
