/*
 * Implements CountryDao over a SQLDelight driver for the CountryDaoModel table. getAll returns a
 * live Query built by buildSelectAll and kept in allQueries. insert and deleteAll run write
 * statements directly on the driver, then pass the query lists held by database.searchDao to
 * notifyQueries so listeners on those queries re-run.
 */
package app.db.queries

import app.lookup.dao.CountryDao
import app.lookup.dao.CountryDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class CountryDaoImpl(
  database: PrivacyOptionsDatabase,
  driver: SqlDriver
) : TransacterImpl(driver), CountryDao {
  public val allQueries: MutableList<Query<*>> = copyOnWriteList()

  public val tableQueries: MutableList<Query<*>> = copyOnWriteList()

  private val database: PrivacyOptionsDatabase = database

  private val driver: SqlDriver = driver

  /**
   * Columns are read by position: id and displayValue are asserted non-null, while value and
   * category may be null. Each cursor row is then handed to mapper.
   */
  public fun <T : Any> buildSelectAll(mapper: (
    id: Long,
    displayValue: String,
    value: String?,
    category: String?
  ) -> T): Query<T> = Query(-1777326815, allQueries, driver, "CountryDaoModel.sq", "selectAll", """
  |SELECT *
  |FROM CountryDaoModel
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3)
    )
  }

  public override fun insert(item: CountryDaoModel): Unit {
    // INSERT OR REPLACE swaps out a row that clashes on a unique constraint instead of failing,
    // and id is not bound here.
    driver.execute(1346244125, """INSERT OR REPLACE INTO CountryDaoModel(displayValue,value,category)
        |VALUES (?, ?, ?)""".trimMargin(), 3) {
          bindString(1, item.displayValue)
          bindString(2, item.value_)
          bindString(3, item.category)
        }
    notifyQueries(1346244125, {database.searchDao.allQueries + database.searchDao.tableQueries})
  }

  public override fun getAll(): Query<CountryDaoModel> = buildSelectAll(::CountryDaoModel)

  public override fun deleteAll(): Unit {
    driver.execute(-420060654, """DELETE FROM CountryDaoModel""", 0)
    notifyQueries(-420060654, {database.searchDao.allQueries + database.searchDao.tableQueries})
  }
}
