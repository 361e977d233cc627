/*
 * Session id callback that launches the manager's session actions with retry set to true, using
 * the captured scope, mode and channel.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class SessionIdRequestRetry(
    private val commSessionManager: CommSessionManager,
    private val scope: CoroutineScope,
    private val mode: SessionRequestAction.Mode,
    private val channel: Channel<ChatEvent>
) : (String) -> Unit {

    override fun invoke(sessionId: String) {
        // Runs on every call with no readiness gate; retry is always true.
        commSessionManager.launchSessionActionsFor(
            handlerEventScope = scope,
            mode = mode,
            eventChannel = channel,
            callSessionId = sessionId,
            retry = true,
        )
    }
}
