/*
 * Reads and writes rows of the IxbeNorStateDaoModel table through a SqlDelight driver and exposes
 * them as PartnerPreferenceState values for PartnerPreferenceDao. Each select builds a Query that
 * maps the first three cursor columns to strings. That Query registers in one of the listener
 * lists declared below, so it can be re-run when a write notifies that list. Writes go through
 * driver.execute and then call notifyQueries with lists taken from database.accountDao.
 */
package app.db.queries

import database.PartnerPreferenceDao
import database.PartnerPreferenceState
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class IxbeNorQueries(
    private val database: PrivacyOptionsDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(driver), PartnerPreferenceDao {
    /**
     * copyOnWriteList lets listeners be added or removed while a notification is iterating the
     * list.
     */
    internal val allQueries: MutableList<Query<*>> = copyOnWriteList()

    internal val parentQueries: MutableList<Query<*>> = copyOnWriteList()

    internal val valueQueries: MutableList<Query<*>> = copyOnWriteList()

    internal val displayValueQueries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * The mapper gets columns 0, 1 and 2 in table order, and the !! makes a NULL in any of them
     * throw when the row is read.
     */
    fun <T : Any> selectAllMapped(mapper: (String, String, String) -> T): Query<T> = Query(
        identifier = 1014961441,
        queries = allQueries,
        driver = driver,
        fileName = "IxbeNorStateDaoModel.sq",
        label = "selectAll",
        query = """
        |SELECT *
        |FROM IxbeNorStateDaoModel
        """.trimMargin()
    ) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!
        )
    }

    /**
     * The constructor reference builds PartnerPreferenceState by position, so its parameter order
     * must match the table's column order.
     */
    override fun selectAll(): Query<PartnerPreferenceState> = selectAllMapped(::PartnerPreferenceState)

    fun <T : Any> selectForValueMapped(
        value: String,
        displayValue: String,
        mapper: (String, String, String) -> T,
    ): Query<T> = SelectForValueQuery(value, displayValue) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!
        )
    }

    override fun selectForValue(value: String, displayValue: String): Query<PartnerPreferenceState> = selectForValueMapped(
        value,
        displayValue,
        ::PartnerPreferenceState
    )

    fun <T : Any> selectForParentMapped(parentValue: String, mapper: (String, String, String) -> T): Query<T> =
        SelectForParentQuery(parentValue) { cursor ->
            mapper(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2)!!
            )
        }

    override fun selectForParent(parentValue: String): Query<PartnerPreferenceState> = selectForParentMapped(
        parentValue,
        ::PartnerPreferenceState
    )

    /**
     * With INSERT OR REPLACE, a row that clashes on a unique or primary key is overwritten instead
     * of raising an error. Bind indexes 1 to 3 follow the column list, which puts displayValue
     * first.
     */
    override fun insert(state: PartnerPreferenceState) {
        driver.execute(
            identifier = 699735581,
            sql = """
            |INSERT OR REPLACE INTO IxbeNorStateDaoModel(displayValue, value, parentValue)
            |VALUES (?, ?, ?)
            """.trimMargin(),
            parameters = 3
        ) {
            bindString(1, state.displayValue)
            bindString(2, state.value)
            bindString(3, state.parentValue)
        }
        // Every query reading this table is refreshed after a write
        notifyQueries(699735581) { database.accountDao.parentQueries + database.accountDao.displayValueQueries + database.accountDao.allQueries + database.accountDao.valueQueries }
    }

    /**
     * This removes every row with no bound parameters, then notifies the same lists as insert.
     */
    override fun deleteAll() {
        driver.execute(
            identifier = -1922739694,
            sql = """DELETE FROM IxbeNorStateDaoModel""",
            parameters = 0
        )
        notifyQueries(-1922739694) { database.accountDao.parentQueries + database.accountDao.displayValueQueries + database.accountDao.allQueries + database.accountDao.valueQueries }
    }

    /**
     * It keeps its arguments so that execute can bind them again each time the query is re-run.
     */
    private inner class SelectForValueQuery<out T : Any>(
        val value: String,
        val displayValue: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(valueQueries, mapper) {
        /**
         * Both arguments are LIKE patterns, so % and _ in them act as wildcards. A match on either
         * column is enough, and LIMIT 1 with no ORDER BY returns at most one row, with no set
         * choice among several matches.
         */
        override fun execute(): SqlCursor =
            driver.executeQuery(
                identifier = 2117418664,
                sql = """
                |SELECT *
                |FROM IxbeNorStateDaoModel
                |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
                """.trimMargin(),
                parameters = 2
            ) {
                bindString(1, value)
                bindString(2, displayValue)
            }

        override fun toString(): String = "IxbeNorStateDaoModel.sq:selectForValue"
    }

    private inner class SelectForParentQuery<out T : Any>(
        val parentValue: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(parentQueries, mapper) {
        /**
         * parentValue is a LIKE pattern, and with no LIMIT every matching row comes back.
         */
        override fun execute(): SqlCursor =
            driver.executeQuery(
                identifier = -709394380,
                sql = """
                |SELECT *
                |FROM IxbeNorStateDaoModel
                |WHERE parentValue LIKE ?
                """.trimMargin(),
                parameters = 1
            ) {
                bindString(1, parentValue)
            }

        override fun toString(): String = "IxbeNorStateDaoModel.sq:selectAllListForParent"
    }
}
