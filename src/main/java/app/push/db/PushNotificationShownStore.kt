/*
 * Contract for saving, finding by id and deleting by timestamp cutoff the records of shown push
 * notifications.
 */
package app.push.db

import com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model.PushNotificationShownDaoModel

interface PushNotificationShownStore {
    fun insert(item: PushNotificationShownDaoModel)
    fun deleteBefore(timestamp: Long)
    fun getById(id: String): PushNotificationShownDaoModel?
}
