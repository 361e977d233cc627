/*
 * Runs the SQL for the CountryPhoneCodeDaoModel table over a SqlDriver and exposes it through
 * CountryPhoneCodeDao. Reads return SQLDelight Query objects that register in a listener list and
 * map each cursor row through a five-argument creator. Writes execute a statement and then call
 * notifyQueries so that registered queries re-run. In both mappers, column indices 0 to 4 follow
 * the table's declared column order, which is the order SELECT * returns.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import app.lookup.dao.CountryPhoneCodeDao
import app.lookup.dao.CountryPhoneCodeDaoModel

internal class CountryPhoneCodeQueries(
    private val database: PrivacyOptionsDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(
    driver,
),
    CountryPhoneCodeDao {

    override fun getAll(): Query<CountryPhoneCodeDaoModel> = createSelectAll(
        CountryFieldsCreator::create,
    )

    /**
     * The FindByCodeQuery keeps code and binds it on every execute, so re-running it after a
     * notification reads current rows for that code.
     */
    override fun getByCode(code: Long): Query<CountryPhoneCodeDaoModel> = createFindByCode(
        code,
        CountryCreator::create,
    )

    /**
     * Writes only code, country, minLength and maxLength; id is not bound, so its value comes from
     * the table. With OR REPLACE, SQLite removes a row that conflicts on a uniqueness constraint
     * before inserting, instead of failing.
     */
    override fun insert(CountryPhoneCodeDaoModel: CountryPhoneCodeDaoModel) {
        driver.execute(
            -1_181_292_966,
            """INSERT OR REPLACE INTO CountryPhoneCodeDaoModel(code,country,minLength,maxLength)
            |VALUES (?, ?, ?, ?)""".trimMargin(),
            4,
        ) {
            bindLong(1, CountryPhoneCodeDaoModel.code)
            bindString(2, CountryPhoneCodeDaoModel.country)
            bindLong(3, CountryPhoneCodeDaoModel.minLength)
            bindLong(4, CountryPhoneCodeDaoModel.maxLength)
        }
        // Marks the lists held by database.deviceDao for refresh. Outside a transaction,
        // TransacterImpl fires their listeners at once; inside one, it waits until the enclosing
        // transaction ends.
        notifyQueries(-1_181_292_966) {
            database.deviceDao.selectAllQueries + database.deviceDao.findByCodeQueries +
                database.deviceDao.allQueries
        }
    }

    /**
     * Removes every row and takes no parameters. On an empty table it affects nothing, but the
     * same listeners as insert are still notified.
     */
    override fun deleteAll() {
        driver.execute(1_089_094_837, """DELETE FROM CountryPhoneCodeDaoModel""", 0)
        notifyQueries(1_089_094_837) {
            database.deviceDao.selectAllQueries + database.deviceDao.findByCodeQueries +
                database.deviceDao.allQueries
        }
    }

    // Live queries of each statement, notified after writes to the table.
    internal val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()
    internal val allQueries: MutableList<Query<*>> = copyOnWriteList()
    internal val findByCodeQueries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Query subclass for findByCode. It registers in findByCodeQueries so that notifications on
     * that list reach it.
     */
    private inner class FindByCodeQuery<out T : Any>(
        val code: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(
        findByCodeQueries,
        mapper,
    ) {
        // LIMIT 1 yields zero or one row. There is no ORDER BY, so if several rows share a code,
        // which one comes back is not fixed.
        override fun execute() =
            driver.executeQuery(
                identifier = 1_554_483_486,
                sql = """SELECT * FROM CountryPhoneCodeDaoModel WHERE code = ? LIMIT 1""",
                parameters = 1,
            ) {
                bindLong(1, code)
            }

        override fun toString(): String = "CountryPhoneCodeDaoModel.sq:findByCode"
    }

    /**
     * Builds the selectAll Query and registers it in selectAllQueries. Its mapper reads columns 0
     * to 4 with !!, so a NULL in any column throws NullPointerException while mapping.
     */
    fun <T : Any> createSelectAll(
        mapper: (
            id: Long,
            code: Long,
            country: String,
            minLength: Long,
            maxLength: Long,
        ) -> T,
    ): Query<T> =
        Query(
            identifier = -268_171_324,
            queries = selectAllQueries,
            mapper = { cursor ->
                mapper(
                    cursor.getLong(0)!!,
                    cursor.getLong(1)!!,
                    cursor.getString(2)!!,
                    cursor.getLong(3)!!,
                    cursor.getLong(4)!!,
                )
            },
            driver = driver,
            fileName = "CountryPhoneCodeDaoModel.sq",
            label = "selectAll",
            query = """SELECT *
                        |FROM CountryPhoneCodeDaoModel
                    """.trimMargin(),
        )

    /**
     * Wraps the caller's five-argument mapper in a cursor mapper with the same column order as
     * createSelectAll, then hands it to FindByCodeQuery together with code.
     */
    fun <T : Any> createFindByCode(
        code: Long,
        mapper: (
            id: Long,
            code: Long,
            country: String,
            minLength: Long,
            maxLength: Long,
        ) -> T,
    ): Query<T> =
        FindByCodeQuery(
            code = code,
        ) { cursor ->
            mapper(
                cursor.getLong(0)!!,
                cursor.getLong(1)!!,
                cursor.getString(2)!!,
                cursor.getLong(3)!!,
                cursor.getLong(4)!!,
            )
        }
}
