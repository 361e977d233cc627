package app.chat.mapper

import app.chat4.ChatMessage
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel

/**
 * A message that the messages API answers, as the message store keeps it. Its message_type is the chat engine's type
 * (as the CometChat connection stores a message's type), so an "image" or a "file" is listed as such, from its media_url,
 * and a call (its type "video_call" or "voice_call") as its call row, by its meeting_status.
 */
object ChatMessageMapper {
    fun toChatMessage(model: ChatMessageNetworkModel): ChatMessage = ChatMessage(
        messageId = model.messageId,
        from = model.from,
        to = model.to,
        messageText = model.messageText.orEmpty(),
        type = model.messageType.orEmpty(),
        cometChatType = model.messageType.orEmpty(),
        fileUrl = model.mediaUrl.orEmpty(),
        meetingStatus = model.meetingStatus.orEmpty(),
        meetingDuration = model.meetingDuration.orEmpty(),
        actionTime = model.actionTime,
        deliveredTime = model.deliveredTime,
        readTime = model.readTime,
        sentTime = model.sentTime
    )
}
