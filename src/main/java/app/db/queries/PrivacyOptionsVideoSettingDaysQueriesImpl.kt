/*
 * Writes to the PrivacyOptionsVideoSettingDaysDaoModel table for PrivacyOptionsVideoDaysDao.
 * deleteAll empties it and insert upserts one displayValue/value row. Each executes through the
 * driver, then calls notifyQueries with lists from the database object.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import privacy.options.PrivacyOptionsVideoDaysDao
import privacy.options.PrivacyOptionsVideoDaysModel

internal class PrivacyOptionsVideoSettingDaysQueriesImpl(
    private val database: PrivacyOptionsDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(driver), PrivacyOptionsVideoDaysDao {
    /**
     * Copy-on-write lists hold queries for notification and can be iterated while entries change.
     */
    public val selectAllQueries: MutableList<Query<*>> =
        copyOnWriteList()

    public val tableQueries: MutableList<Query<*>> =
        copyOnWriteList()

    override fun deleteAll() {
        driver.execute(1087194901, """DELETE FROM PrivacyOptionsVideoSettingDaysDaoModel""", 0)
        notifyQueries(1087194901) { database.blockedDao.tableQueries +
                database.blockedDao.selectAllQueries }
    }

    /**
     * Binds the model's displayValue and value_ to parameters 1 and 2. With OR REPLACE, a row
     * clashing on a unique key is replaced instead of the insert failing.
     */
    override fun insert(model: PrivacyOptionsVideoDaysModel) {
        driver.execute(1987706874,
            """
        |INSERT OR REPLACE INTO PrivacyOptionsVideoSettingDaysDaoModel(displayValue, value)
        |VALUES (?, ?)
            """.trimMargin(), 2) {
            bindString(1, model.displayValue)
            bindString(2, model.value_)
        }
        notifyQueries(1987706874) { database.blockedDao.tableQueries +
                database.blockedDao.selectAllQueries }
    }
}
