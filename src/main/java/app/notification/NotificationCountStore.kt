package app.notification

import app.notifications.badge.NotificationCenterProfileRepository
import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * Passes the count to preferences unchanged, including zero or negative values.
 */
class NotificationCountStore(
    private val appPreferenceHelper: AppPreferenceHelper
) : NotificationCenterProfileRepository {
    override fun setNotificationCenterUnreadCount(value: Int) {
        appPreferenceHelper.setNotificationCenterUnreadCount(value)

    }

}
