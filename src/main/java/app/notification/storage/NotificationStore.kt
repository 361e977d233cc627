/*
 * Declares storage operations for push notifications, each keyed by a type string: insert, list
 * pids, count and delete.
 */
package app.notification.storage

import app.notify.PushNotification
import com.zalvara.android.data.Dao.notification.NotificationEntity

interface NotificationStore {
    fun insert(notificationData: PushNotification)
    fun getAllPids(type: String): List<String>
    fun insertAsync(notificationData: NotificationEntity)
    fun getNotificationCount(type: String): Int
    fun deleteNotifications(type: String)
}
