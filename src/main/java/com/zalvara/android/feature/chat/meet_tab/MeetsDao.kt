package com.zalvara.android.feature.chat.meet_tab

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The meets tab's tables: the call logs (MeetsLog) and the meet settings of online members.
 */
@Dao
interface MeetsDao {

    @Query("DELETE FROM MeetsLog")
    fun deleteAllMeetLogs()

    @Query("DELETE FROM meet_settings")
    fun deleteAllOnlineMembers()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveMeetSettings(settings: List<MeetSettings>)
}
