/*
 * Reads and writes rows of the ShortCodeDaoModel table through an SqlDriver, turning each row's
 * code, header and message columns into a ShortCodeModel. selectByCode returns a
 * SelectForValueQuery whose SELECT runs only when the query is executed. deleteAll and insert
 * write through the driver and then notify every query held in notifyQueries and selectQueries of
 * the database's shortCodeQueries, so listeners attached to those queries re-run.
 */
package app.chat.data

import app.chat2.ShortCodeModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class ShortCodeQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), app.chat2.ShortCodeQueries {
  /**
   * Queries created here are built over this list, so listeners added to them are among those
   * notified after deleteAll or insert.
   */
  val selectQueries: MutableList<Query<*>> = copyOnWriteList()

  val notifyQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position: 0 is code, asserted non-null, and 1 and 2 are the nullable
   * header and message.
   */
  fun <T : Any> createQuery(code: String, mapper: (
    code: String,
    header: String?,
    message: String?,
  ) -> T): Query<T> = SelectForValueQuery(code) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)
    )
  }

  override fun selectByCode(code: String): Query<ShortCodeModel> = createQuery(code) { code_, header,
      message ->
    ShortCodeModel(
      code_,
      header,
      message
    )
  }

  override fun deleteAll() {
    driver.execute(-571470477, """DELETE FROM ShortCodeDaoModel""", 0)
    // This runs only after the DELETE has executed, so re-run listeners see the emptied table.
    notifyQueries(-571470477) { database.shortCodeQueries.notifyQueries +
        database.shortCodeQueries.selectQueries }
  }

  override fun insert(ShortCodeDaoModel: ShortCodeModel) {
    // With OR REPLACE, a row that clashes on a unique key is replaced instead of failing the
    // insert.
    driver.execute(1706952284, """
        |INSERT OR REPLACE INTO ShortCodeDaoModel(code, header, message)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
    bindString(1, ShortCodeDaoModel.code)
    bindString(2, ShortCodeDaoModel.header)
    bindString(3, ShortCodeDaoModel.message)
    }
    notifyQueries(1706952284) { database.shortCodeQueries.notifyQueries +
        database.shortCodeQueries.selectQueries }
  }

  private inner class SelectForValueQuery<out T : Any>(
    val code: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectQueries, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1280477209, """
    |SELECT *
    |FROM ShortCodeDaoModel
    |WHERE code LIKE ? LIMIT 1
    """.trimMargin(), 1) {
      bindString(1, code)
    }

    override fun toString(): String = "ShortCodeDaoModel.sq:selectForValue"
  }
}
