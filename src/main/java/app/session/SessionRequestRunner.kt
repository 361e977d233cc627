/*
 * No-argument callback that launches the manager's session update actions for the call session id
 * carried by a stored sender session update event.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class SessionRequestRunner(
    private val commSessionManager: CommSessionManager,
    private val scope: CoroutineScope,
    private val mode: SessionRequestAction.Mode,
    private val channel: Channel<ChatEvent>,
    private val event: ChatEvent
) : () -> Unit {

    override fun invoke() {
        // The stored event is typed as ChatEvent, so anything other than SenderSessionUpdate
        // throws ClassCastException when invoked.
        commSessionManager.launchSessionUpdateActionsFor(
            handlerEventScope = scope,
            mode = mode,
            eventChannel = channel,
            callSessionId = (event as ChatEvent.SenderSessionUpdate).callSessionId,
        )
    }
}
