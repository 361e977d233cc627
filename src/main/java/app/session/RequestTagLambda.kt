/*
 * Sends one SenderSessionUpdate carrying the given mode and tag, with no session id or duration,
 * and suspends until the channel accepts it.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import kotlinx.coroutines.channels.Channel

internal class RequestTagLambda(
    private val channel: Channel<ChatEvent>,
    private val mode: Mode,
    private val tag: ActionTag,
) {
    suspend operator fun invoke() {
        channel.send(ChatEvent.SenderSessionUpdate(mode, tag))
    }
}
