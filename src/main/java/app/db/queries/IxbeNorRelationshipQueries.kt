/*
 * Keeps pairs of display and value strings in the IxbeNorRelationshipDaoModel table for
 * IxbeNorRelationshipDao, using the same driver calls as the other query classes here. insert and
 * deleteAll change the table and then notify the selectForValue and selectAll lists owned by
 * database.messageDao. getAll and getByValueAndDisplay wrap the generic selectAll and
 * selectForValue builders with the IxbeNorRelationshipDaoModel constructor as mapper. The returned
 * queries run only when their results are requested.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.`internal`.copyOnWriteList
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import model.partner.IxbeNorRelationshipDao
import model.partner.IxbeNorRelationshipDaoModel

internal class IxbeNorRelationshipQueries(
    private val database: PrivacyOptionsDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorRelationshipDao {
    /**
     * Registry of listened-to selectAll queries, which notifyQueries walks after a write.
     */
    internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

    internal val selectForValue: MutableList<Query<*>> = copyOnWriteList()

    /**
     * If the row conflicts with a unique key, the old row is replaced, so calling this twice with
     * equal keys leaves one row.
     */
    override fun insert(IxbeNorRelationshipDaoModel: IxbeNorRelationshipDaoModel) {
        driver.execute(
            307111235,
            """
        |INSERT OR REPLACE INTO IxbeNorRelationshipDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2
        ) {
            bindString(1, IxbeNorRelationshipDaoModel.displayValue)
            bindString(2, IxbeNorRelationshipDaoModel.value_)
        }
        // The lists notified are reached through the shared database object and belong to
        // messageDao.
        notifyQueries(307111235) { database.messageDao.selectForValue + database.messageDao.selectAll }
    }

    /**
     * SELECT * relies on the table declaring displayValue first and value second, which is the
     * order the mapper expects.
     */
    internal fun <T : Any> selectAll(mapper: (displayValue: String, value: String) -> T): Query<T> =
        Query(
            -460983237, selectAll, driver, "IxbeNorRelationshipDaoModel.sq", "selectAll",
            """
      |SELECT *
      |FROM IxbeNorRelationshipDaoModel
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

    override fun getAll(): Query<IxbeNorRelationshipDaoModel> =
        selectAll(::IxbeNorRelationshipDaoModel)

    /**
     * Passing "%" for either argument matches every row, so the query then yields one row of the
     * table, and which one is left to the database since no ORDER BY is given.
     */
    override fun getByValueAndDisplay(
        value_: String,
        displayValue: String,
    ): Query<IxbeNorRelationshipDaoModel> =
        selectForValue(
            value_,
            displayValue,
            ::IxbeNorRelationshipDaoModel
        )

    /**
     * Empties the table and then sends the notification that insert sends.
     */
    override fun deleteAll() {
        driver.execute(896282924, """DELETE FROM IxbeNorRelationshipDaoModel""", 0)
        notifyQueries(896282924) { database.messageDao.selectForValue + database.messageDao.selectAll }
    }

    private inner class SelectForValueQuery<out T : Any>(
        public val value_: String,
        public val displayValue: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(selectForValue, mapper) {
        /**
         * Runs again on each fetch, binding value_ to the value pattern and displayValue to the
         * displayValue pattern.
         */
        override fun execute(): SqlCursor = driver.executeQuery(
            -1627406386,
            """
    |SELECT *
    |FROM IxbeNorRelationshipDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2
        ) {
            bindString(1, value_)
            bindString(2, displayValue)
        }

        override fun toString(): String = "IxbeNorRelationshipDaoModel.sq:selectForValue"
    }
}
