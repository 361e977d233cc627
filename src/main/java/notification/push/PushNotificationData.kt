/*
 * Pairs a notification payload with its compat builder and a privately held click intent.
 */
package notification.push

import android.content.Intent
import androidx.core.app.NotificationCompat
import app.notify2.NotificationPayload

class PushNotificationData(
    val payload: NotificationPayload,
    val notificationBuilder: NotificationCompat.Builder,
    private val clickIntent: Intent
)
