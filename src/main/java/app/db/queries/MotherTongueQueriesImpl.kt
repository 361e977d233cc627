/*
 * Reads and writes rows of the MotherTongueDaoModel table through a SqlDriver, as a
 * MotherTongueDao. insert and deleteAll run write statements and then call notifyQueries. getAll
 * hands a row-to-model lambda to selectAllMapped, which builds a Query whose queries register in
 * selectAllQueries.
 */
package app.db.queries

import app.lookup.dao.MotherTongueDao
import app.lookup.dao.MotherTongueDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class MotherTongueQueriesImpl(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), MotherTongueDao {
  /**
   * Queries built by selectAllMapped (and so by getAll) pass this list to Query, so this is where
   * they register.
   */
  public val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  public val changeQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The id column is not bound, so the table fills it in. INSERT OR REPLACE replaces a row that
   * clashes on a unique key instead of failing.
   */
  public override fun insert(model: MotherTongueDaoModel) {
    driver.execute(-989_868_164,
        """
    |INSERT OR REPLACE INTO MotherTongueDaoModel(displayValue,value,category)
    |VALUES (?, ?, ?)
    """.trimMargin(), 3)
    {
      bindString(1, model.displayValue)
      bindString(2, model.value_)
      bindString(3, model.category)
    }
    notifyQueries(-989_868_164) { database.userDao.selectAllQueries +
        database.userDao.changeQueries }
  }

  /**
   * Columns are read by position from SELECT *, so the table order must stay id, displayValue,
   * value, category; a null in either of the first two throws at the !!.
   */
  public fun <T : Any> selectAllMapped(mapper: (Long, String, String?, String?) -> T): Query<T> =
      Query(-1_248_464_030, selectAllQueries, driver,
      "MotherTongueDaoModel.sq",
      "selectAll",
      """
      |SELECT *
      |FROM MotherTongueDaoModel
      """.trimMargin()) { cursor ->
    mapper(
        cursor.getLong(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2),
        cursor.getString(3)
    )
  }

  public override fun getAll(): Query<MotherTongueDaoModel> = selectAllMapped { id, displayValue,
      value, category ->
    MotherTongueDaoModel(
      id,
      displayValue,
      value,
      category
    )
  }

  public override fun deleteAll() {
    driver.execute(108_802_131, """DELETE FROM MotherTongueDaoModel""", 0)
    notifyQueries(108_802_131) { database.userDao.selectAllQueries +
        database.userDao.changeQueries }
  }
}
