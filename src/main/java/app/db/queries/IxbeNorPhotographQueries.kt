/*
 * Holds the SQL for the IxbeNorPhotographDaoModel table, whose rows carry a displayValue and a
 * value string, and implements IxbeNorPhotographDao on it. getAll and getByValueAndDisplay build
 * SQLDelight Query objects whose row mappers turn columns 0 and 1 into a model through
 * PhotographCreator or PhotographFieldsCreator, both of which take displayValue first. insert and
 * deleteAll write through the driver and then notify the query lists held by database.countryDao.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import model.partner.IxbeNorPhotographDao
import model.partner.IxbeNorPhotographDaoModel

/**
 * Query holder for IxbeNorPhotographDaoModel. Statements run on the shared driver, and
 * TransacterImpl provides transaction support.
 */
internal class IxbeNorPhotographQueries(
    private val database: PrivacyOptionsDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorPhotographDao {


    override fun getAll(): Query<IxbeNorPhotographDaoModel> =
        createSelectAll(PhotographCreator)

    /**
     * Matches rows whose value or displayValue is LIKE the given strings, so % and _ in either
     * argument act as wildcards. SQLite's LIKE also ignores ASCII case by default.
     */
    override fun getByValueAndDisplay(
        value_: String,
        displayValue: String,
    ): Query<IxbeNorPhotographDaoModel> = createSelectForValue(
        value_,
        displayValue,
        PhotographFieldsCreator,
    )

    override fun deleteAll() {
        driver.execute(-859_182_008, """DELETE FROM IxbeNorPhotographDaoModel""", 0)
        notifyQueries(-859_182_008) {
            database.countryDao.selectForValueQueries + database.countryDao.selectAllQueries
        }
    }

    /**
     * Binds displayValue first and value_ second, matching the column list. OR REPLACE swaps out a
     * row that conflicts on a uniqueness constraint rather than failing.
     */
    override fun insert(IxbeNorPhotographDaoModel: IxbeNorPhotographDaoModel) {
        driver.execute(
            1_148_428_199,
            """INSERT OR REPLACE INTO IxbeNorPhotographDaoModel(displayValue, value)
            |VALUES (?, ?)""".trimMargin(),
            2,
        ) {
            bindString(1, IxbeNorPhotographDaoModel.displayValue)
            bindString(2, IxbeNorPhotographDaoModel.value_)
        }

        // Listeners in database.countryDao's two lists re-run when this notification fires:
        // immediately outside a transaction, or when the enclosing transaction ends.
        notifyQueries(1_148_428_199) {
            database.countryDao.selectForValueQueries + database.countryDao.selectAllQueries
        }
    }

    // Live queries of each statement, notified after writes to the table.
    internal val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()
    internal val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Keeps both search strings so that every execute rebinds them. It registers in
     * selectForValueQueries so that notifications on that list reach it.
     */
    private inner class SelectForValueQuery<out T : Any>(
        val value_: String,
        val displayValue: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(selectForValueQueries, mapper) {
        // Because of the OR, a match in either column is enough. LIMIT 1 with no ORDER BY returns
        // at most one row, and which one is returned among several matches is not fixed.
        override fun execute() =
            driver.executeQuery(
                identifier = 1_673_958_962,
                sql = """SELECT *
                        |FROM IxbeNorPhotographDaoModel
                        |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
                """.trimMargin(),
                parameters = 2,
            ) {
                bindString(1, value_)
                bindString(2, displayValue)
            }
        override fun toString(): String = "IxbeNorPhotographDaoModel.sq:selectForValue"
    }

    /**
     * Column 0 becomes the mapper's first argument and column 1 its second. PhotographCreator
     * reads the first argument as displayValue, so this relies on the table declaring displayValue
     * first. A NULL in either column throws at !!.
     */
    fun <T : Any> createSelectAll(mapper: (String, String) -> T): Query<T> =
        Query(
            identifier = 2_078_519_127,
            queries = selectAllQueries,
            driver = driver,
            fileName = "IxbeNorPhotographDaoModel.sq",
            label = "selectAll",
            query = """SELECT *
                        |FROM IxbeNorPhotographDaoModel
                """.trimMargin(),
            mapper = { cursor ->
                mapper(
                    cursor.getString(0)!!,
                    cursor.getString(1)!!,
                )
            },
        )

    /**
     * Uses the same column-to-argument order as createSelectAll, wrapped in a SelectForValueQuery
     * that holds the two search strings.
     */
    fun <T : Any> createSelectForValue(
        value_: String,
        displayValue: String,
        mapper: (String, String) -> T,
    ): Query<T> = SelectForValueQuery(
        value_,
        displayValue,
    ) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
        )
    }
}
