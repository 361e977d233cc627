/*
 * Writes video time slots into one SQLite table, each with a display text, a value and start and
 * end hours and minutes, and can empty that table. insert and deleteAll run their statement on the
 * driver and then call notifyQueries with the value and all lists reached through
 * database.themeDao. Any query listening there is told to re-run, or told at commit when inside a
 * transaction.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import privacy.options.PrivacyOptionsVideoSlotsDao
import privacy.options.PrivacyOptionsVideoSlotsModel

internal class PrivacyOptionsVideoSettingSlotsQueriesImpl(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PrivacyOptionsVideoSlotsDao {
  internal val all: MutableList<Query<*>> = copyOnWriteList()

  internal val value: MutableList<Query<*>> = copyOnWriteList()

  public override fun insert(model: PrivacyOptionsVideoSlotsModel): Unit {
      // Binds six parameters in the column order of the INSERT, with the four time fields bound as
      // numbers. A row that clashes on a unique constraint is replaced.
      driver.execute(-2_140_876_242,
          """
          |INSERT OR REPLACE INTO PrivacyOptionsVideoSettingSlotsDaoModel(displayValue, value, fromHour, fromMin, toHour, toMin)
          |VALUES (?, ?, ?, ?, ?, ?)
          """.trimMargin(), 6) {
        bindString(1, model.displayValue)
        bindString(2, model.value_)
        bindLong(3, model.fromHour)
        bindLong(4, model.fromMin)
        bindLong(5, model.toHour)
        bindLong(6, model.toMin)
      }
      notifyQueries(-2_140_876_242, {database.themeDao.value + database.themeDao.all})
  }

  public override fun deleteAll(): Unit {
    // Deletes every slot row, then notifies the same two lists as insert.
    driver.execute(1_446_041_697, """DELETE FROM PrivacyOptionsVideoSettingSlotsDaoModel""", 0)
    notifyQueries(1_446_041_697, {database.themeDao.value + database.themeDao.all})
  }
}
