/*
 * Writes and clears rows of the PrivacyOptionsPhotoDaoModel table through a SqlDriver and has no
 * read queries of its own. After each statement it calls notifyQueries with that statement's
 * identifier so that registered queries can refresh.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import privacy.options.PrivacyOptionsPhotoDao
import privacy.options.PrivacyOptionsPhotoModel

internal class PrivacyOptionsPhotoDaoImpl(
    private val database: PrivacyOptionsDatabase,
    private val driver: SqlDriver
) : TransacterImpl(driver), privacy.options.PrivacyOptionsPhotoDao {
    // Query lists notified whenever this table is modified
    val queries: MutableList<Query<*>> = copyOnWriteList()

    val mutators: MutableList<Query<*>> = copyOnWriteList()

    /**
     * The model's value_ property fills the value column. On a constraint conflict the existing
     * row is replaced instead of the insert failing.
     */
    public override fun insert(model: PrivacyOptionsPhotoModel) {
    driver.execute(-1029470720, """
        |INSERT OR REPLACE INTO PrivacyOptionsPhotoDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
    bindString(1, model.displayValue)
    bindString(2, model.value_)
  }
    notifyQueries(-1029470720, { database.profileDao.queries + database.profileDao.mutators })
  }

    public override fun deleteAll() {
    driver.execute(1425062735, """DELETE FROM PrivacyOptionsPhotoDaoModel""", 0)
    notifyQueries(1425062735, { database.profileDao.queries + database.profileDao.mutators })
  }
}
