/*
 * Stores rows of displayValue, value and parentValue in one SQLite table through SQLDelight and
 * returns them as observable queries. Writes call driver.execute and then notifyQueries, which
 * tells listeners of the queries in draftDao's four lists to re-query. Reads build a Query whose
 * execute runs the SQL and whose mapper turns each cursor row into a model. The observe methods
 * pass a model-building mapper to the generic select functions. Every select uses LIKE, so "%" or
 * "_" in an argument acts as a wildcard, and ASCII letters match regardless of case.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList
import ixbenor.dao.IxbeNorReligionNestedDaoModel
import ixbenor.dao.ReligionNestedDao

internal class PartnerReligionNestedQueries(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), ReligionNestedDao {
  /**
   * Each selectAll Query is created with this list, which notifyQueries walks to reach that
   * query's listeners.
   */
  val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  val selectAllForParentQueries: MutableList<Query<*>> = copyOnWriteList()

  val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  val selectForValueWithParentQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * OR REPLACE makes an insert that collides with a unique key declared on the table overwrite the
   * old row instead of failing.
   */
  override fun insert(IxbeNorReligionNestedDaoModel: IxbeNorReligionNestedDaoModel) {
    driver.execute(-1_087_674_606,
        """
    |INSERT OR REPLACE INTO IxbeNorReligionNestedDaoModel(displayValue, value, parentValue)
    |VALUES (?, ?, ?)
    """.trimMargin(), 3) {
          bindString(1, IxbeNorReligionNestedDaoModel.displayValue)
          bindString(2, IxbeNorReligionNestedDaoModel.value_)
          bindString(3, IxbeNorReligionNestedDaoModel.parentValue)
        }
    // Reusing the statement's identifier ties the notification to this write. All four select
    // lists are notified because a new row can change any of their results.
    notifyQueries(-1_087_674_606, {database.draftDao.selectAllForParentQueries +
        database.draftDao.selectForValueWithParentQueries + database.draftDao.selectAllQueries +
        database.draftDao.selectForValueQueries})
  }

  override fun observeAll(): Query<IxbeNorReligionNestedDaoModel> =
      selectAll(
    { displayValue, value_, parentValue ->
      IxbeNorReligionNestedDaoModel(displayValue = displayValue, value_ = value_,
          parentValue = parentValue)
    }
  )

  override fun observeByParent(parentValue: String): Query<IxbeNorReligionNestedDaoModel>
      = selectAllForParent(parentValue) { displayValue, value_, parentValue_ ->
    IxbeNorReligionNestedDaoModel(displayValue = displayValue, value_ = value_,
        parentValue = parentValue_)
  }

  override fun deleteAll() {
    // No arguments are bound, and emptying the table changes every select result, so the same four
    // lists are notified.
    driver.execute(-1_655_084_803, """DELETE FROM IxbeNorReligionNestedDaoModel""", 0)
    notifyQueries(-1_655_084_803, {database.draftDao.selectAllForParentQueries +
        database.draftDao.selectForValueWithParentQueries + database.draftDao.selectAllQueries +
        database.draftDao.selectForValueQueries})
  }

  /**
   * value_ and displayValue are combined with OR, so a match on either column is enough, and at
   * most one row is returned.
   */
  override fun observeExact(value_: String, displayValue: String):
      Query<IxbeNorReligionNestedDaoModel> = selectForValue(value_, displayValue,
      {
        displayValue_, value__, parentValue ->
    IxbeNorReligionNestedDaoModel(displayValue = displayValue_, value_ = value__,
        parentValue = parentValue)
  })

  override fun observeExactInParent(
    parentValue: String,
    value_: String,
    displayValue: String,
  ): Query<IxbeNorReligionNestedDaoModel> = selectForValueWithParent(parentValue,
      value_, displayValue, {
    displayValue_, value__, parentValue_ ->
    IxbeNorReligionNestedDaoModel(displayValue = displayValue_, value_ = value__,
        parentValue = parentValue_)
  })

  /**
   * The mapper reads SELECT * by position, so it relies on the columns coming back as
   * displayValue, value, parentValue. A NULL in any column throws at the !! check.
   */
  fun <T : Any> selectAllForParent(parentValue: String,
      mapper: (
    displayValue: String,
    value: String,
    parentValue: String,
  ) -> T): Query<T> = SelectAllForParentQuery(parentValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  fun <T : Any> selectForValueWithParent(
    parentValue: String,
    value_: String,
    displayValue: String,
    mapper: (
      displayValue: String,
      value: String,
      parentValue: String,
    ) -> T,
  ): Query<T> = SelectForValueWithParentQuery(parentValue, value_, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  fun <T : Any> selectForValue(
    value_: String,
    displayValue: String,
    mapper: (
      displayValue: String,
      value: String,
      parentValue: String,
    ) -> T,
  ): Query<T> = SelectForValueQuery(value_, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * Unlike the other selects, this uses the base Query constructor with identifier, file and
   * label, because it binds no parameters.
   */
  fun <T : Any> selectAll(mapper: (
    displayValue: String,
    value: String,
    parentValue: String,
  ) -> T): Query<T> = Query(1_282_616_332, selectAllQueries, driver, "IxbeNorReligionNestedDaoModel.sq", "selectAll", """
  |SELECT *
  |FROM IxbeNorReligionNestedDaoModel
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  private inner class SelectAllForParentQuery<out T : Any>(
    val parentValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectAllForParentQueries, mapper) {
    /**
     * For example, a parentValue of "ab%" returns rows under every parent starting with "ab", not
     * only under one named exactly that.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1_204_863_191,
        """
    |SELECT *
    |FROM IxbeNorReligionNestedDaoModel
    |WHERE parentValue LIKE ?
    """.trimMargin(), 1) {
          bindString(1, parentValue)
        }

    /**
     * This label differs from the function name and is only what toString returns.
     */
    override fun toString(): String = "IxbeNorReligionNestedDaoModel.sq:selectAllListForParent"
  }

  private inner class SelectForValueWithParentQuery<out T : Any>(
    val parentValue: String,
    val value_: String,
    val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectForValueWithParentQueries, mapper) {
    /**
     * AND binds tighter than OR, so the parentheses keep the parent filter on both alternatives.
     * With LIMIT 1 and no ORDER BY, which matching row comes back is not fixed.
     */
    override fun execute(): SqlCursor = driver.executeQuery(796_931_981,
        """
    |SELECT *
    |FROM IxbeNorReligionNestedDaoModel
    |WHERE parentValue LIKE ?
    |AND (value LIKE ? OR displayValue LIKE ?) LIMIT 1
    """.trimMargin(), 3) {
          bindString(1, parentValue)
          bindString(2, value_)
          bindString(3, displayValue)
        }

    override fun toString(): String = "IxbeNorReligionNestedDaoModel.sq:selectForValueWithParent"
  }

  private inner class SelectForValueQuery<out T : Any>(
    val value_: String,
    val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectForValueQueries, mapper) {
    /**
     * With no parent filter, the single row returned may belong to any parent that has a matching
     * value or displayValue.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1_650_573_981,
        """
    |SELECT *
    |FROM IxbeNorReligionNestedDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2) {
          bindString(1, value_)
          bindString(2, displayValue)
        }

    override fun toString(): String = "IxbeNorReligionNestedDaoModel.sq:selectForValue"
  }
}
