/*
 * Stores and reads rows of a three-text-column table (display value, value, parent value) through
 * a SqlDriver, returning reads as live Query objects. Each write runs one statement and then calls
 * notifyQueries with the query lists held by database.filterDao, so queries bound to those lists
 * re-run. observeByParent and observeExact build inner Query subclasses bound to parentQueries or
 * valueQueries. Their typed overrides pass a mapper that builds the model. Every mapper reads
 * cursor columns 0, 1 and 2 as displayValue, value and parentValue, so it depends on the column
 * order that SELECT * returns.
 */
package queries

import app.db.queries.PrivacyOptionsDatabase
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList
import ixbenor.dao.IncomeRangeToNestedDao
import ixbenor.dao.IxbeNorIncomeRangeToNestedDaoModel

/**
 * Access to IxbeNorIncomeRangeToNestedDaoModel. Each list holds the live queries that
 * are run again when the table changes.
 */
internal class SubmitCartContract(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver),
  IncomeRangeToNestedDao {
  public val baseQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Queries built by observeByParent are bound to this list, and the notify lambdas below read it
   * through database.filterDao.
   */
  public val parentQueries: MutableList<Query<*>> = copyOnWriteList()

  public val nestedQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Queries built by observeExact are bound to this list.
   */
  public val valueQueries: MutableList<Query<*>> = copyOnWriteList()

  override fun insert(IxbeNorIncomeRangeToNestedDaoModel: IxbeNorIncomeRangeToNestedDaoModel) {
    // With OR REPLACE, a row that breaks a uniqueness constraint replaces the stored row instead
    // of making the insert fail. The same identifier is passed to notifyQueries below.
    driver.execute(548851960, """
        |INSERT OR REPLACE INTO IxbeNorIncomeRangeToNestedDaoModel(displayValue, value, parentValue)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          // Bind indexes start at 1 and follow the order of the column list in the statement.
          bindString(1, IxbeNorIncomeRangeToNestedDaoModel.displayValue)
          bindString(2, IxbeNorIncomeRangeToNestedDaoModel.value_)
          bindString(3, IxbeNorIncomeRangeToNestedDaoModel.parentValue)
        }
    // Every query reading this table has to be refreshed after a write
    notifyQueries(548851960) {
      database.filterDao.baseQueries + database.filterDao.parentQueries +
          database.filterDao.valueQueries + database.filterDao.nestedQueries
    }
  }

  /**
   * The !! calls make mapping throw a NullPointerException if any of the three columns holds NULL.
   */
  public fun <T : Any> observeByParent(parentValue: String, mapper: (
    displayValue: String,
    value: String,
    parentValue: String,
  ) -> T): Query<T> = SelectAllListForParentQuery(parentValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  override fun observeByParent(parentValue: String):
      Query<IxbeNorIncomeRangeToNestedDaoModel> = observeByParent(parentValue) {
      displayValue, value_, parentValue_ ->
    IxbeNorIncomeRangeToNestedDaoModel(
      displayValue,
      value_,
      parentValue_
    )
  }

  override fun deleteAll() {
    // A parameter count of 0 means no binder lambda is passed.
    driver.execute(-65933993, """DELETE FROM IxbeNorIncomeRangeToNestedDaoModel""",
        0)
    notifyQueries(-65933993) {
      database.filterDao.baseQueries + database.filterDao.parentQueries +
          database.filterDao.valueQueries + database.filterDao.nestedQueries
    }
  }

  /**
   * Parameters come in the order parentValue, value_, displayValue, but the mapper receives the
   * columns as displayValue, value, parentValue.
   */
  public fun <T : Any> observeExact(
    parentValue: String,
    value_: String,
    displayValue: String,
    mapper: (
      displayValue: String,
      value: String,
      parentValue: String,
    ) -> T
  ): Query<T> = SelectForValueWithParentQuery(parentValue, value_, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  override fun observeExactInParent(
    parentValue: String,
    value_: String,
    displayValue: String
  ): Query<IxbeNorIncomeRangeToNestedDaoModel> = observeExact(parentValue, value_,
      displayValue) { displayValue_, value__, parentValue_ ->
    IxbeNorIncomeRangeToNestedDaoModel(
      displayValue_,
      value__,
      parentValue_
    )
  }

  /**
   * Because the filter uses LIKE, a % or _ in parentValue acts as a wildcard: "a%" matches "abc".
   * In SQLite, LIKE also ignores ASCII case by default.
   */
  private inner class SelectAllListForParentQuery<out T : Any>(
    public val parentValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(parentQueries, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-932831985,
        """
    |SELECT *
    |FROM IxbeNorIncomeRangeToNestedDaoModel
    |WHERE parentValue LIKE ?
    """.trimMargin(), 1) {
      bindString(1, parentValue)
    }

    override fun toString(): String =
        "IxbeNorIncomeRangeToNestedDaoModel.sq:selectAllListForParent"
  }

  private inner class SelectForValueWithParentQuery<out T : Any>(
    public val parentValue: String,
    public val value_: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(valueQueries, mapper) {
    /**
     * The parentheses make the parent filter apply to both alternatives. LIMIT 1 returns at most
     * one row, and with no ORDER BY, the row picked when several match is not fixed.
     */
    override fun execute(): SqlCursor = driver.executeQuery(225915891,
        """
    |SELECT *
    |FROM IxbeNorIncomeRangeToNestedDaoModel
    |WHERE parentValue LIKE ?
    |AND (value LIKE ? OR displayValue LIKE ?) LIMIT 1
    """.trimMargin(), 3) {
      bindString(1, parentValue)
      bindString(2, value_)
      bindString(3, displayValue)
    }

    override fun toString(): String =
        "IxbeNorIncomeRangeToNestedDaoModel.sq:selectForValueWithParent"
  }
}
