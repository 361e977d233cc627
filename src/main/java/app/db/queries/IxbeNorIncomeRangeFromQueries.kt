/*
 * Writes IxbeNorIncomeRangeFromDaoModel rows for IncomeRangeFromDao. insert adds or replaces one
 * row and deleteAll clears the table, and each then calls notifyQueries with its own statement
 * identifier.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import ixbenor.dao.IncomeRangeFromDao
import ixbenor.dao.IxbeNorIncomeRangeFromDaoModel

internal class IxbeNorIncomeRangeFromQueries(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), IncomeRangeFromDao {
  // Live queries that are re-run after a write to the table
  internal val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  internal val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  public override fun insert(model: IxbeNorIncomeRangeFromDaoModel) {
    // OR REPLACE replaces a row that breaks a uniqueness constraint. Parameters bind from index 1,
    // displayValue first and then value.
    driver.execute(267846480,
        """
        |INSERT OR REPLACE INTO IxbeNorIncomeRangeFromDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
          bindString(1, model.displayValue)
          bindString(2, model.value_)
        }
    notifyQueries(267846480) { database.favouriteDao.selectAllQueries + database.favouriteDao.selectForValueQueries }
  }

  public override fun deleteAll() {
    // The statement takes no parameters, so no binder is passed, and it removes every row.
    driver.execute(-608928769, """DELETE FROM IxbeNorIncomeRangeFromDaoModel""", 0)
    notifyQueries(-608928769) { database.favouriteDao.selectAllQueries + database.favouriteDao.selectForValueQueries }
  }
}
