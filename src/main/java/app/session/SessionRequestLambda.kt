/*
 * Sends one SenderSessionUpdate with the mode's request tag and the held session id. A null id is
 * passed through as callSessionId rather than skipping the send.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import kotlinx.coroutines.channels.Channel

internal class SessionRequestLambda(
    private val channel: Channel<ChatEvent>,
    private val mode: Mode,
    private val sessionId: String?,
) {
    suspend operator fun invoke() {
        channel.send(ChatEvent.SenderSessionUpdate(mode, ActionTag.requestTag(mode), callSessionId = sessionId))
    }
}
