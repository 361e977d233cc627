/*
 * Writes meet settings into the MeetSettingsDaoModel table through a SQLDelight driver and offers
 * no read query. Each write runs one SQL statement and then calls notifyQueries with the two
 * listener lists held by messageQueries. Any query registered in those lists re-runs after the
 * change, or when the enclosing transaction ends.
 */
package app.chat.data

import app.chat2.MeetSettingsDao
import app.chat2.MeetSettingsDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.`internal`.copyOnWriteList
import com.squareup.sqldelight.db.SqlDriver

internal class MeetSettingsQueries(
    private val database: AppDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(driver), MeetSettingsDao {
    /**
     * Copy-on-write, so the list can be iterated while queries register or unregister.
     */
    public val meetSettingsListeners: MutableList<Query<*>> = copyOnWriteList()

    public val meetSettingsSelectListeners: MutableList<Query<*>> = copyOnWriteList()

    /**
     * INSERT OR REPLACE overwrites a row that clashes with the table's unique constraints instead
     * of failing.
     */
    override fun insert(meetSettingsDaoModel: MeetSettingsDaoModel) {
        driver.execute(
            identifier = 2023421651,
            sql =
            """
            |INSERT OR REPLACE INTO MeetSettingsDaoModel(profileId, video_status, video_preferred_time, video_can_meet, video_can_meet_gamified, audio_status, audio_preferred_time, audio_can_meet, audio_can_meet_gamified)
            |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(),
            parameters = 9
        ) {
            bindString(1, meetSettingsDaoModel.profileId)
            bindString(2, meetSettingsDaoModel.video_status)
            bindString(3, meetSettingsDaoModel.video_preferred_time)
            // Each of the four flags is stored as 1 for true and 0 for false.
            bindLong(4, if (meetSettingsDaoModel.video_can_meet) 1L else 0L)
            bindLong(5, if (meetSettingsDaoModel.video_can_meet_gamified) 1L else 0L)
            bindString(6, meetSettingsDaoModel.audio_status)
            bindString(7, meetSettingsDaoModel.audio_preferred_time)
            bindLong(8, if (meetSettingsDaoModel.audio_can_meet) 1L else 0L)
            bindLong(9, if (meetSettingsDaoModel.audio_can_meet_gamified) 1L else 0L)
        }
        notifyQueries(
            2023421651,
            { database.messageQueries.meetSettingsListeners + database.messageQueries.meetSettingsSelectListeners }
        )
    }

    override fun deleteAll() {
        // Clears every row for all profiles, then notifies the same two lists as insert.
        driver.execute(identifier = -85772900, sql = """DELETE FROM MeetSettingsDaoModel""", parameters = 0)
        notifyQueries(
            -85772900,
            { database.messageQueries.meetSettingsListeners + database.messageQueries.meetSettingsSelectListeners }
        )
    }
}
