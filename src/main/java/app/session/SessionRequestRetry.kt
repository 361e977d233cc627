/*
 * No-argument callback that launches the manager's session actions with retry enabled, in the
 * captured scope, mode and channel.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class SessionRequestRetry(
    private val commSessionManager: CommSessionManager,
    private val scope: CoroutineScope,
    private val mode: SessionRequestAction.Mode,
    private val channel: Channel<ChatEvent>
) : () -> Unit {

    override fun invoke() {
        // callSessionId is omitted, and no readiness check guards the launch.
        commSessionManager.launchSessionActionsFor(
            handlerEventScope = scope,
            mode = mode,
            eventChannel = channel,
            retry = true,
        )
    }
}
