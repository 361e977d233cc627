/*
 * Runs the SQL statements for the ChatMessage table over a SqlDriver, turning stored columns into
 * typed values through the adapters held in ChatMessageAdapter. Each read returns a Query built by
 * one of the private inner Query classes, which binds its arguments and runs the SQL only when
 * executed, then passes each cursor row through a mapper. Each write runs driver.execute and then
 * notifyQueries with the table name "ChatMessage". Every inner query registers its listeners under
 * that same name, so live queries learn that their results may have changed. Column positions 0 to
 * 17 are shared by the SELECT lists, the cursor reads, the mapper parameters and the INSERT binds,
 * so these must change together.
 */
package app.teldetra.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.models.Message
import kotlinx.datetime.LocalDateTime

/**
 * Extends TransacterImpl, so callers can group these statements in a transaction. The adapter
 * supplies encode and decode for columns whose Kotlin type differs from what the driver stores:
 * Int ids, LocalDateTime timestamps, Message and MessageState.
 */
public class ChatMessageQueries(
  driver: SqlDriver,
  private val ChatMessageAdapter: ChatMessage.ChatMessageAdapter,
) : TransacterImpl(driver) {
  /**
   * Returns the cometChatMessageId of the matching row with the highest sendTimestamp, since the
   * query sorts descending and stops at one row. When no row matches, the query has no rows at all.
   */
  public fun retrieveLatestMessageIdIfExists(teldetraId: String,
      messageState: Collection<SessionEvent.MessageState>): Query<LatestMessageId> =
      retrieveLatestMessageIdIfExists<LatestMessageId>(teldetraId, messageState) { cometChatMessageId ->
    app.teldetra.db.LatestMessageId(
      cometChatMessageId
    )
  }

  /**
   * Column 0 may be SQL NULL, and then the mapper receives null without the decoder being called.
   * So a matching row whose id is null gives a null result, which is distinct from the empty
   * result when nothing matches.
   */
  public fun <T : Any> retrieveLatestMessageIdIfExists(
    teldetraId: String,
    messageState: Collection<SessionEvent.MessageState>,
    mapper: (cometChatMessageId: Int?) -> T,
  ): Query<T> = RetrieveLatestMessageIdQuery(teldetraId, messageState) { cursor ->
    mapper(
      cursor.getLong(0)?.let { ChatMessageAdapter.cometChatMessageIdAdapter.decode(it) }
    )
  }

  /**
   * Builds ChatMessage rows with the default mapper. The trailing underscores in messageState_ and
   * teldetraId_ only keep the lambda parameters from sharing names with this method's own
   * arguments.
   */
  public fun retrieveReceivedMessagesForTeldetraWithMessageState(teldetraId: String,
      messageState: SessionEvent.MessageState): Query<ChatMessage> =
      retrieveReceivedMessagesForTeldetraWithMessageState<ChatMessage>(teldetraId,
      messageState) { localMessageId, cometChatMessageId, tag, channel, senderId, receiptId, packetId, sendTimestamp, receivedTimestamp, deliveredTimestamp, message, messageState_, serverTimestamp, isChatMessageFromMember, teldetraId_, duration, memberId, conversationId ->
    app.teldetra.db.ChatMessage(
      localMessageId,
      cometChatMessageId,
      tag,
      channel,
      senderId,
      receiptId,
      packetId,
      sendTimestamp,
      receivedTimestamp,
      deliveredTimestamp,
      message,
      messageState_,
      serverTimestamp,
      isChatMessageFromMember,
      teldetraId_,
      duration,
      memberId,
      conversationId
    )
  }

  /**
   * Each column read with !! must be non-null in every returned row, or reading that row throws
   * NullPointerException. Columns 1, 8, 9 and 12 are nullable and skip decoding when NULL. Column
   * 13 is read with getBoolean, and column 15 is passed on as a raw Long.
   */
  public fun <T : Any> retrieveReceivedMessagesForTeldetraWithMessageState(
    teldetraId: String,
    messageState: SessionEvent.MessageState,
    mapper: (
      localMessageId: String,
      cometChatMessageId: Int?,
      tag: String,
      channel: String,
      senderId: String,
      receiptId: String,
      packetId: String,
      sendTimestamp: LocalDateTime,
      receivedTimestamp: LocalDateTime?,
      deliveredTimestamp: LocalDateTime?,
      message: Message,
      messageState: SessionEvent.MessageState,
      serverTimestamp: LocalDateTime?,
      isChatMessageFromMember: Boolean,
      teldetraId: String,
      duration: Long,
      memberId: String,
      conversationId: String,
    ) -> T,
  ): Query<T> = RetrieveReceivedMessagesQuery(teldetraId, messageState) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { ChatMessageAdapter.cometChatMessageIdAdapter.decode(it) },
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      ChatMessageAdapter.deliveredTimestampAdapter.decode(cursor.getLong(7)!!),
      cursor.getLong(8)?.let { ChatMessageAdapter.receivedTimestampAdapter.decode(it) },
      cursor.getLong(9)?.let { ChatMessageAdapter.sendTimestampAdapter.decode(it) },
      ChatMessageAdapter.messageAdapter.decode(cursor.getString(10)!!),
      ChatMessageAdapter.messageStateAdapter.decode(cursor.getString(11)!!),
      cursor.getLong(12)?.let { ChatMessageAdapter.serverTimestampAdapter.decode(it) },
      cursor.getBoolean(13)!!,
      cursor.getString(14)!!,
      cursor.getLong(15)!!,
      cursor.getString(16)!!,
      cursor.getString(17)!!
    )
  }

  /**
   * COUNT(*) always yields exactly one row, so the !! on column 0 holds even when nothing matches,
   * and the result is then 0.
   */
  public fun retrieveUnreadMessagesCount(teldetraId: String,
      messageState: SessionEvent.MessageState): Query<Long> =
      RetrieveUnreadMessagesCountQuery(teldetraId, messageState) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Updates every row whose cometChatMessageId matches, so a null messageId changes all rows whose
   * id is NULL. The statement identifier passed to execute is null because the SQL text differs
   * between the IS and = forms.
   */
  public fun updateMessageState(messageState: SessionEvent.MessageState, messageId: Int?) {
    // A null id has to be matched with IS, since "= NULL" never matches in SQL
    driver.execute(null, """
        |UPDATE ChatMessage SET messageState = ? WHERE cometChatMessageId ${ if (messageId == null) "IS" else "=" } ?
        """.trimMargin(), 2) {
          // Index 0 is the SET value and index 1 the WHERE value, following the placeholder order
          // in the text.
          bindString(0, ChatMessageAdapter.messageStateAdapter.encode(messageState))
          // A null messageId binds SQL NULL, which pairs with the IS form chosen above, so the
          // statement becomes "IS NULL".
          bindLong(1, messageId?.let { ChatMessageAdapter.cometChatMessageIdAdapter.encode(it) })
        }
    // Runs after execute, so listeners that re-query see the updated state.
    notifyQueries(-1_497_001_383, {emit ->
      emit("ChatMessage")
    })
  }

  public fun deleteByTags(tag: Collection<String>) {
    // createArguments builds one placeholder per tag. For example, three tags give "(?, ?, ?)",
    // whose indices 0 to 2 are then bound in list order.
    val tagIndexes = createArguments(count = tag.size)
    // The identifier is null because the length of the IN list, and so the SQL text, depends on
    // the collection size.
    driver.execute(null, """DELETE FROM ChatMessage WHERE tag IN $tagIndexes""", tag.size) {
            // Duplicate tags bind the same value twice and delete nothing extra.
            tag.forEachIndexed { index, tag_ ->
              bindString(index, tag_)
            }
          }
    // Listeners are notified even when no row was deleted, since the affected-row count returned
    // by execute is not checked.
    notifyQueries(915_463_290, {emit ->
      emit("ChatMessage")
    })
  }

  /**
   * Removes every row for every teldetra, unlike deleteForTeldetra, which filters by teldetraId.
   */
  public fun deleteAll() {
    // The SQL text is fixed, so a non-null identifier can be used here, unlike the statements
    // whose text varies.
    driver.execute(-217_199_856, """DELETE FROM ChatMessage""", 0)
    notifyQueries(-217_199_856, { emit ->
      emit("ChatMessage")
    })
  }

  /**
   * Deletes only rows whose teldetraId equals the argument. An id with no rows deletes nothing but
   * still notifies listeners.
   */
  public fun deleteForTeldetra(teldetraId: String) {
    driver.execute(731_348_594, """DELETE FROM ChatMessage WHERE teldetraId = ?""", 1) {
            bindString(0, teldetraId)
          }
    // Emits the table name rather than the teldetra, so listeners of queries for every teldetra
    // are notified, not only those for this one.
    notifyQueries(731_348_594, { emit ->
      emit("ChatMessage")
    })
  }

  /**
   * INSERT OR REPLACE deletes any existing row that conflicts on a unique or primary key before
   * inserting. Saving a message twice with the same key therefore keeps only the latest copy.
   * Which columns form that key is set by the table definition, not here.
   */
  public fun insertOrReplace(ChatMessage: ChatMessage) {
    // The 18 bind indices follow the column list in the SQL text. Adding a column means updating
    // that list, the placeholders, the count 18 and the binds together.
    driver.execute(1_393_373_744, """INSERT OR REPLACE INTO ChatMessage (localMessageId, cometChatMessageId, tag, channel, senderId, receiptId, packetId, sendTimestamp, receivedTimestamp, deliveredTimestamp, message, messageState, serverTimestamp, isChatMessageFromMember, teldetraId, duration, memberId, conversationId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 18) {
          bindString(0, ChatMessage.localMessageId)
          // Nullable fields are encoded only when present. A null binds SQL NULL, which the
          // readers turn back into null without decoding.
          bindLong(1,
              ChatMessage.cometChatMessageId?.let { ChatMessageAdapter.cometChatMessageIdAdapter.encode(it) })
          bindString(2, ChatMessage.tag)
          bindString(3, ChatMessage.channel)
          bindString(4, ChatMessage.senderId)
          bindString(5, ChatMessage.receiptId)
          bindString(6, ChatMessage.packetId)
          bindLong(7,
              ChatMessageAdapter.deliveredTimestampAdapter.encode(ChatMessage.sendTimestamp))
          bindLong(8,
              ChatMessage.receivedTimestamp?.let { ChatMessageAdapter.receivedTimestampAdapter.encode(it) })
          bindLong(9,
              ChatMessage.deliveredTimestamp?.let { ChatMessageAdapter.sendTimestampAdapter.encode(it) })
          bindString(10, ChatMessageAdapter.messageAdapter.encode(ChatMessage.message))
          bindString(11,
              ChatMessageAdapter.messageStateAdapter.encode(ChatMessage.messageState))
          bindLong(12,
              ChatMessage.serverTimestamp?.let { ChatMessageAdapter.serverTimestampAdapter.encode(it) })
          // The received-message and unread-count queries select rows where this column equals 0.
          bindBoolean(13, ChatMessage.isChatMessageFromMember)
          bindString(14, ChatMessage.teldetraId)
          // duration is bound as a raw Long with no adapter, matching the plain getLong read at
          // column 15.
          bindLong(15, ChatMessage.duration)
          bindString(16, ChatMessage.memberId)
          bindString(17, ChatMessage.conversationId)
        }
    notifyQueries(1_393_373_744, { emit ->
      emit("ChatMessage")
    })
  }

  /**
   * Default mapper that builds a ChatMessage from each row. The SQL orders rows newest
   * sendTimestamp first.
   */
  public fun retrieveAllMessagesForTeldetra(teldetraId: String): Query<ChatMessage> =
      retrieveAllMessagesForTeldetra<ChatMessage>(teldetraId) { localMessageId, cometChatMessageId, tag, channel, senderId, receiptId, packetId, sendTimestamp, receivedTimestamp, deliveredTimestamp, message, messageState, serverTimestamp, isChatMessageFromMember, teldetraId_, duration, memberId, conversationId ->
    app.teldetra.db.ChatMessage(
      localMessageId,
      cometChatMessageId,
      tag,
      channel,
      senderId,
      receiptId,
      packetId,
      sendTimestamp,
      receivedTimestamp,
      deliveredTimestamp,
      message,
      messageState,
      serverTimestamp,
      isChatMessageFromMember,
      teldetraId_,
      duration,
      memberId,
      conversationId
    )
  }

  /**
   * Reads the same 18 columns in the same order as the received-messages mapper. A change to the
   * column list must be mirrored there and in retrieveLastChatMessage.
   */
  public fun <T : Any> retrieveAllMessagesForTeldetra(teldetraId: String,
      mapper: (
    localMessageId: String,
    cometChatMessageId: Int?,
    tag: String,
    channel: String,
    senderId: String,
    receiptId: String,
    packetId: String,
    sendTimestamp: LocalDateTime,
    receivedTimestamp: LocalDateTime?,
    deliveredTimestamp: LocalDateTime?,
    message: Message,
    messageState: SessionEvent.MessageState,
    serverTimestamp: LocalDateTime?,
    isChatMessageFromMember: Boolean,
    teldetraId: String,
    duration: Long,
    memberId: String,
    conversationId: String,
  ) -> T): Query<T> = RetrieveAllMessagesQuery(teldetraId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { ChatMessageAdapter.cometChatMessageIdAdapter.decode(it) },
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      ChatMessageAdapter.deliveredTimestampAdapter.decode(cursor.getLong(7)!!),
      cursor.getLong(8)?.let { ChatMessageAdapter.receivedTimestampAdapter.decode(it) },
      cursor.getLong(9)?.let { ChatMessageAdapter.sendTimestampAdapter.decode(it) },
      ChatMessageAdapter.messageAdapter.decode(cursor.getString(10)!!),
      ChatMessageAdapter.messageStateAdapter.decode(cursor.getString(11)!!),
      cursor.getLong(12)?.let { ChatMessageAdapter.serverTimestampAdapter.decode(it) },
      cursor.getBoolean(13)!!,
      cursor.getString(14)!!,
      cursor.getLong(15)!!,
      cursor.getString(16)!!,
      cursor.getString(17)!!
    )
  }

  /**
   * Builds a full ChatMessage from at most one row, so callers must allow for no result.
   */
  public fun retrieveLastChatMessage(teldetraId: String): Query<ChatMessage> =
      retrieveLastChatMessage<ChatMessage>(teldetraId) { localMessageId, cometChatMessageId, tag, channel, senderId, receiptId, packetId, sendTimestamp, receivedTimestamp, deliveredTimestamp, message, messageState, serverTimestamp, isChatMessageFromMember, teldetraId_, duration, memberId, conversationId ->
    app.teldetra.db.ChatMessage(
      localMessageId,
      cometChatMessageId,
      tag,
      channel,
      senderId,
      receiptId,
      packetId,
      sendTimestamp,
      receivedTimestamp,
      deliveredTimestamp,
      message,
      messageState,
      serverTimestamp,
      isChatMessageFromMember,
      teldetraId_,
      duration,
      memberId,
      conversationId
    )
  }

  public fun <T : Any> retrieveLastChatMessage(teldetraId: String,
      mapper: (
    localMessageId: String,
    cometChatMessageId: Int?,
    tag: String,
    channel: String,
    senderId: String,
    receiptId: String,
    packetId: String,
    sendTimestamp: LocalDateTime,
    receivedTimestamp: LocalDateTime?,
    deliveredTimestamp: LocalDateTime?,
    message: Message,
    messageState: SessionEvent.MessageState,
    serverTimestamp: LocalDateTime?,
    isChatMessageFromMember: Boolean,
    teldetraId: String,
    duration: Long,
    memberId: String,
    conversationId: String,
  ) -> T): Query<T> = RetrieveLastChatMessageQuery(teldetraId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { ChatMessageAdapter.cometChatMessageIdAdapter.decode(it) },
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      ChatMessageAdapter.deliveredTimestampAdapter.decode(cursor.getLong(7)!!),
      cursor.getLong(8)?.let { ChatMessageAdapter.receivedTimestampAdapter.decode(it) },
      cursor.getLong(9)?.let { ChatMessageAdapter.sendTimestampAdapter.decode(it) },
      ChatMessageAdapter.messageAdapter.decode(cursor.getString(10)!!),
      ChatMessageAdapter.messageStateAdapter.decode(cursor.getString(11)!!),
      cursor.getLong(12)?.let { ChatMessageAdapter.serverTimestampAdapter.decode(it) },
      cursor.getBoolean(13)!!,
      cursor.getString(14)!!,
      cursor.getLong(15)!!,
      cursor.getString(16)!!,
      cursor.getString(17)!!
    )
  }

  /**
   * Keeps its arguments so that execute can rebuild both the SQL and the bindings on each run.
   * messageState is read again on every execute.
   */
  private inner class RetrieveLatestMessageIdQuery<out T : Any>(
    public val teldetraId: String,
    public val messageState: Collection<SessionEvent.MessageState>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * A getter rather than a stored value, so the placeholder count always matches
     * messageState.size at the moment execute runs.
     */
    private val status0: String
      get() {
        // For two states this yields "(?, ?)", so the full statement takes three arguments.
        val messageStateIndexes = createArguments(count = messageState.size)
        // trimMargin strips everything up to the leading | on each line, so the SQL begins at
        // SELECT.
        return """
      |SELECT cometChatMessageId FROM ChatMessage WHERE teldetraId = ? AND messageState IN $messageStateIndexes ORDER BY sendTimestamp DESC LIMIT 1
      """.trimMargin()
      }

    /**
     * The identifier is null because the SQL text changes with the collection size, so no single
     * prepared statement can be cached for it. Placeholder 0 is teldetraId and the states fill
     * 1..n, so three states bind four arguments in total.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, status0, mapper, 1 + messageState.size) {
      bindString(0, teldetraId)
      // Each state is encoded with messageStateAdapter, the same encoder the writes use, so the IN
      // test compares like-encoded strings. Duplicate states only add redundant placeholders.
      messageState.forEachIndexed { index, message ->
        bindString(index + 1, ChatMessageAdapter.messageStateAdapter.encode(message))
      }
    }

    /**
     * Registers under the table name, so any write in this class, since each emits "ChatMessage",
     * reaches this query's listeners.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("ChatMessage", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ChatMessage", listener = listener)
    }

    /**
     * Names the query for display. The string is not the SQL and does not affect execution.
     */
    override fun toString(): String = "chat.sq:retrieveLatestMessageIdIfExists"
  }

  /**
   * Holds a single state, so unlike RetrieveLatestMessageIdQuery its SQL text is fixed and the
   * statement has a non-null identifier.
   */
  private inner class RetrieveReceivedMessagesQuery<out T : Any>(
    public val teldetraId: String,
    public val messageState: SessionEvent.MessageState,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Only rows whose isChatMessageFromMember flag is stored as 0 are returned, in addition to the
     * teldetra and state filters. No ORDER BY is given, so the row order is not fixed.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1_468_256_380,
        """SELECT ChatMessage.localMessageId, ChatMessage.cometChatMessageId, ChatMessage.tag, ChatMessage.channel, ChatMessage.senderId, ChatMessage.receiptId, ChatMessage.packetId, ChatMessage.sendTimestamp, ChatMessage.receivedTimestamp, ChatMessage.deliveredTimestamp, ChatMessage.message, ChatMessage.messageState, ChatMessage.serverTimestamp, ChatMessage.isChatMessageFromMember, ChatMessage.teldetraId, ChatMessage.duration, ChatMessage.memberId, ChatMessage.conversationId FROM ChatMessage WHERE teldetraId = ? AND messageState = ? AND isChatMessageFromMember = 0""",
        mapper, 2) {
      // teldetraId binds to placeholder 0 and the encoded state to placeholder 1, in the order
      // they appear in the WHERE clause.
      bindString(0, teldetraId)
      bindString(1, ChatMessageAdapter.messageStateAdapter.encode(messageState))
    }

    override fun addListener(listener: Listener) {
      driver.addListener("ChatMessage", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ChatMessage", listener = listener)
    }

    override fun toString(): String =
        "chat.sq:retrieveReceivedMessagesForTeldetraWithMessageState"
  }

  /**
   * Uses the same WHERE clause as RetrieveReceivedMessagesQuery, so for the same arguments the
   * count equals the number of rows that query returns.
   */
  private inner class RetrieveUnreadMessagesCountQuery<out T : Any>(
    public val teldetraId: String,
    public val messageState: SessionEvent.MessageState,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Rows with isChatMessageFromMember other than 0 are left out. For example, five matching
     * rows, two of them from the member, give a count of 3.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(2_049_468_018,
        """SELECT COUNT(*) FROM ChatMessage WHERE teldetraId = ? AND messageState = ? AND isChatMessageFromMember = 0""",
        mapper, 2) {
      bindString(0, teldetraId)
      bindString(1, ChatMessageAdapter.messageStateAdapter.encode(messageState))
    }

    override fun addListener(listener: Listener) {
      driver.addListener("ChatMessage", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ChatMessage", listener = listener)
    }

    override fun toString(): String = "chat.sq:retrieveUnreadMessagesCount"
  }

  /**
   * Returns every message of the teldetra, newest sendTimestamp first. Rows with an equal
   * sendTimestamp come back in no fixed order.
   */
  private inner class RetrieveAllMessagesQuery<out T : Any>(
    public val teldetraId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_678_414_160,
        """SELECT ChatMessage.localMessageId, ChatMessage.cometChatMessageId, ChatMessage.tag, ChatMessage.channel, ChatMessage.senderId, ChatMessage.receiptId, ChatMessage.packetId, ChatMessage.sendTimestamp, ChatMessage.receivedTimestamp, ChatMessage.deliveredTimestamp, ChatMessage.message, ChatMessage.messageState, ChatMessage.serverTimestamp, ChatMessage.isChatMessageFromMember, ChatMessage.teldetraId, ChatMessage.duration, ChatMessage.memberId, ChatMessage.conversationId FROM ChatMessage WHERE teldetraId = ? ORDER BY sendTimestamp DESC""",
        mapper, 1) {
      bindString(0, teldetraId)
    }

    override fun addListener(listener: Listener) {
      driver.addListener("ChatMessage", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ChatMessage", listener = listener)
    }

    override fun toString(): String = "chat.sq:retrieveAllMessagesForTeldetra"
  }

  /**
   * Same SQL as RetrieveAllMessagesQuery with LIMIT 1 added, so it returns a row with the newest
   * sendTimestamp. Among ties, which row is chosen is not fixed.
   */
  private inner class RetrieveLastChatMessageQuery<out T : Any>(
    public val teldetraId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Returns only the row with the highest sendTimestamp. When the teldetra has no messages,
     * the result is empty rather than an error.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_466_400_041,
        """SELECT ChatMessage.localMessageId, ChatMessage.cometChatMessageId, ChatMessage.tag, ChatMessage.channel, ChatMessage.senderId, ChatMessage.receiptId, ChatMessage.packetId, ChatMessage.sendTimestamp, ChatMessage.receivedTimestamp, ChatMessage.deliveredTimestamp, ChatMessage.message, ChatMessage.messageState, ChatMessage.serverTimestamp, ChatMessage.isChatMessageFromMember, ChatMessage.teldetraId, ChatMessage.duration, ChatMessage.memberId, ChatMessage.conversationId FROM ChatMessage WHERE teldetraId = ? ORDER BY sendTimestamp DESC LIMIT 1""",
        mapper, 1) {
      bindString(0, teldetraId)
    }

    override fun addListener(listener: Listener) {
      driver.addListener("ChatMessage", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ChatMessage", listener = listener)
    }

    override fun toString(): String = "chat.sq:retrieveLastChatMessage"
  }
}
