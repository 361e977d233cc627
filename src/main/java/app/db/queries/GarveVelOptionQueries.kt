/*
 * Reads and writes the GarveVelOptionDaoModel table through a SqlDriver and returns rows as
 * SQLDelight Query objects. getAll maps each cursor row by column position into a type the caller
 * chooses, and the overload with no arguments uses that mapping to build GarveVelOptionDaoModel.
 * Each write runs at once on the driver and then calls notifyQueries with listener lists taken
 * from database.cacheDao, so live queries registered there run again.
 */
package app.db.queries

import app.lookup.dao.GarveVelOptionDao
import app.lookup.dao.GarveVelOptionDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class GarveVelOptionQueries(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), GarveVelOptionDao {
  // Live queries of this table, re-notified after each write.
  public val selectAll: MutableList<Query<*>> = copyOnWriteList()

  public val selectForValue: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position, so SELECT * must keep the order id, displayValue, value,
   * category; the first two are forced non-null, and a NULL in either throws.
   */
  public fun <T : Any> getAll(mapper: (
    id: Long,
    displayValue: String,
    value: String?,
    category: String?
  ) -> T): Query<T> = Query(1446469054, selectAll, driver,
      "GarveVelOptionDaoModel.sq", "selectAll", """
  |SELECT *
  |FROM GarveVelOptionDaoModel
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3)
    )
  }

  public override fun getAll(): Query<GarveVelOptionDaoModel> = getAll { id, displayValue,
      value, category ->
    GarveVelOptionDaoModel(
      id,
      displayValue,
      value,
      category
    )
  }

  public override fun deleteAll() {
    driver.execute(-1491232081, """DELETE FROM GarveVelOptionDaoModel""", 0)
    notifyQueries(-1491232081) {
      database.cacheDao.selectForValue +
          database.cacheDao.selectAll
    }
  }

  public override fun insert(GarveVelOptionDaoModel: GarveVelOptionDaoModel) {
    // The id column is not listed, so the table's default fills it; a new row that clashes with an
    // existing one on a uniqueness constraint replaces it instead of failing.
    driver.execute(-472784224, """
        |INSERT OR REPLACE INTO GarveVelOptionDaoModel(displayValue,value,category)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(1, GarveVelOptionDaoModel.displayValue)
          bindString(2, GarveVelOptionDaoModel.value_)
          bindString(3, GarveVelOptionDaoModel.category)
        }
    notifyQueries(-472784224) {
      database.cacheDao.selectForValue +
          database.cacheDao.selectAll
    }
  }
}
