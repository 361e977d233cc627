/*
 * Adapts a session id callback into a retry of the manager's session actions, bound to the scope,
 * mode and event channel fixed at construction.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class ConnectedSessionIdRequest(
    private val commSessionManager: CommSessionManager,
    private val scope: CoroutineScope,
    private val mode: SessionRequestAction.Mode,
    private val channel: Channel<ChatEvent>
) : (String) -> Unit {

    override fun invoke(sessionId: String) {
        // When the manager's init params are not ready, the id is dropped; this class queues
        // nothing and does not try again later.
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
