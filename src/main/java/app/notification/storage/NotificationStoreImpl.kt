/*
 * Stores push notifications through a DAO, turning each push into an entity stamped with the
 * current time. Inserting a push and reading pids or counts run on the caller's thread. Entity
 * inserts and deletes are queued on the IO executor and return before the write finishes.
 */
package app.notification.storage

import app.di4.AppExecutors
import app.notify.PushNotification
import com.zalvara.android.data.Dao.notification.NotificationDao
import com.zalvara.android.data.Dao.notification.NotificationEntity
import org.threeten.bp.OffsetDateTime

class NotificationStoreImpl(
    private val dao: NotificationDao,
    private val executors: AppExecutors
) : NotificationStore {

    /**
     * Throws if pid, title, message or icon url is null; the display name (the push carries none) is always stored empty.
     */
    private fun toEntity(notification: PushNotification): NotificationEntity {
        return NotificationEntity(
            OffsetDateTime.now(),
            type = notification.type2,
            pid = notification.pid ?: throw Exception("Null Pid not allowed"),
            title = notification.title ?: throw Exception("Null Title not allowed"),
            message = notification.message ?: throw Exception("Null Message not allowed"),
            displayName = "",
            imageUrl = notification.iconImageUrl ?: throw Exception("Null Icon Url not allowed")
        )
    }

    /**
     * Writes on the calling thread; a push missing a required field throws before anything is
     * written.
     */
    override fun insert(notificationData: PushNotification) {
        dao.insert(toEntity(notificationData))
    }

    override fun getAllPids(type: String): List<String> = dao.getAllPids(type)

    override fun insertAsync(notificationData: NotificationEntity) {
        executors.ioExecutor.execute { dao.insert(notificationData) }
    }

    override fun getNotificationCount(type: String): Int = dao.getNotificationCount(type)

    /**
     * Returns once the delete is queued, so a count read right after may still include the deleted
     * rows.
     */
    override fun deleteNotifications(type: String) =
        executors.ioExecutor.execute { dao.deleteNotifications(type) }

}
