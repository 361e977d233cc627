/*
 * Reads, inserts and clears rows of the IxbeNorDietDaoModel table through a SqlDriver, passing
 * each row's two text columns to a mapper supplied by the caller. getAll and getByValueAndDisplay
 * build IxbeNorDietDaoModel values by using its constructor as that mapper. Each write runs its
 * SQL statement and then calls notifyQueries so that listening queries can run again.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import model.partner.IxbeNorDietDao
import model.partner.IxbeNorDietDaoModel

internal class IxbeNorDietDaoImpl(
    private val database: PrivacyOptionsDatabase,
    private val driver: SqlDriver
) : TransacterImpl(driver), IxbeNorDietDao {
    // Query lists notified whenever this table is modified
    val queries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Listener list for value lookups: SelectForValueQuery registers here instead of in queries.
     */
    val mutators: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Column 0 goes to displayValue and column 1 goes to value, the same order the insert writes
     * them in. A NULL in either column makes the !! throw.
     */
    public fun <T : Any> selectAllMapped(mapper: (
        displayValue: String,
        value: String
    ) -> T): Query<T> = Query(1088098047, queries, driver,
            "IxbeNorDietDaoModel.sq", "selectAll", """
  |SELECT *
  |FROM IxbeNorDietDaoModel
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

    private inner class SelectForValueQuery<out T : Any>(
        public val value: String,
        public val displayValue: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mutators, mapper) {
        /**
         * Both arguments are LIKE patterns, so any % or _ in them acts as a wildcard. A row
         * qualifies if either pattern matches, and LIMIT 1 keeps at most one row, with no ORDER BY
         * to decide which.
         */
        override fun execute(): SqlCursor = driver.executeQuery(1547747210, """
    |SELECT *
    |FROM IxbeNorDietDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2) {
            bindString(1, value)
            bindString(2, displayValue)
        }

        override fun toString(): String = "IxbeNorDietDaoModel.sq:selectForValue"
    }

    public fun <T : Any> selectForValueMapped(
        value: String,
        displayValue: String,
        mapper: (displayValue: String, value: String) -> T
    ): Query<T> = SelectForValueQuery(value, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

    /**
     * On a constraint conflict, INSERT OR REPLACE deletes the existing row and writes this one
     * instead of failing.
     */
    public override fun insert(model: IxbeNorDietDaoModel) {
    driver.execute(1442357503, """
        |INSERT OR REPLACE INTO IxbeNorDietDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
    bindString(1, model.displayValue)
    bindString(2, model.value_)
  }
    notifyQueries(1442357503, { database.religionDao.queries + database.religionDao.mutators })
  }

    override fun getAll(): Query<IxbeNorDietDaoModel> = selectAllMapped(::IxbeNorDietDaoModel)

    override fun getByValueAndDisplay(value: String, displayValue: String): Query<IxbeNorDietDaoModel> = selectForValueMapped(value, displayValue,
      ::IxbeNorDietDaoModel)

    public override fun deleteAll() {
    driver.execute(-1849603088, """DELETE FROM IxbeNorDietDaoModel""", 0)
    notifyQueries(-1849603088, { database.religionDao.queries + database.religionDao.mutators })
  }
}
