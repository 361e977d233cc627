/*
 * Stores and reads pairs of display and value strings in the HoroscopeManglikDaoModel table
 * through a SQLDelight driver, implementing HoroscopeManglikDao. Writes (insert, deleteAll) run
 * SQL directly and then call notifyQueries, so listeners on the query lists held by
 * database.galleryDao re-run. Reads return lazy Query objects whose mapper turns each cursor row
 * into a type the caller chooses, and getAll and findByValue fix that type to
 * HoroscopeManglikModel.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.`internal`.copyOnWriteList
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import horoscope.manglik.HoroscopeManglikDao
import horoscope.manglik.HoroscopeManglikModel

internal class HoroscopeManglikQueries(
    private val database: PrivacyOptionsDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(driver), HoroscopeManglikDao {
    /**
     * Queries built by selectAll add themselves here once they gain a listener, so notifyQueries
     * can reach them; the copy-on-write list tolerates changes while it is being iterated.
     */
    internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

    internal val selectForValue: MutableList<Query<*>> = copyOnWriteList()

    override fun insert(HoroscopeManglikDaoModel: HoroscopeManglikModel) {
        // INSERT OR REPLACE replaces a row that clashes with a uniqueness constraint of the table
        // instead of failing, and the integer identifier lets the driver reuse its prepared
        // statement.
        driver.execute(
            869897454,
            """
        |INSERT OR REPLACE INTO HoroscopeManglikDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2
        ) {
            // Placeholder indexes follow the column list, so displayValue fills the first and
            // value_ the second.
            bindString(1, HoroscopeManglikDaoModel.displayValue)
            bindString(2, HoroscopeManglikDaoModel.value_)
        }
        notifyQueries(869897454) { database.galleryDao.selectAll + database.galleryDao.selectForValue }
    }

    /**
     * Columns are read by position, so the mapper gets column 0 as displayValue and column 1 as
     * value, and a NULL in either throws at the !! assertion.
     */
    internal fun <T : Any> selectAll(mapper: (displayValue: String, value: String) -> T): Query<T> =
        Query(
            -2049056592, selectAll, driver, "HoroscopeManglikDaoModel.sq", "selectAll", """
      |SELECT *
      |FROM HoroscopeManglikDaoModel
      """.trimMargin()
        ) { cursor ->
            mapper(
                cursor.getString(0)!!,
                cursor.getString(1)!!
            )
        }

    internal fun <T : Any> selectForValue(
        value_: String,
        displayValue: String,
        mapper: (displayValue: String, value: String) -> T,
    ): Query<T> = SelectForValueQuery(value_, displayValue) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!
        )
    }

    override fun getAll(): Query<HoroscopeManglikModel> = selectAll(::HoroscopeManglikModel)

    override fun findByValue(
        value_: String,
        displayValue: String,
    ): Query<HoroscopeManglikModel> =
        selectForValue(value_, displayValue, ::HoroscopeManglikModel)

    /**
     * With no WHERE clause every row goes, and the same notification as insert follows.
     */
    override fun deleteAll() {
        driver.execute(-691790431, """DELETE FROM HoroscopeManglikDaoModel""", 0)
        notifyQueries(-691790431) { database.galleryDao.selectAll + database.galleryDao.selectForValue }
    }

    /**
     * Holds its arguments so that each execute call binds them again, and handing selectForValue
     * to Query puts its listeners in that list.
     */
    private inner class SelectForValueQuery<out T : Any>(
        public val value_: String,
        public val displayValue: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(selectForValue, mapper) {
        /**
         * The arguments are LIKE patterns, so % and _ act as wildcards: value_ "ab%" matches any
         * value starting with ab, either column may match, and LIMIT 1 keeps at most one row.
         */
        override fun execute(): SqlCursor = driver.executeQuery(
            -1151183751,
            """
    |SELECT *
    |FROM HoroscopeManglikDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2
        ) {
            bindString(1, value_)
            bindString(2, displayValue)
        }

        override fun toString(): String = "HoroscopeManglikDaoModel.sq:selectForValue"
    }
}
