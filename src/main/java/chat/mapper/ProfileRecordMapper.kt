package chat.mapper

import app.chat4.ChatMessage
import app.chat4.NewChatPacket

/**
 * Copies the message field by field. type is always left null, and fileLocalPath becomes fileUri.
 */
fun ChatMessage.toProfileDto(): NewChatPacket {
    return NewChatPacket(
        id = messageId,
        from = from,
        to = to,
        text = messageText,
        time = sentTime,
        deliveredTime = deliveredTime,
        readTime = readTime,
        type = null,
        actionTime = actionTime,
        fileName = fileName,
        fileUrl = fileUrl,
        cometChatType = cometChatType,
        fileSize = fileSize,
        fileUri = fileLocalPath
    )

}
