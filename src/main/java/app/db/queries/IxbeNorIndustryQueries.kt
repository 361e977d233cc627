/*
 * Reads and writes rows of the IxbeNorIndustryNestedDaoModel table through a SqlDriver, each row
 * holding displayValue, value and parentValue strings. The observe methods build Query objects
 * that run their SQL only when executed. Those objects sit in allQueries, parentQueries or
 * valueQueries so they can be told to re-run. insert and deleteAll write through the driver and
 * then call notifyQueries on the lists held by database.notificationDao, so observers registered
 * there see the change.
 */
package app.db.queries

import app.db.queries.IxbeNorIndustryQueries.SelectAllForParentQuery
import app.db.queries.IxbeNorIndustryQueries.SelectForValueQuery
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import ixbenor.dao.IndustryNestedDao
import ixbenor.dao.IxbeNorIndustryNestedDaoModel

internal class IxbeNorIndustryQueries(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), IndustryNestedDao {
  /**
   * Listener list handed to every Query built by selectAllMapped; notifyQueries signals the
   * matching list on database.notificationDao.
   */
  val allQueries: MutableList<Query<*>> = copyOnWriteList()

  val parentQueries: MutableList<Query<*>> = copyOnWriteList()

  val valueQueries: MutableList<Query<*>> = copyOnWriteList()

  val industryQueries: MutableList<Query<*>> = copyOnWriteList()

  override fun insert(IxbeNorIndustryNestedDaoModel: IxbeNorIndustryNestedDaoModel) {
    // INSERT OR REPLACE swaps out an existing row when the new one clashes with a uniqueness
    // constraint, instead of failing. The three values bind in the order the columns are listed.
    driver.execute(266921151,
        """
    |INSERT OR REPLACE INTO IxbeNorIndustryNestedDaoModel(displayValue, value, parentValue)
    |VALUES (?, ?, ?)
    """.trimMargin(), 3) {
      bindString(1, IxbeNorIndustryNestedDaoModel.displayValue)
      bindString(2, IxbeNorIndustryNestedDaoModel.value_)
      bindString(3, IxbeNorIndustryNestedDaoModel.parentValue)
    }
    // Runs after the write so live queries read again. The four lists are joined with +, so a
    // query found in several of them is notified once per list.
    notifyQueries(266921151) { database.notificationDao.industryQueries +
        database.notificationDao.allQueries + database.notificationDao.valueQueries +
        database.notificationDao.parentQueries }
  }

  /**
   * The mapper reads columns 0, 1 and 2 of SELECT * as displayValue, value and parentValue, so it
   * depends on the table's column order. The !! throws NullPointerException if any column is NULL.
   */
  fun <T : Any> selectAllMapped(mapper: (
    displayValue: String,
    value: String,
    parentValue: String
  ) -> T): Query<T> = Query(532099903, allQueries, driver, "IxbeNorIndustryNestedDaoModel.sq",
      "selectAll",
      """
  |SELECT *
  |FROM IxbeNorIndustryNestedDaoModel
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  fun <T : Any> selectAllListForParentMapped(parentValue: String, mapper: (
    displayValue: String,
    value: String,
    parentValue: String
  ) -> T): Query<T> = SelectAllForParentQuery(parentValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  override fun observeAll(): Query<IxbeNorIndustryNestedDaoModel> = selectAllMapped {
      displayValue, value_, parentValue ->
    IxbeNorIndustryNestedDaoModel(displayValue, value_, parentValue)
  }

  fun <T : Any> selectForValueMapped(
    value_: String,
    displayValue: String,
    mapper: (
      displayValue: String,
      value: String,
      parentValue: String
    ) -> T
  ): Query<T> = SelectForValueQuery(value_, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * The arguments go straight into LIKE patterns, so wildcards in them still match more than one
   * text.
   */
  override fun observeExact(value_: String, displayValue: String): Query<IxbeNorIndustryNestedDaoModel>
      = selectForValueMapped(value_, displayValue) { displayValue_, value__, parentValue ->
    IxbeNorIndustryNestedDaoModel(displayValue_, value__, parentValue)
  }

  override fun observeByParent(parentValue: String): Query<IxbeNorIndustryNestedDaoModel> =
      selectAllListForParentMapped(parentValue) { displayValue, value_, parentValue_ ->
    IxbeNorIndustryNestedDaoModel(displayValue, value_, parentValue_)
  }

  /**
   * Removes every row, then signals the same four lists as insert so observers see the empty
   * table.
   */
  override fun deleteAll() {
    driver.execute(1889366064, """DELETE FROM IxbeNorIndustryNestedDaoModel""", 0)
    notifyQueries(1889366064) { database.notificationDao.industryQueries +
        database.notificationDao.allQueries + database.notificationDao.valueQueries +
        database.notificationDao.parentQueries }
  }

  private inner class SelectAllForParentQuery<out T : Any>(
    val parentValue: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(parentQueries, mapper) {
    /**
     * parentValue is matched with LIKE, so % and _ act as wildcards, and by default SQLite ignores
     * ASCII letter case. For example, 'tech%' matches a stored parentValue of 'Technology'.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1662894806,
        """
    |SELECT *
    |FROM IxbeNorIndustryNestedDaoModel
    |WHERE parentValue LIKE ?
    """.trimMargin(), 1) {
      bindString(1, parentValue)
    }

    override fun toString(): String = "IxbeNorIndustryNestedDaoModel.sq:selectAllListForParent"
  }

  private inner class SelectForValueQuery<out T : Any>(
    val value_: String,
    val displayValue: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(valueQueries, mapper) {
    /**
     * Returns at most one row whose value or displayValue matches. With no ORDER BY, which row
     * comes back when several match is not fixed.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1116816202,
        """
    |SELECT *
    |FROM IxbeNorIndustryNestedDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2) {
      bindString(1, value_)
      bindString(2, displayValue)
    }

    override fun toString(): String = "IxbeNorIndustryNestedDaoModel.sq:selectForValue"
  }
}
