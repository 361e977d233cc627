/*
 * Starts a session. When a session id is present it first starts the call through
 * cometChatManager, then it sends a SenderSessionUpdate with the mode's start tag.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import kotlinx.coroutines.channels.Channel

internal class StartSessionLambda(
    private val mode: Mode,
    private val sessionId: String?,
    private val sessionManager: CommSessionManager,
    private val channel: Channel<ChatEvent>,
) {
    suspend operator fun invoke() {
        val tag = ActionTag.startTag(mode)
        sessionId?.let {
            sessionManager.cometChatManager.startCall(mode, it)
        }
        // This is sent even when sessionId is null, and it never carries the id itself.
        channel.send(ChatEvent.SenderSessionUpdate(mode, tag))
    }
}
