package chat.mapper

import app.chat4.ChatMessage
import app.chat4.NewChatPacket

/**
 * Copies the message field by field; the packet's chatCode is left unset.
 */
fun ChatMessage.toProfileDto(): NewChatPacket {
    return NewChatPacket(
        messageId = messageId,
        from = from,
        to = to,
        messageText = messageText,
        sentTime = sentTime,
        deliveredTime = deliveredTime,
        readTime = readTime,
        actionTime = actionTime,
        fileName = fileName,
        fileUrl = fileUrl,
        cometChatType = cometChatType,
        fileSize = fileSize,
        fileLocalPath = fileLocalPath
    )

}
