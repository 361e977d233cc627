/*
 * Sends every stored chat message again as a relationship request, on a background coroutine,
 * whenever it is invoked. Messages are grouped by recipient. Each group gets a fresh handler from
 * the provider, and sends are spaced 100 ms apart.
 */
package app.chat.sync

import app.chat.repository.MessageRepository
import app.chat4.ChatMessage
import app.relationship.request.RelationshipRequestHandler
import app.relationship.request.RequestDto
import chat.mapper.toProfileDto
import com.zalvara.android.utils.AppCoroutineDispatchers
import di.factories.TrackingParams
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Provider

class ChatMessagesSyncer(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val chatMessageRepository: MessageRepository,
    private val sendNewChatMessage: Provider<RelationshipRequestHandler>
) : ChatSyncTrigger {
    private val tag = "SyncUnsentChatMessages"

    override fun invoke() {
        // The work is launched in GlobalScope on the network dispatcher, so invoke returns at once
        // and the work is not tied to any caller's lifecycle.
        GlobalScope.launch(appCoroutineDispatchers.networkIO) {
            val messages: List<ChatMessage> = chatMessageRepository.getAllMessages()
            // groupBy keeps recipients in first-seen order and keeps the stored message order
            // within each group.
            val messagesByContactId = messages.groupBy { it.to }

            messagesByContactId.forEach { (_, messages) ->

                val handler = sendNewChatMessage.get()

                messages.forEach { message ->
                    delay(100)
                    val request = RequestDto(profile = message.toProfileDto())
                    //send it
                    handler.sendRequest(request, TrackingParams())
                }
            }
        }
    }
}
