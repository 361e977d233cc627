/*
 * Stores district rows, each a display value, a value and a parent value, in the
 * IxbeNorDistrictDaoModel table through a SqlDriver, and exposes them as observable SQLDelight
 * queries. Each select builds a Query whose mapper reads three non-null string columns by
 * position. The typed overrides wrap those mappers to produce PartnerPreferenceDistrictModel.
 * Writes go straight to the driver, then call notifyQueries with the listener lists held by
 * database.contactDao, so the queries registered there re-run after any insert or delete.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import kotlin.collections.plus
import database.PartnerPreferenceDistrictModel
import database.PartnerPreferenceDistrictQueries

internal class IxbeNorDistrictDao(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), PartnerPreferenceDistrictQueries {
  /**
   * Listener list for selectAll queries; each Query from mapSelectAll is given this list, and
   * copyOnWriteList lets listeners be added while a notification is iterating it.
   */
  internal val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list that each SelectAllListForParentQuery registers with.
   */
  internal val selectForParentQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list that each SelectForValueQuery registers with.
   */
  internal val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  internal val otherQueries: MutableList<Query<*>> = copyOnWriteList()

  override fun insert(model: PartnerPreferenceDistrictModel): Unit {
    // INSERT OR REPLACE makes a row that conflicts with an existing key or unique constraint
    // replace the old row instead of failing; which columns conflict depends on the table
    // definition.
    driver.execute(1_446_174_590,
        """INSERT OR REPLACE INTO IxbeNorDistrictDaoModel(displayValue, value, parentValue)
    |VALUES (?, ?, ?)""".trimMargin(), 3) {
          bindString(1, model.displayValue)
          bindString(2, model.value)
          bindString(3, model.parentValue)
        }
    // Uses the same identifier as the execute call above; the lambda collects the lists whose
    // queries are told to refresh.
    notifyQueries(1_446_174_590) {
      database.contactDao.selectForValueQueries + database.contactDao.selectAllQueries +
          database.contactDao.selectForParentQueries + database.contactDao.otherQueries
    }
  }

  public fun <T : Any> mapSelectAll(mapper: (String, String, String) -> T): Query<T> = Query(-1_161_180_128, selectAllQueries, driver, "IxbeNorDistrictDaoModel.sq", "selectAll", """SELECT *
    |FROM IxbeNorDistrictDaoModel""".trimMargin()) {
      // Columns are read by position in SELECT * order and passed as displayValue, value,
      // parentValue; the !! makes a NULL in any column throw while the row is mapped.
      mapper(
        it.getString(0)!!,
        it.getString(1)!!,
        it.getString(2)!!
      )
    }

  public fun <T : Any> mapSelectAllListForParent(parentValue: String, mapper: (String, String,
      String) -> T): Query<T> = SelectAllListForParentQuery(parentValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * Each call makes a new query object bound to one parentValue; execute runs the SQL again every
   * time results are requested.
   */
  private inner class SelectAllListForParentQuery<out T : Any>(
    public val parentValue: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectForParentQueries, mapper) {
    /**
     * LIKE treats % and _ in parentValue as wildcards; with neither, it matches the whole value,
     * case-insensitively for ASCII in SQLite by default.
     */
    override fun execute(): SqlCursor = driver.executeQuery(149_970_837, """SELECT *
    |FROM IxbeNorDistrictDaoModel
    |WHERE parentValue LIKE ?""".trimMargin(), 1) {
      bindString(1, parentValue)
    }

    override fun toString(): String = "IxbeNorDistrictDaoModel.sq:selectAllListForParent"
  }

  public fun <T : Any> mapSelectForValue(
    value: String,
    displayValue: String,
    mapper: (String, String, String) -> T
  ): Query<T> = SelectForValueQuery(value, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  private inner class SelectForValueQuery<out T : Any>(
    public val value: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectForValueQueries, mapper) {
    /**
     * A row matches if either column matches its pattern; LIMIT 1 returns at most one row, and
     * with no ORDER BY, which of several matches comes back is not fixed.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1_555_034_359, """SELECT *
    |FROM IxbeNorDistrictDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1""".trimMargin(), 2) {
      bindString(1, value)
      bindString(2, displayValue)
    }

    override fun toString(): String = "IxbeNorDistrictDaoModel.sq:selectForValue"
  }

  override fun selectAll(): Query<PartnerPreferenceDistrictModel> = mapSelectAll { displayValue, value,
      parentValue -> 
    PartnerPreferenceDistrictModel(
      displayValue,
      value,
      parentValue
    )
  }

  /**
   * The trailing underscores keep the lambda parameters from shadowing the method's own value and
   * displayValue arguments.
   */
  override fun selectForValue(value: String, displayValue: String):
      Query<PartnerPreferenceDistrictModel> = mapSelectForValue(value, displayValue) { displayValue_,
      value_, parentValue -> 
    PartnerPreferenceDistrictModel(
      displayValue_,
      value_,
      parentValue
    )
  }

  override fun selectAllListForParent(parentValue: String):
      Query<PartnerPreferenceDistrictModel> = mapSelectAllListForParent(parentValue) { displayValue,
      value, parentValue_ -> 
    PartnerPreferenceDistrictModel(
      displayValue,
      value,
      parentValue_
    )
  }

  override fun deleteAll(): Unit {
    // Removes every row in the table; the statement has no bind arguments, hence the count of 0.
    driver.execute(196_086_033, """DELETE FROM IxbeNorDistrictDaoModel""", 0)
    notifyQueries(196_086_033) {
      database.contactDao.selectForValueQueries + database.contactDao.selectAllQueries +
          database.contactDao.selectForParentQueries + database.contactDao.otherQueries
    }
  }
}
