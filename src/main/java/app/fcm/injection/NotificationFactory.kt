package app.fcm.injection

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zalvara.android.service.fcm.NotificationChannelConstants

/**
 * The notification a background service shows while it runs in the foreground (device
 * registration, token reset, notification settings, push handling), on the "Others" channel.
 */
object NotificationFactory {

    @JvmStatic
    fun createNotification(title: String, notificationManager: NotificationManager, context: Context): Notification {
        val channel = NotificationChannelConstants.OTHERS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channel.name, channel.value, NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(context, channel.name)
            .setContentTitle(title)
            .setSmallIcon(context.applicationInfo.icon)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }
}
