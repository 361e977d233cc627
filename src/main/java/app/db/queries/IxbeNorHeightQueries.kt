/*
 * Stores and looks up IxbeNorHeightDaoModel rows through a SQLDelight driver to implement
 * IxbeNorHeightDao. getByValue builds a lazy HeightValueQuery whose rows HeightValueFactory turns
 * into models. insert and deleteAll each run one statement and then call notifyQueries with that
 * statement's identifier, so the live queries in the listed collections re-run.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import model.partner.IxbeNorHeightDao
import model.partner.IxbeNorHeightDaoModel

internal class IxbeNorHeightQueries(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), IxbeNorHeightDao {
  // Live queries that are re-run after a write to the table
  internal val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  internal val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The mapper receives column 0 as displayValue and column 1 as value, and !! throws on a NULL
   * column.
   */
  public fun <T : Any> selectForValue(
    value: String,
    displayValue: String,
    mapper: (displayValue: String, value: String) -> T
  ): Query<T> = HeightValueQuery(value, displayValue) { cursor -> 
      mapper(
          cursor.getString(0)!!,
          cursor.getString(1)!!
      )
  }

  public override fun getByValue(value: String, displayValue: String) 
      = selectForValue(value, displayValue, HeightValueFactory::invoke)

  public override fun insert(model: IxbeNorHeightDaoModel) {
    // A row that breaks a uniqueness constraint is replaced instead of failing. Its 2 parameters
    // are bound from index 1, in the order of the column list.
    driver.execute(2072989746,
        """
        |INSERT OR REPLACE INTO IxbeNorHeightDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
          bindString(1, model.displayValue)
          bindString(2, model.value_)
        }
    notifyQueries(2072989746) { database.currentUserDao.selectForValueQueries + database.currentUserDao.selectAllQueries }
  }

  public override fun deleteAll() {
    driver.execute(-871404579, """DELETE FROM IxbeNorHeightDaoModel""", 0)
    notifyQueries(-871404579) { database.currentUserDao.selectForValueQueries + database.currentUserDao.selectAllQueries }
  }

  /**
   * It is an inner class so that it can use the outer driver and selectForValueQueries.
   */
  private inner class HeightValueQuery<out T : Any>(
    public val value: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectForValueQueries, mapper) {
    /**
     * A row matches if either pattern matches. % and _ in the arguments act as wildcards, so
     * displayValue "1%" matches "180", and LIMIT 1 caps the result at one row.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-581268547,
        """
        |SELECT *
        |FROM IxbeNorHeightDaoModel
        |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
        """.trimMargin(), 2) {
          bindString(1, value)
          bindString(2, displayValue)
        }

    public override fun toString(): String = "IxbeNorHeightDaoModel.sq:selectForValue"
  }

  private object HeightValueFactory : Function2<String, String, IxbeNorHeightDaoModel> {
    override fun invoke(displayValue: String, value: String): IxbeNorHeightDaoModel
        = IxbeNorHeightDaoModel(
        displayValue = displayValue, 
        value_ = value
      )
  }
}
