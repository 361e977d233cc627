/*
 * Backs the chat cache with SQLDelight queries. Reads run on the caller's thread through
 * executeAsList or executeAsOneOrNull. The observe methods turn queries into Flows that re-run on
 * the io dispatcher whenever the table changes. Writes go through insertOrReplace, so a message
 * whose key already exists is replaced. Batch saves and deletes are wrapped in transactions, so
 * observers are notified once after commit.
 */
package com.zaltedor.data.chat

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import com.zaltedor.data.chat.SessionEvent.MessageState
import app.teldetra.db.ChatMessage
import app.teldetra.db.ChatMessageQueries
import app.dispatch.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

class ChatCacheImpl(
  private val chatQueries: ChatMessageQueries,
  private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : ChatCache {

  /**
   * Returns an empty list when no message for the teldetra is in the given state.
   */
  override fun getMessagesByState(
    teldetraId: String,
    messageState: MessageState,
  ): List<ChatMessage> =
    chatQueries.retrieveReceivedMessagesForTeldetraWithMessageState(
      teldetraId = teldetraId,
      messageState = messageState,
    )
      .executeAsList()

  /**
   * Yields null when the teldetra has no messages; executeAsOneOrNull throws if the query returns
   * more than one row.
   */
  override fun getLatestMessage(teldetraId: String): ChatMessage? =
    chatQueries.retrieveLastChatMessage(teldetraId).executeAsOneOrNull()

  /**
   * Looks up the latest message in state SENT, DELIVERED or READ and returns its
   * cometChatMessageId, or null when no such message exists.
   */
  override fun getUnreadCount(teldetraId: String): Int? =
    chatQueries
      .retrieveLatestMessageIdIfExists(
        teldetraId,
        listOf(
          MessageState.SENT,
          MessageState.DELIVERED,
          MessageState.READ,
        ),
      )
      .executeAsOneOrNull()?.cometChatMessageId

  override fun upsertMessage(message: ChatMessage) {
    chatQueries.insertOrReplace(message)
  }

  override fun replaceTags(tags: List<String>) {
    chatQueries.transaction {
      chatQueries.deleteByTags(tags)
    }
  }

  /**
   * Rows are matched by cometChatMessageId, passed to the query as messageId.
   */
  override fun updateMessageState(messageState: MessageState, cometChatMessageId: Int) {
    chatQueries.updateMessageState(
      messageState = messageState,
      messageId = cometChatMessageId,
    )
  }

  /**
   * Counts the teldetra's DELIVERED messages. The query yields a Long and mapToOne expects exactly
   * one row. distinctUntilChanged drops repeats before the Int conversion, so counts 3, 3, 4 emit
   * only 3 and 4.
   */
  fun observeUnreadCount(teldetraId: String): Flow<Int> {

    val flowType = chatQueries.retrieveUnreadMessagesCount(teldetraId, MessageState.DELIVERED)
    return flowType.asFlow()
      .mapToOne(appCoroutineDispatchers.io)
      .distinctUntilChanged()
      // TODO: safe way of casting?
      .mapLatest { it.toInt() }
  }

  override fun deleteMessagesFor(teldetraId: String) {
    chatQueries.transaction {
      chatQueries.deleteForTeldetra(teldetraId)
    }
  }

  /**
   * One transaction covers the whole list, so listeners are notified once rather than per row, and
   * an exception part way rolls back the earlier inserts.
   */
  override fun saveMessages(
    message: List<ChatMessage>,
  ) {
    chatQueries.transaction {
      message.forEach { chatMessage ->
        chatQueries.insertOrReplace(
          chatMessage,
        )
      }
    }
  }

  override fun insertMessage(message: ChatMessage) {
    chatQueries.insertOrReplace(message)
  }

  override fun observeMessages(
    teldetraId: String,
  ): Flow<List<ChatMessage>> {
    // Each emission is the full current list for this teldetra, recomputed on the io dispatcher
    // after any change to the table.
    return chatQueries.retrieveAllMessagesForTeldetra(
      teldetraId = teldetraId,
    )
      .asFlow()
      .mapToList(appCoroutineDispatchers.io)
      .onEach { }
  }

  /**
   * Completing this task wipes every cached message for all teldetras.
   */
  override suspend fun awaitCompletion() {
    chatQueries.deleteAll()
  }
}
