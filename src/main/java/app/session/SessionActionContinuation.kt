/*
 * Extension on CoroutineScope that hands its receiver scope, together with the channel, mode and
 * action tag, to the manager's init tag handler.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal fun CoroutineScope.sessionAction(
    commSessionManager: CommSessionManager,
    channel: Channel<ChatEvent>,
    mode: SessionRequestAction.Mode,
    tag: SessionRequestAction.ActionTag
) {
    // The receiver becomes the handler event scope, so the handler is given the caller's scope
    // rather than a separate one.
    commSessionManager.launchInitTagHandlerFor(
        handlerEventScope = this,
        channel = channel,
        mode = mode,
        tag = tag,
    )
}
