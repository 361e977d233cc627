/*
 * Stores and reads rows of privacy album options, converting between PrivacyOptionsAlbumModel
 * fields and table columns. The two nullable Booleans are kept as integers. The albumSettings list
 * is kept as one string, encoded and decoded by the database's PrivacyOptionsAlbumDaoModelAdapter.
 * Each insert or delete is followed by notifyQueries so that listening queries can refresh.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import peldetor.AlbumSettings
import privacy.options.PrivacyOptionsAlbumDao
import privacy.options.PrivacyOptionsAlbumModel

internal class PrivacyOptionsAlbumDaoImpl(
    private val database: PrivacyOptionsDatabase,
    private val driver: SqlDriver
) : TransacterImpl(driver), privacy.options.PrivacyOptionsAlbumDao {
    // Query lists notified whenever this table is modified
    val queries: MutableList<Query<*>> = copyOnWriteList()

    val mutators: MutableList<Query<*>> = copyOnWriteList()

    /**
     * The mapper gets the columns in table order, and the last one arrives already decoded into a
     * List<AlbumSettings>.
     */
    public fun <T : Any> selectAllMapped(mapper: (
        label: String,
        displayValue: String,
        disabled: Boolean?,
        defaultSettings: Boolean?,
        albumSettings: List<AlbumSettings>
    ) -> T): Query<T> = Query(1780594241, queries, driver, "PrivacyOptionsAlbumDaoModel.sq",
            "selectAll", """
  |SELECT *
  |FROM PrivacyOptionsAlbumDaoModel
  """.trimMargin()) { cursor ->
            mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { it == 1L },
      cursor.getLong(3)?.let { it == 1L },
      database.PrivacyOptionsAlbumDaoModelAdapter.albumSettingsAdapter.decode(cursor.getString(4)!!)
    )
        }

    public override fun insert(model: PrivacyOptionsAlbumModel) {
    driver.execute(744165629, """
        |INSERT OR REPLACE INTO PrivacyOptionsAlbumDaoModel(label, displayValue, disabled, defaultSettings, albumSettings)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
    bindString(1, model.label)
    bindString(2, model.displayValue)
    // true binds 1, false binds 0 and null binds NULL, so all three states survive a round trip
    // through selectAll.
    bindLong(3, model.disabled?.let { if (it) 1L else 0L })
    bindLong(4, model.defaultSettings?.let { if (it) 1L else 0L })
    bindString(5, database.PrivacyOptionsAlbumDaoModelAdapter.albumSettingsAdapter.encode(model.albumSettings))
  }
    notifyQueries(744165629, { database.privacyDao.queries + database.privacyDao.mutators })
  }

    override fun selectAll(): Query<privacy.options.PrivacyOptionsAlbumModel> = selectAllMapped(::PrivacyOptionsAlbumModel)

    public override fun deleteAll() {
    driver.execute(-1157106894, """DELETE FROM PrivacyOptionsAlbumDaoModel""", 0)
    notifyQueries(-1157106894, { database.privacyDao.queries + database.privacyDao.mutators })
  }
}
