/*
 * Builds a ChatMessage from an incoming NewChatPacket and sets null action, sent, delivered and
 * read times to 0L. Fields the packet does not supply keep ChatMessage's defaults.
 */
package app.chat.mapper2

import app.chat4.ChatMessage
import app.chat4.NewChatPacket

fun NewChatPacket.toChatMessage(): ChatMessage =
    ChatMessage(
        messageId  = messageId,
        from = from,
        to = to,
        messageText = messageText,
        actionTime = actionTime ?:0L,
        sentTime =  sentTime ?:0L,
        deliveredTime = deliveredTime ?:0L,
        readTime = readTime ?:0L,
        cometChatType = cometChatType,
        fileName = fileName,
        fileUrl = fileUrl,
        fileSize = fileSize,
        fileLocalPath = fileLocalPath
    )
