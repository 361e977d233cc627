/*
 * Stores and reads education-area entries, each a pair of text columns in one SQLite table,
 * through SQLDelight. insert and deleteAll run a statement on the driver and then call
 * notifyQueries with the selectForValue and selectAll listener lists reached through
 * database.eventDao. getAll and getByValueAndDisplay return live Query objects that register their
 * listeners in this class's own selectAll and selectForValue lists. Each of these queries maps
 * column 0 and column 1 of a row into a model.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import model.partner.IxbeNorEducationAreaDao
import model.partner.IxbeNorEducationAreaDaoModel

internal class IxbeNorEducationAreaQueriesImpl(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorEducationAreaDao {
  /**
   * Holds listeners of queries built by selectAllWith; copyOnWriteList lets a listener be added or
   * removed while a notification is walking the list.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectForValue: MutableList<Query<*>> = copyOnWriteList()

  public override fun insert(model: IxbeNorEducationAreaDaoModel): Unit {
      // The same identifier is passed to notifyQueries below. A row that clashes on a unique
      // constraint of the table replaces the old row instead of failing.
      driver.execute(-435_909_722,
          """
          |INSERT OR REPLACE INTO IxbeNorEducationAreaDaoModel(displayValue, value)
          |VALUES (?, ?)
          """.trimMargin(), 2) {
        bindString(1, model.displayValue)
        bindString(2, model.value_)
      }
      // Inside a transaction TransacterImpl holds these notifications until commit; outside one,
      // listeners are told at once to re-run.
      notifyQueries(-435_909_722, {database.eventDao.selectForValue + database.eventDao.selectAll})
  }

  /**
   * Each execution re-runs the full SELECT. getString(...)!! throws if either column is null, and
   * column 0 goes to the first mapper argument.
   */
  public fun <T : Any> selectAllWith(mapper: (String, value: String) -> T): Query<T> =
      Query(463_130_360, selectAll, driver,
      "IxbeNorEducationAreaDaoModel.sq", "selectAll",
      """
      |SELECT *
      |FROM IxbeNorEducationAreaDaoModel
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  public fun <T : Any> selectForValueWith(
      value_: String,
      displayValue: String,
      mapper: (String, value: String) -> T,
  ): Query<T> = SelectForValueQuery(value_, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  /**
   * Parameter names here only label the two strings; their order follows columns 0 and 1 of the
   * SELECT.
   */
  public override fun getAll(): Query<IxbeNorEducationAreaDaoModel>
      = selectAllWith { displayValue, value_ ->
    IxbeNorEducationAreaDaoModel(displayValue, value_)
  }

  public override fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorEducationAreaDaoModel> = selectForValueWith(value_, displayValue) {
      displayValue_, value__ ->
    IxbeNorEducationAreaDaoModel(displayValue_, value__)
  }

  /**
   * Clears every row, then notifies the same lists as insert so re-run queries see the empty
   * table.
   */
  public override fun deleteAll(): Unit {
    driver.execute(1_820_396_521, """DELETE FROM IxbeNorEducationAreaDaoModel""", 0)
    notifyQueries(1_820_396_521, {database.eventDao.selectForValue + database.eventDao.selectAll})
  }

  /**
   * Binds both arguments on each execute. LIKE treats % and _ in them as wildcards, and a row
   * matches if either column matches. LIMIT 1 yields at most one row; for example value_ "a%"
   * matches any value starting with a.
   */
  private inner class SelectForValueQuery<out T : Any>(
    public val value_: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectForValue, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-144_239_823,
        """
        |SELECT *
        |FROM IxbeNorEducationAreaDaoModel
        |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
        """.trimMargin(), 2) {
          bindString(1, value_)
          bindString(2, displayValue)
        }

    public override fun toString(): String = "IxbeNorEducationAreaDaoModel.sq:selectForValue"
  }
}
