/*
 * Declares the chat message store: synchronous lookups and writes keyed by teldetraId or message
 * id, plus a Flow for watching one teldetra's messages. As a SuspendUnitTask it also exposes a
 * suspending completion step.
 */
package com.zaltedor.data.chat

import com.zaltedor.data.chat.SessionEvent.MessageState
import app.teldetra.db.ChatMessage
import kotlinx.coroutines.flow.Flow
import async.task.SuspendUnitTask

interface ChatCache : SuspendUnitTask {

  fun getMessagesByState(teldetraId: String, messageState: MessageState): List<ChatMessage>

  fun getLatestMessage(teldetraId: String): ChatMessage?

  fun getUnreadCount(teldetraId: String): Int?

  fun upsertMessage(message: ChatMessage)
  fun replaceTags(tags: List<String>)

  fun updateMessageState(messageState: MessageState, cometChatMessageId: Int)

  fun deleteMessagesFor(teldetraId: String)

  fun saveMessages(
    message: List<ChatMessage>,
  )

  fun insertMessage(message: ChatMessage)
  fun observeMessages(
    teldetraId: String,
  ): Flow<List<ChatMessage>>
}
