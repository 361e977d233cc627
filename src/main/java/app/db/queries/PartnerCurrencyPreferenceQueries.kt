/*
 * Reads and writes the IxbeNorCurrencyDaoModel table, whose rows hold a display value and a stored
 * value. getAll gives the positional selectAll mapper a constructor for IxbeNorCurrencyDaoModel.
 * Both columns are forced non-null, so a NULL in either throws. insert and deleteAll run on the
 * driver and then notify the listener lists held by database.cityDao.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList
import model.partner.IxbeNorCurrencyDao
import model.partner.IxbeNorCurrencyDaoModel

internal class PartnerCurrencyPreferenceQueries(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), IxbeNorCurrencyDao {
  // Live queries of this table, re-notified after each write.
  public val selectAll: MutableList<Query<*>> = copyOnWriteList()

  public val selectForValue: MutableList<Query<*>> = copyOnWriteList()

  public fun <T : Any> selectAll(mapper: (displayValue: String, value: String) -> T):
      Query<T> = Query(1201581442, selectAll, driver,
      "IxbeNorCurrencyDaoModel.sq", "selectAll", """
  |SELECT *
  |FROM IxbeNorCurrencyDaoModel
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  public override fun getAll(): Query<IxbeNorCurrencyDaoModel> = selectAll { displayValue,
      value ->
    IxbeNorCurrencyDaoModel(
      displayValue,
      value
    )
  }

  public override fun insert(IxbeNorCurrencyDaoModel: IxbeNorCurrencyDaoModel) {
    // The model's value_ property goes into the value column; a row that clashes on a uniqueness
    // constraint is replaced, not rejected.
    driver.execute(1033783644, """
        |INSERT OR REPLACE INTO IxbeNorCurrencyDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
          bindString(1, IxbeNorCurrencyDaoModel.displayValue)
          bindString(2, IxbeNorCurrencyDaoModel.value_)
        }
    notifyQueries(1033783644) {
      database.cityDao.selectForValue +
          database.cityDao.selectAll
    }
  }

  public override fun deleteAll() {
    // The statement has no WHERE clause, so it empties the whole table in one step before the
    // listeners are notified.
    driver.execute(-1736119693, """DELETE FROM IxbeNorCurrencyDaoModel""", 0)
    notifyQueries(-1736119693) {
      database.cityDao.selectForValue +
          database.cityDao.selectAll
    }
  }
}
