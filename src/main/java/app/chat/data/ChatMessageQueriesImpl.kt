/*
 * Implements the chat message queries over the ChatMessageDaoModel table through a SqlDriver,
 * using SQLDelight-style Query objects that re-run when notified. Read queries register in this
 * instance's listener lists, and the two delete methods notify the lists held by
 * database.recommendationQueries once the rows are removed. Queries whose SQL depends on
 * collection sizes build their placeholder lists freshly each time they run.
 */
package app.chat.data

import app.chat2.ChatMessageDaoModel
import app.chat2.ChatMessageQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.`internal`.copyOnWriteList
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver

internal class ChatMessageQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), ChatMessageQueries {
  public val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  public val deleteQueries: MutableList<Query<*>> = copyOnWriteList()

  public val findMessagesQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Each collection is paired with a single id: toId with fromId, and fromId_ with toId_. Each
   * cursor row yields only the messageId column.
   */
  override fun selectByFromAndTo(
    toId: Collection<String>,
    fromId: String,
    toId_: String,
    fromId_: Collection<String>,
  ): Query<String> = FindMessagesQuery(toId, fromId, toId_, fromId_) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Cursor columns are read by position 0 to 14, so they must follow the table's column order.
   * Columns 9 to 12 may be null, and mode is read as a Long and narrowed to Int.
   */
  public fun <T : Any> selectAllMapped(mapper: (
    messageId: String,
    fromId: String,
    toId: String,
    messageText: String,
    meetingDuration: String,
    meetingStatus: String,
    type: String,
    actionTime: Long,
    version: Long,
    deliveredTime: Long?,
    readTime: Long?,
    sentTime: Long?,
    cometMessageId: String?,
    orderKey: Long,
    mode: Int,
  ) -> T): Query<T> = Query(2_039_787_762, selectAllQueries, driver, "ChatMessageDataDaoModel.sq",
      "selectAll", """
  |SELECT *
  |FROM ChatMessageDaoModel
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9),
      cursor.getLong(10),
      cursor.getLong(11),
      cursor.getString(12),
      cursor.getLong(13)!!,
      cursor.getLong(14)!!.toInt()
    )
  }

  public override fun selectAll(): Query<ChatMessageDaoModel> = selectAllMapped { messageId, fromId,
      toId, messageText, meetingDuration, meetingStatus, type, actionTime, version, deliveredTime,
      readTime, sentTime, cometMessageId, orderKey, mode ->
    ChatMessageDaoModel(
      messageId,
      fromId,
      toId,
      messageText,
      meetingDuration,
      meetingStatus,
      type,
      actionTime,
      version,
      deliveredTime,
      readTime,
      sentTime,
      cometMessageId,
      orderKey,
      mode
    )
  }

  public override fun deleteByMessageIds(messageId: Collection<String>): Unit {
    // The placeholder count follows the collection size, so the SQL text changes with each input
    // size.
    val messageIdsPlaceholders = createArguments(count = messageId.size)
    // A null identifier keeps the driver from caching this statement under one id, since its text
    // varies with the number of placeholders.
    driver.execute(null, """DELETE FROM ChatMessageDaoModel WHERE messageId IN $messageIdsPlaceholders""",
        messageId.size) {
            // SQL parameters are 1-based, so three ids bind at positions 1, 2 and 3.
            messageId.forEachIndexed { index, messageId ->
              bindString(index + 1, messageId)
            }
    }
    // Listeners are notified after the delete, so they re-run against the table without the
    // removed rows.
    notifyQueries(-534_807_123, {
          database.recommendationQueries.findMessagesQueries +
              database.recommendationQueries.deleteQueries +
              database.recommendationQueries.selectAllQueries
    })
  }

  public override fun deleteAll(): Unit {
    driver.execute(-897_913_373, """DELETE FROM ChatMessageDaoModel""", 0)
    notifyQueries(-897_913_373, {
          database.recommendationQueries.findMessagesQueries +
              database.recommendationQueries.deleteQueries +
              database.recommendationQueries.selectAllQueries
    })
  }

  /**
   * Registers in findMessagesQueries, so a notification on that list makes it re-run execute with
   * the same stored arguments.
   */
  private inner class FindMessagesQuery<out T : Any>(
    public val toId: Collection<String>,
    public val fromId: String,
    public val toId_: String,
    public val fromId_: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(findMessagesQueries, mapper) {
    override fun execute(): SqlCursor {
      // Both placeholder lists are rebuilt on each execution from the sizes of the stored
      // collections.
      val toIdPlaceholders = createArguments(count = toId.size)
      val fromId_Placeholders = createArguments(count = fromId_.size)
      return driver.executeQuery(null, """
      |SELECT messageId
      |FROM ChatMessageDaoModel
      |WHERE (toId IN $toIdPlaceholders AND fromId = ?) OR (toId = ? AND fromId IN $fromId_Placeholders)
      """.trimMargin(), toId.size + 2 + fromId_.size) {
        toId.forEachIndexed { index, id ->
          bindString(index + 1, id)
        }
        // With two toId values, those bind at 1 and 2, fromId at 3 and toId_ at 4, and the first
        // fromId_ value at 0 + 2 + 3 = 5.
        bindString(toId.size + 1, fromId)
        bindString(toId.size + 2, toId_)
        // fromId_ values come after all toId values, fromId and toId_
        fromId_.forEachIndexed { index, id ->
          bindString(index + toId.size + 3, id)
        }
      }
    }

    override fun toString(): kotlin.String = "ChatMessageDataDaoModel.sq:findMessagesWithTheseProfileIds"
  }
}
