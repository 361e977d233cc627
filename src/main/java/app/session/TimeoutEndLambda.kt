/*
 * Turns a no-argument callback into a timed-out session end. It hands the held scope, mode and
 * channel to sessionManager.launchEndSessionFor.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class TimeoutEndLambda(
    private val sessionManager: CommSessionManager,
    private val scope: CoroutineScope,
    private val mode: Mode,
    private val channel: Channel<ChatEvent>,
) : () -> Unit {
    override fun invoke() {
        sessionManager.launchEndSessionFor(
            scope = scope,
            mode = mode,
            channel = channel,
            isTimedOut = true,
        )
    }
}
