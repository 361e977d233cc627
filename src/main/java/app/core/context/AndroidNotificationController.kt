/*
 * Implements NotificationController for Android: the enabled check goes through
 * NotificationManagerCompat and cancel goes through the platform NotificationManager.
 */
package app.core.context

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

class AndroidNotificationController(val context: Context) : NotificationController {

    /**
     * Both managers are created from context on first use, so constructing the controller does no
     * system lookup.
     */
    val notificationManager by lazy {
        context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
    }
    val compatManager by lazy { NotificationManagerCompat.from(context) }
    override fun areNotificationsEnabled(): Boolean {
        return compatManager.areNotificationsEnabled()
    }

    override fun cancel(id: Int) {
        notificationManager.cancel(id)
    }
}
