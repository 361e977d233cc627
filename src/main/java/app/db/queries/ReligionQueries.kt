/*
 * Reads and writes ReligionDaoModel rows through a SqlDriver as the ReligionDao implementation.
 * getAll wraps the generic selectAll with a mapper that builds ReligionDaoModel. insert and
 * deleteAll run a statement, then call notifyQueries with the query lists of database.locationDao,
 * so listeners registered on those lists are told of the change.
 */
package app.db.queries

import app.lookup.dao.ReligionDao
import app.lookup.dao.ReligionDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class ReligionQueries(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), ReligionDao {
  public val queries: MutableList<Query<*>> = copyOnWriteList()

  public val tableQueries: MutableList<Query<*>> = copyOnWriteList()

  public override fun getAll(): Query<ReligionDaoModel> = selectAll { id, displayValue, value,
      category ->
    ReligionDaoModel(
      id = id,
      displayValue = displayValue,
      value_ = value,
      category = category
    )
  }

  /**
   * Column 0 is read as a non-null Long id, and !! throws if it is NULL. value and category, at
   * indexes 2 and 3, may be NULL and pass through as null.
   */
  public fun <T : Any> selectAll(mapper: (
    id: Long,
    displayValue: String,
    value: String?,
    category: String?,
  ) -> T): Query<T> = Query(-978_255_720, queries, driver, "ReligionDaoModel.sq", "selectAll",
      "SELECT *\nFROM ReligionDaoModel") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3)
    )
  }

  public override fun deleteAll() {
    driver.execute(379_010_441, """DELETE FROM ReligionDaoModel""", 0)
    notifyQueries(379_010_441) { database.locationDao.queries + database.locationDao.tableQueries }
  }

  public override fun insert(ReligionDaoModel: ReligionDaoModel): Unit {
    // id is not bound, so its value comes from the table. An existing row that conflicts with the
    // new values is replaced rather than rejected.
    driver.execute(-1_596_670_458,
        """INSERT OR REPLACE INTO ReligionDaoModel(displayValue,value,category)
      |VALUES (?, ?, ?)""".trimMargin(), 3) {
          bindString(1, ReligionDaoModel.displayValue)
      bindString(2, ReligionDaoModel.value_)
      bindString(3, ReligionDaoModel.category)
        }
    notifyQueries(-1_596_670_458) { database.locationDao.queries + database.locationDao.tableQueries }
  }
}
