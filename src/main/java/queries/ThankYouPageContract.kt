/*
 * Stores and reads rows of a two-column table (display value, value) through a SqlDriver,
 * returning reads as live Query objects. Inserts and deletes notify the valueQueries and
 * baseQueries lists held by database.reminderDao. observeAll builds its query with the library's
 * Query factory, bound to baseQueries. observeExact uses an inner Query subclass bound to
 * valueQueries. The typed overrides wrap the generic mappers to build the model.
 */
package queries

import app.db.queries.PrivacyOptionsDatabase
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList
import ixbenor.dao.IndustryDao
import ixbenor.dao.IxbeNorIndustryDaoModel

/**
 * Access to IxbeNorIndustryDaoModel. Writes notify both valueQueries and baseQueries.
 */
internal class ThankYouPageContract(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver),
  IndustryDao {
  public val baseQueries: MutableList<Query<*>> = copyOnWriteList()

  public val valueQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * A conflicting row is replaced instead of making the insert fail.
   */
  override fun insert(IxbeNorIndustryDaoModel: IxbeNorIndustryDaoModel) {
    driver.execute(1200006888, """
        |INSERT OR REPLACE INTO IxbeNorIndustryDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
          bindString(1, IxbeNorIndustryDaoModel.displayValue)
          bindString(2, IxbeNorIndustryDaoModel.value_)
        }
    // Every query reading this table has to be refreshed after a write
    notifyQueries(1200006888) {
      database.reminderDao.valueQueries + database.reminderDao.baseQueries
    }
  }

  /**
   * Column 0 is read as displayValue and column 1 as value. A NULL in either column throws during
   * mapping because of the !! calls.
   */
  public fun <T : Any> observeAll(mapper: (displayValue: String, value: String) -> T): Query<T> = Query(1060951158, baseQueries, driver, "IxbeNorIndustryDaoModel.sq",
      "selectAll", """
  |SELECT *
  |FROM IxbeNorIndustryDaoModel
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  /**
   * Arguments go to the query as value_ first and displayValue second, while the mapper receives
   * displayValue first.
   */
  public fun <T : Any> observeExact(
    value_: String,
    displayValue: String,
    mapper: (
      displayValue: String,
      value: String,
    ) -> T
  ): Query<T> = SelectForValueQuery(value_, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun observeAll(): Query<IxbeNorIndustryDaoModel> = observeAll {
      displayValue, value_ ->
    IxbeNorIndustryDaoModel(
      displayValue,
      value_
    )
  }

  override fun observeExact(value_: String, displayValue: String):
      Query<IxbeNorIndustryDaoModel> = observeExact(value_, displayValue) {
      displayValue_, value__ ->
    IxbeNorIndustryDaoModel(
      displayValue_,
      value__
    )
  }

  override fun deleteAll() {
    driver.execute(-1876749977, """DELETE FROM IxbeNorIndustryDaoModel""", 0)
    notifyQueries(-1876749977) {
      database.reminderDao.valueQueries + database.reminderDao.baseQueries
    }
  }

  private inner class SelectForValueQuery<out T : Any>(
    public val value_: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(valueQueries, mapper) {
    /**
     * The row matches if either LIKE matches, so value "x" finds a row whose value is x even if
     * displayValue matches nothing. Only one row comes back, in no set order.
     */
    override fun execute(): SqlCursor = driver.executeQuery(675466355,
        """
    |SELECT *
    |FROM IxbeNorIndustryDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2) {
      bindString(1, value_)
      bindString(2, displayValue)
    }

    override fun toString(): String = "IxbeNorIndustryDaoModel.sq:selectForValue"
  }
}
