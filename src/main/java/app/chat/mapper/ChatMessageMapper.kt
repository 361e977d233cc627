package app.chat.mapper

import app.chat4.ChatMessage
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel

/** A message that the messages API answers, as the message store keeps it. */
object ChatMessageMapper {
    fun toChatMessage(model: ChatMessageNetworkModel): ChatMessage = ChatMessage(
        messageId = model.messageId,
        from = model.from,
        to = model.to,
        messageText = model.messageText.orEmpty(),
        type = model.messageType.orEmpty(),
        actionTime = model.actionTime,
        deliveredTime = model.deliveredTime,
        readTime = model.readTime,
        sentTime = model.sentTime
    )
}
