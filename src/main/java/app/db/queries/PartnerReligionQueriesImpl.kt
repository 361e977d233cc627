/*
 * Reads, clears and upserts rows of the IxbeNorReligionDaoModel table through a SQLDelight driver,
 * serving them as a ReligionDao. observeAll builds on selectAllMapped, which turns each result row
 * into a caller-chosen type, while deleteAll and insert run statements and then call
 * notifyQueries.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import ixbenor.dao.IxbeNorReligionDaoModel
import ixbenor.dao.ReligionDao

internal class PartnerReligionQueriesImpl(
    private val database: PrivacyOptionsDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(driver), ReligionDao {
    /**
     * SELECT * relies on the table's column order: index 0 goes to displayValue and index 1 to
     * value_, and a null in either column throws at the !! check.
     */
    fun <T : Any> selectAllMapped(mapper: (
        displayValue: String,
        value_: String
    ) -> T): Query<T> = Query(
        identifier = 1_130_539_779,
        queries = queries,
        driver = driver,
        fileName = "IxbeNorReligionDaoModel.sq",
        label = "selectAll",
        query = """
            SELECT *
            FROM IxbeNorReligionDaoModel
            """.trimIndent()
    ) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!
        )
    }

    override fun observeAll(): Query<IxbeNorReligionDaoModel> = selectAllMapped {
            displayValue,
            value_
        -> IxbeNorReligionDaoModel(
        displayValue,
        value_
    )
    }

    /**
     * Removes every row, and an empty table is not an error.
     */
    override fun deleteAll() {
        driver.execute(-1_807_161_356, """DELETE FROM IxbeNorReligionDaoModel""", 0)
        notifyQueries(-1_807_161_356) { database.mediaDao.tableQueries + database.mediaDao.queries }
    }

    override fun insert(IxbeNorReligionDaoModel: IxbeNorReligionDaoModel) {
        // With OR REPLACE, a row that clashes with a unique key is overwritten rather than failing
        // the insert.
        driver.execute(-1_306_385_541,
                """
        |INSERT OR REPLACE INTO IxbeNorReligionDaoModel(displayValue, value)
        |VALUES (?, ?)
      """.trimMargin(), 2) {
            bindString(1, IxbeNorReligionDaoModel.displayValue)
            bindString(2, IxbeNorReligionDaoModel.value_)
        }
        notifyQueries(-1_306_385_541) { database.mediaDao.tableQueries + database.mediaDao.queries }
    }

    /**
     * This list is handed to each Query built here, so that its listeners can be found through it.
     */
    val queries: MutableList<Query<*>> = copyOnWriteList()

    val tableQueries: MutableList<Query<*>> = copyOnWriteList()
}
