/*
 * Writes and clears rows of the IxbeNorIncomeRangeToDaoModel table through the SQL driver. After
 * each write, it tells the queries registered in database.tokenDao's toQueries and allQueries
 * lists to re-run. Neither method reads rows, so observers learn of changes only through that
 * notification.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import ixbenor.dao.IncomeRangeToDao
import ixbenor.dao.IxbeNorIncomeRangeToDaoModel

internal class IxbeNorIncomeRangeToQueries(
    private val database: PrivacyOptionsDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(driver), IncomeRangeToDao {

    public val toQueries: MutableList<Query<*>> = copyOnWriteList()

    public val allQueries: MutableList<Query<*>> = copyOnWriteList()

    override fun insert(model: IxbeNorIncomeRangeToDaoModel)  {
        // INSERT OR REPLACE means a row that conflicts on a unique constraint is replaced rather
        // than making the insert fail.
        driver.execute(1399091681, """INSERT OR REPLACE INTO IxbeNorIncomeRangeToDaoModel(displayValue, value)
    |VALUES (?, ?)
        """.trimMargin(), 2) {
            bindString(1, model.displayValue)
            bindString(2, model.value_)
        }

        // Inside a transaction, TransacterImpl holds this notification until commit; outside one,
        // listeners are told at once.
        notifyQueries(1399091681) {
            database.tokenDao.toQueries +
                database.tokenDao.allQueries
        }
    }

    override fun deleteAll()  {
        driver.execute(2003449806, """DELETE FROM IxbeNorIncomeRangeToDaoModel""", 0)

        notifyQueries(2003449806) {
            database.tokenDao.toQueries +
                database.tokenDao.allQueries
        }
    }
}
