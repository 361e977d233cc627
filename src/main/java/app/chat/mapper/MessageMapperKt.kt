/*
 * Converts a stored MessagesData into a ChatMessage, split by isIncoming. Incoming rows use
 * senderId and receiverId (else from and to) as sender and recipient. They use serverTs for every
 * time field and name unless it is blank, else senderId. Outgoing rows map receiverId to sender
 * and senderId to recipient. Each time field is serverTs only when its status check holds, else 0.
 */
package app.chat.mapper

import app.chat4.ChatMessage
import com.google.gson.Gson
import com.zalvara.android.feature.chat.chat.db.models.MessagesData

fun MessagesData.toChatMessage(): ChatMessage {
    val str = Gson().toJson(this)
    "toChatMessage: $str "
    return if (isIncoming()) {
        ChatMessage(
            packetID = packetID,
            senderUserId = senderId ?: from,
            recipientUserId = receiverId ?: to,
            messageContent = msg,
            serverSentAt = serverTs.toLong(),
            serverDeliveredAt = serverTs.toLong(),
            statusChangedAt = serverTs.toLong(),
            userText = name.takeIf { !it.isNullOrBlank() } ?: senderId
        )
    } else ChatMessage(
        packetID = packetID,
        senderUserId = receiverId ?: to,
        recipientUserId = senderId ?: from,
        messageContent = msg,
        serverSentAt = if (isSent()) serverTs.toLong() else 0,
        statusChangedAt = if (isSent()) serverTs.toLong() else 0,
        serverDeliveredAt = if (isDelivered()) serverTs.toLong() else 0,
        serverReadAt = if (isRead()) serverTs.toLong() else 0,
        userText = name
    )
}
