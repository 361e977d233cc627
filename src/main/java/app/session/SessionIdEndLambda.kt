/*
 * Turns a (String) -> Unit callback into a session end. Each call passes the received session id,
 * the held scope, mode and channel to sessionManager.launchEndSessionFor.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class SessionIdEndLambda(
    private val sessionManager: CommSessionManager,
    private val scope: CoroutineScope,
    private val mode: Mode,
    private val channel: Channel<ChatEvent>,
) : (String) -> Unit {
    override fun invoke(sessionId: String) {
        sessionManager.launchEndSessionFor(
            scope = scope,
            mode = mode,
            channel = channel,
            sessionId = sessionId,
            isTimedOut = true,
        )
    }
}
