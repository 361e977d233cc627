/*
 * Stores and looks up IxbeNorIncomeRangeFromNestedDaoModel rows that belong to a parent value. The
 * observe methods build live Query objects: each one's execute runs a SELECT through the driver,
 * and its mapper turns the first three cursor columns into a model. Each such Query registers in
 * this class's selectAllForParentQueries or selectForValueQueries list. insert and deleteAll write
 * through the driver and then notify the four lists held by database.albumDao, so the queries
 * registered there re-run.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import ixbenor.dao.IncomeRangeFromNestedDao
import ixbenor.dao.IxbeNorIncomeRangeFromNestedDaoModel

internal class IxbeNorWorkingWithQueries(
    private val database: PrivacyOptionsDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(driver), IncomeRangeFromNestedDao {
    /**
     * Listener lists: a Query adds its listeners to the list passed to its constructor, and
     * notifyQueries walks the given lists to signal changes.
     */
    val tableQueries = copyOnWriteList()
    val selectAllForParentQueries = copyOnWriteList()
    val selectQueries = copyOnWriteList()
    val selectForValueQueries = copyOnWriteList()

    /**
     * Every column is read with !!, so a NULL in any of the first three columns throws
     * NullPointerException when that row is mapped.
     */
    fun <T : Any> selectAllListForParent(parentValue: String, mapper: (String, String, String) -> T): Query<T> {
        return SelectAllListForParent(parentValue) { cursor ->
            mapper(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2)!!
            )
        }
    }

    fun <T : Any> selectForValueWithParent(
        parentValue: String,
        value: String,
        displayValue: String,
        mapper: (String, String, String) -> T
    ): Query<T> {
        return SelectForValueWithParent(parentValue, value, displayValue) { cursor ->
            mapper(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2)!!
            )
        }
    }

    override fun observeByParent(parentValue: String): Query<IxbeNorIncomeRangeFromNestedDaoModel> {
        // Columns are taken in cursor order as displayValue, value and parentValue.
        return selectAllListForParent(parentValue) { displayValue, value, parentValue_ ->
            IxbeNorIncomeRangeFromNestedDaoModel(
                displayValue,
                value,
                parentValue_
            )
        }
    }

    override fun deleteAll() {
        driver.execute(-928347960, """DELETE FROM IxbeNorIncomeRangeFromNestedDaoModel""", 0)
        // The notification goes to database.albumDao's lists and is deferred until commit when
        // called inside a transaction.
        notifyQueries(-928347960) {
            database.albumDao.selectQueries +
                database.albumDao.selectAllForParentQueries +
                database.albumDao.selectForValueQueries +
                database.albumDao.tableQueries
        }
    }

    override fun observeExactInParent(
        parentValue: String,
        value: String,
        displayValue: String
    ): Query<IxbeNorIncomeRangeFromNestedDaoModel> {
        // The returned query yields at most one row because the SQL ends in LIMIT 1.
        return selectForValueWithParent(parentValue, value, displayValue) { displayValue_, value_, parentValue_ ->
            IxbeNorIncomeRangeFromNestedDaoModel(
                displayValue_,
                value_,
                parentValue_
            )
        }
    }

    override fun insert(model: IxbeNorIncomeRangeFromNestedDaoModel) {
        // A row that conflicts on a unique constraint is replaced rather than rejected; the three
        // bound strings follow the order of the column list.
        driver.execute(-13872345, """INSERT OR REPLACE INTO IxbeNorIncomeRangeFromNestedDaoModel(displayValue, value, parentValue)
    |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
            bindString(1, model.displayValue)
            bindString(2, model.value_)
            bindString(3, model.parentValue)
        }
        notifyQueries(-13872345) {
            database.albumDao.selectQueries +
                database.albumDao.selectAllForParentQueries +
                database.albumDao.selectForValueQueries +
                database.albumDao.tableQueries
        }
    }

    /**
     * The SQL text is fixed and only the bound parentValue varies; it is read each time execute
     * runs, so a re-run after a notification uses the same argument.
     */
    private inner class SelectAllListForParent<out T : Any>(
        val parentValue: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(selectAllForParentQueries, mapper) {
        override fun execute(): SqlCursor {
            // parentValue is compared with LIKE, so % and _ in it act as wildcards and ASCII
            // letters match case-insensitively; passing "a%" returns every row whose parent starts
            // with a or A.
            return driver.executeQuery(784818494, """SELECT *
    |FROM IxbeNorIncomeRangeFromNestedDaoModel
    |WHERE parentValue LIKE ?
            """.trimMargin(), 1) {
                bindString(1, parentValue)
            }
        }

        override fun toString(): String = "IxbeNorIncomeRangeFromNestedDaoModel.sq:selectAllListForParent"
    }

    private inner class SelectForValueWithParent<out T : Any>(
        val parentValue: String,
        val value: String,
        val displayValue: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(selectForValueQueries, mapper) {
        override fun execute(): SqlCursor {
            // A row matches when its parent matches and either its value or its displayValue
            // matches; with value "x" and displayValue "y", a row with value "x" and displayValue
            // "z" still qualifies.
            return driver.executeQuery(1620584546, """SELECT *
    |FROM IxbeNorIncomeRangeFromNestedDaoModel
    |WHERE parentValue LIKE ?
    |AND (value LIKE ? OR displayValue LIKE ?) LIMIT 1""".trimMargin(), 3) {
                bindString(1, parentValue)
                bindString(2, value)
                bindString(3, displayValue)
            }
        }

        override fun toString(): String = "IxbeNorIncomeRangeFromNestedDaoModel.sq:selectForValueWithParent"
    }
}
