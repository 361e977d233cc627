/*
 * Writes and clears video-setting rows in the PrivacyOptionsVideoSettingSettingsDaoModel table
 * through a SqlDriver. After each write it tells observers to refresh by notifying the query lists
 * held by database.preferenceDao.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import kotlin.collections.plus
import privacy.options.PrivacyOptionsVideoSettingsDao
import privacy.options.PrivacyOptionsVideoSettingsModel

internal class PrivacyOptionsVideoSettingSettingsDao(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), PrivacyOptionsVideoSettingsDao {
  internal val allQueries: MutableList<Query<*>> = copyOnWriteList()

  internal val filteredQueries: MutableList<Query<*>> = copyOnWriteList()

  override fun deleteAll(): Unit {
    driver.execute(-1_143_415_479, """DELETE FROM PrivacyOptionsVideoSettingSettingsDaoModel""",
        0)
    // Uses the same identifier as the DELETE; the lists are gathered from database.preferenceDao,
    // not from this object's own fields.
    notifyQueries(-1_143_415_479) {
      database.preferenceDao.filteredQueries + database.preferenceDao.allQueries
    }
  }

  override fun insert(model: PrivacyOptionsVideoSettingsModel): Unit {
    // INSERT OR REPLACE overwrites a conflicting row instead of failing, so inserting the same key
    // again leaves one row.
    driver.execute(2_034_054_726,
        """INSERT OR REPLACE INTO PrivacyOptionsVideoSettingSettingsDaoModel(displayValue, value, isRecommended, showWarning)
    |VALUES (?, ?, ?, ?)""".trimMargin(), 4) {
          bindString(1, model.displayValue)
          bindString(2, model.value_)
          // Nullable Booleans are stored as integers: true binds 1, false binds 0, and null binds
          // SQL NULL.
          bindLong(3, model.isRecommended?.let { if (it) 1L else 0L })
          bindLong(4, model.showWarning?.let { if (it) 1L else 0L })
        }
    notifyQueries(2_034_054_726) {
      database.preferenceDao.filteredQueries + database.preferenceDao.allQueries
    }
  }
}
