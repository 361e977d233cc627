/*
 * Reads and writes the IxbeNorDisabilityDaoModel table through a SqlDriver. It implements
 * IxbeNorDisabilityDao by passing the model constructor as the row mapper to generic select
 * methods. Reads return SQLDelight Query objects tied to this class's two copy-on-write lists.
 * Writes execute statements directly, then call notifyQueries.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import model.partner.IxbeNorDisabilityDao
import model.partner.IxbeNorDisabilityDaoModel

internal class IxbeNorDisabilityQueriesImpl(
    private val database: PrivacyOptionsDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorDisabilityDao {
    /**
     * Holds selectAll queries for change notification; a copy-on-write list can be iterated while
     * entries are added or removed.
     */
    public val selectAllQueries: MutableList<Query<*>> =
        copyOnWriteList()

    public val selectForValueQueries: MutableList<Query<*>> =
        copyOnWriteList()

    /**
     * Columns are read by position: index 0 goes to displayValue and index 1 to value, so mapping
     * depends on the table's column order, and the !! throws if either column is NULL.
     */
    public fun <T : Any> selectAll(mapper: (displayValue: String, `value`: String) ->
            T): Query<T> = Query(1082801367, selectAllQueries, driver, "IxbeNorDisabilityDaoModel.sq",
            "selectAll", """
            |SELECT *
            |FROM IxbeNorDisabilityDaoModel""".trimMargin()) { cursor ->
            mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!
            )
            }

    /**
     * Both arguments are LIKE patterns joined by OR, so a row matching either qualifies, and LIMIT
     * 1 returns at most one row. For example, value "abc%" matches any value starting with abc.
     */
    public fun <T : Any> selectForValue(
        `value`: String,
        displayValue: String,
        mapper: (displayValue: String, `value`: String) -> T,
    ): Query<T> = SelectForValueQuery(`value`, displayValue) { cursor ->
            mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!
            )
            }

    override fun getAll(): Query<IxbeNorDisabilityDaoModel> = selectAll(
            ::IxbeNorDisabilityDaoModel
            )

    override fun getByValueAndDisplay(`value`: String, displayValue: String):
            Query<IxbeNorDisabilityDaoModel> = selectForValue(`value`, displayValue,
            ::IxbeNorDisabilityDaoModel
            )

    override fun deleteAll() {
        driver.execute(-1854899768, """DELETE FROM IxbeNorDisabilityDaoModel""", 0)
        notifyQueries(- 1854899768) { database.alertDao.selectForValueQueries +
                database.alertDao.selectAllQueries }
    }

    /**
     * With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing one instead
     * of failing; parameters bind 1-based in column-list order.
     */
    override fun insert(model: IxbeNorDisabilityDaoModel) {
        driver.execute(-1198259673,
            """
        |INSERT OR REPLACE INTO IxbeNorDisabilityDaoModel(displayValue, value)
        |VALUES (?, ?)
            """.trimMargin(), 2) {
            bindString(1, model.displayValue)
            bindString(2, model.value_)
        }
        notifyQueries(- 1198259673) { database.alertDao.selectForValueQueries +
                database.alertDao.selectAllQueries }
    }

    /**
     * Keeps both search strings as fields and rebinds them on every execute, so re-running the
     * query repeats the same search.
     */
    private inner class SelectForValueQuery<out T : Any>(
        public val `value`: String,
        public val displayValue: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(selectForValueQueries, mapper) {
        override fun execute(): SqlCursor = driver.executeQuery(211581106,
            """
            |SELECT *
            |FROM IxbeNorDisabilityDaoModel
            |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
            """.trimMargin(), 2) {
            bindString(1, value)
            bindString(2, displayValue)
        }

        override fun toString(): String = "IxbeNorDisabilityDaoModel.sq:selectForValue"
    }
}
