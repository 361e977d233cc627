/*
 * Turns a CometChat history callback into a coroutine result. onSuccess maps the text and media
 * messages into ChatMessage records through the manager and resumes the continuation with a count.
 * onError logs under the manager's tag and resumes with the failure. Each callback resumes the
 * continuation once.
 */
package app.session

import app.teldetra.db.ChatMessage
import app.data.converters.JsonHolder
import app.logging.AppLogger
import app.sessionhistory.MessageMetadata
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent
import com.cometchat.chat.core.CometChat
import com.cometchat.chat.exceptions.CometChatException
import com.cometchat.chat.models.BaseMessage
import com.cometchat.chat.models.MediaMessage
import com.cometchat.chat.models.TextMessage
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.decodeFromString
import kotlin.coroutines.resume

/**
 * Receives the previously sent messages of a session and resumes with the number of
 * post-session chat messages at the end of the history.
 */
internal class PreviousMessagesCallback(
    private val continuation: CancellableContinuation<Result<Int>>,
    private val manager: CometChatSessionManager,
    private val sessionId: String,
) : CometChat.CallbackListener<List<BaseMessage?>>() {

    override fun onSuccess(list: List<BaseMessage?>) {
        // A null message yields null in mapNotNull and is dropped.
        val chatMessages: List<ChatMessage> = list
            .filter { it is TextMessage || it is MediaMessage }
            .mapNotNull { message ->
                val chatMessage = message?.let { manager.mapMessage(it, sessionId) }
                // Metadata that fails to decode leaves metadata null, so the message is kept with
                // a null eventTag rather than failing the whole fetch.
                val metadata = runCatching {
                    JsonHolder.json.decodeFromString<MessageMetadata>(message?.metadata.toString())
                }.getOrNull()
                // Only the first metadata tag is kept.
                chatMessage?.copy(eventTag = metadata?.tags?.firstOrNull())
            }

        // Only the consecutive run of post-session chat messages, starting from the newest, is counted
        val count = chatMessages.reversed()
            .takeWhile {
                // For a history ending [post-session chat, other, post-session chat, post-session
                // chat], the reversed walk matches two and then stops, so the count is 2. An empty
                // history gives 0.
                it.mode == Mode.CHAT.modeKey &&
                    setOf(SessionEvent.EventTags.POST_SESSION_MESSAGE.tagKey).contains(it.sessionEventTag)
            }
            .size

        continuation.resume(Result.success(count))
    }

    override fun onError(e: CometChatException) {
        AppLogger.log(manager.tag, "fetchPrevious", "Message fetching failed with exception: ${e.message}")
        // The exception is wrapped in a Result rather than thrown, so the caller must check for
        // failure.
        continuation.resume(Result.failure(e))
    }
}
