package com.zalvara.android.data.Dao.notification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(notificationEntity: NotificationEntity)

    @Query("DELETE  FROM NotificationEntity WHERE type = :eoi ")
    fun deleteNotifications(eoi: String)

    @Query("SELECT pid FROM NotificationEntity  WHERE type = :eoi ORDER BY datetime(timestamp) DESC")
    fun getAllPids(eoi: String): List<String>

    @Query("SELECT * FROM NotificationEntity ORDER BY datetime(timestamp) DESC LIMIT 1;")
    fun getLatestNotification(): NotificationEntity?

    @Query("SELECT count() FROM NotificationEntity WHERE type = :eoi ")
    fun getNotificationCount(eoi: String): Int
}
