/*
 * No-argument callback that launches the manager's retry session actions, using the scope, mode
 * and channel captured at construction.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class ConnectedSessionRequest(
    private val commSessionManager: CommSessionManager,
    private val scope: CoroutineScope,
    private val mode: SessionRequestAction.Mode,
    private val channel: Channel<ChatEvent>
) : () -> Unit {

    override fun invoke() {
        // The call is skipped unless init params report ready, and sessionId is omitted, unlike
        // the id-taking connected callbacks.
        if (commSessionManager.initParams.isReady) {
            commSessionManager.launchRetrySessionActionsFor(
                handlerEventScope = scope,
                mode = mode,
                eventChannel = channel,
            )
        }
    }
}
