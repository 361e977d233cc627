/*
 * Runs SQLDelight statements against the ChatDataDaoModel table: clearing it, zeroing every row's
 * unread counters, and inserting or replacing one row. Each write passes an integer identifier to
 * driver.execute and the same identifier to notifyQueries. notifyQueries then alerts the queries
 * and change listeners held by database.borderQueries, so their observers re-read. The class's own
 * queries and changeListeners lists start empty.
 */
package chatdata

import app.chat2.ChatDataDaoModel2
import app.chat.data.AppDatabase
import app.chat2.ChatDataQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ChatDataQueriesImpl(private val database: AppDatabase, private val driver: SqlDriver) : TransacterImpl(driver), ChatDataQueries {
  internal val queries = copyOnWriteList()

  internal val changeListeners = copyOnWriteList()

  public override fun deleteAll() {
    driver.execute(55544196, """DELETE FROM ChatDataDaoModel""", 0)
    notifyQueries(55544196) {database.borderQueries.queries + database.borderQueries.changeListeners}
  }

  public override fun flushPending() {
    // Resets all three unread counters on every row; the rows themselves are kept.
    driver.execute(-1207533333, """
        |UPDATE ChatDataDaoModel SET chat_unread_messages_count=0 , chat_unread_video_call_count=0, chat_unread_chat_count=0
        """.trimMargin(), 0)
    notifyQueries(-1207533333) {database.borderQueries.queries + database.borderQueries.changeListeners}
  }

  /**
   * INSERT OR REPLACE makes a row that conflicts on a unique or primary key get replaced instead
   * of failing.
   */
  public override fun insert(ChatDataDaoModel: ChatDataDaoModel2) {
    driver.execute(-1029084181, """
        |INSERT OR REPLACE INTO ChatDataDaoModel(profileId, chat_hide_message, chat_unread_chat_count, chat_unread_messages_count, chat_unread_video_call_count, chat_display_name_chat, chat_hide_message_in_window, chat_receiver_filtered_out)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
          bindString(1, ChatDataDaoModel.profileId)
          // SQLite has no boolean type, so true binds as 1 and false as 0.
          bindLong(2, if (ChatDataDaoModel.hideMessage) 1L else 0L)
          bindLong(3, ChatDataDaoModel.unreadChatCount.toLong())
          bindLong(4, ChatDataDaoModel.unreadMessagesCount.toLong())
          bindLong(5, ChatDataDaoModel.unreadVideoCallCount.toLong())
          bindString(6, ChatDataDaoModel.displayNameChat)
          // For nullable flags, null binds SQL NULL through the let; otherwise the value binds as
          // 1 or 0, as above.
          bindLong(7, ChatDataDaoModel.hideMessageInWindow?.let { if (it) 1L else 0L })
          bindLong(8, ChatDataDaoModel.receiverFilteredOut?.let { if (it) 1L else 0L })
        }
    notifyQueries(-1029084181) {database.borderQueries.queries + database.borderQueries.changeListeners}
  }
}
