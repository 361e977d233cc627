/*
 * Runs SQL statements against the SessionHistory table through a SqlDriver and converts between
 * SessionHistory objects and columns. The metadata and messageState columns are stored as strings
 * and converted by the supplied adapters. Every write runs its statement and then calls
 * notifyQueries for "SessionHistory", so live Query objects from getAll or getAllMapped are told
 * to re-run. Reads return rows sorted by timeStamp, newest first.
 */
package app.teldetra.db

import com.zaltedor.data.chat.SessionEvent
import app.sessionhistory.MessageMetadata
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * SessionHistoryAdapter provides metadataAdapter and messageStateAdapter, which every insert,
 * update and read uses for those two columns.
 */
public class SessionHistoryQueries(
  driver: SqlDriver,
  private val SessionHistoryAdapter: SessionHistory.ColumnAdapters,
) : TransacterImpl(driver) {
  public fun insert(sessionHistory: SessionHistory) {
    // INSERT OR REPLACE means a row that clashes with an existing unique key replaces the old row
    // instead of failing. The trailing 13 is the parameter count and must match the thirteen
    // placeholders and the bind indexes 0 to 12.
    driver.execute(-2142216155, """INSERT OR REPLACE INTO SessionHistory(conversationId,teldetraId,teldetraName,teldetraImageUrl,lastMessage,icon,metadata,timeStamp,messageState,sentAt,deliveredAt,readAt,unreadMessageCount)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""".trimMargin(), 13) {
          bindString(0, sessionHistory.conversationId)
          bindString(1, sessionHistory.teldetraId)
          bindString(2, sessionHistory.teldetraName)
          bindString(3, sessionHistory.teldetraImageUrl)
          bindString(4, sessionHistory.lastMessage)
          bindLong(5, sessionHistory.icon)
          bindString(6, SessionHistoryAdapter.metadataAdapter.encode(sessionHistory.metadata))
          bindLong(7, sessionHistory.timeStamp)
          // A null messageState binds SQL NULL without calling the adapter. On read, a NULL column
          // maps back to null.
          bindString(8, sessionHistory.messageState?.let { SessionHistoryAdapter.messageStateAdapter.encode(it) })
          bindLong(9, sessionHistory.sentAt)
          bindLong(10, sessionHistory.deliveredAt)
          bindLong(11, sessionHistory.readAt)
          bindLong(12, sessionHistory.unreadMessageCount)
        }
    // The notification is sent after execute, so observers that re-run their query see the new
    // row. It uses the same identifier as the statement.
    notifyQueries(-2142216155) { emit ->
      emit("SessionHistory")
    }
  }

  /**
   * Cursor indexes follow the SELECT column order. Every column except messageState is unwrapped
   * with !!, so a NULL in any other column throws while that row is being mapped.
   */
  public fun getAll(): Query<SessionHistory> = Query(2087176151,
      arrayOf("SessionHistory"), driver, "sessionHistory.sq", "getAll",
      """SELECT SessionHistory.conversationId, SessionHistory.teldetraId, SessionHistory.teldetraName, SessionHistory.teldetraImageUrl, SessionHistory.lastMessage, SessionHistory.icon, SessionHistory.metadata, SessionHistory.timeStamp, SessionHistory.messageState, SessionHistory.sentAt, SessionHistory.deliveredAt, SessionHistory.readAt, SessionHistory.unreadMessageCount FROM SessionHistory ORDER BY timeStamp DESC""") { cursor ->
    SessionHistory(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      SessionHistoryAdapter.metadataAdapter.decode(cursor.getString(6)!!),
      cursor.getLong(7)!!,
      cursor.getString(8)?.let { SessionHistoryAdapter.messageStateAdapter.decode(it) },
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!
    )
  }

  /**
   * Uses the same SQL and identifier as getAll but passes the decoded columns to mapper in table
   * order. Callers can build their own type without creating a SessionHistory first.
   */
  public fun <T : Any> getAllMapped(mapper: (
    conversationId: String,
    teldetraId: String,
    teldetraName: String,
    teldetraImageUrl: String,
    lastMessage: String,
    icon: Long,
    metadata: MessageMetadata,
    timeStamp: Long,
    messageState: SessionEvent.MessageState?,
    sentAt: Long,
    deliveredAt: Long,
    readAt: Long,
    unreadMessageCount: Long,
  ) -> T): Query<T> = Query(2087176151, arrayOf("SessionHistory"),
      driver, "sessionHistory.sq", "getAll",
      """SELECT SessionHistory.conversationId, SessionHistory.teldetraId, SessionHistory.teldetraName, SessionHistory.teldetraImageUrl, SessionHistory.lastMessage, SessionHistory.icon, SessionHistory.metadata, SessionHistory.timeStamp, SessionHistory.messageState, SessionHistory.sentAt, SessionHistory.deliveredAt, SessionHistory.readAt, SessionHistory.unreadMessageCount FROM SessionHistory ORDER BY timeStamp DESC""") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      SessionHistoryAdapter.metadataAdapter.decode(cursor.getString(6)!!),
      cursor.getLong(7)!!,
      cursor.getString(8)?.let { SessionHistoryAdapter.messageStateAdapter.decode(it) },
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!
    )
  }

  /**
   * Listeners are notified even when the table was already empty.
   */
  public fun deleteAll() {
    driver.execute(183399178, """DELETE FROM SessionHistory""", 0)
    notifyQueries(183399178) { emit ->
      emit("SessionHistory")
    }
  }

  /**
   * If no row has this conversationId, nothing changes, but listeners are still notified.
   */
  public fun updateUnreadMessageCount(unreadMessageCount: Long, conversationId: String) {
    driver.execute(-494546915, """UPDATE SessionHistory SET unreadMessageCount = ? WHERE conversationId = ?""",
        2) {
          bindLong(0, unreadMessageCount)
          bindString(1, conversationId)
        }
    notifyQueries(-494546915) { emit ->
      emit("SessionHistory")
    }
  }

  /**
   * Passing null clears the column to NULL instead of encoding a state.
   */
  public fun updateMessageState(messageState: SessionEvent.MessageState?, conversationId: String) {
    driver.execute(-479640673, """UPDATE SessionHistory SET messageState = ? WHERE conversationId = ?""",
        2) {
          bindString(0, messageState?.let { SessionHistoryAdapter.messageStateAdapter.encode(it) })
          bindString(1, conversationId)
        }
    notifyQueries(-479640673) { emit ->
      emit("SessionHistory")
    }
  }
}
