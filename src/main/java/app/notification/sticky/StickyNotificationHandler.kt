/*
 * Handles pushes of type SLNS by posting a sticky, non-clearable notification only while the
 * current time lies inside the payload's start and end window. prepareBundle tags the payload with
 * a fixed notification id, and the mapper reads that id and the times back. postNotification then
 * uses them to decide whether to show the notification, for how long and with which flags.
 * Dismissal goes as a broadcast to FenteRioNotificationReciever.
 */
package app.notification.sticky

import accountsettings.AccountSettingsIntentHandler
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.home.ui.MainActivityIntents
import app.notification.delegate.ZalvaraNotificationDelegate
import app.notification.storage.NotificationStore
import app.notify.PushNotification
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_notification.FenteRioNotificationReciever

class StickyNotificationHandler(
    private val preferenceUtil: PreferenceUtil,
    private val repo: NotificationStore,
    homeActivityIntentSelector: MainActivityIntents,
    accountSettingsIntentHandler: AccountSettingsIntentHandler
) : ZalvaraNotificationDelegate(preferenceUtil, homeActivityIntentSelector, accountSettingsIntentHandler) {

    override fun canHandle(type: String): Boolean =
        type.equals("SLNS")

    override fun prepareBundle(data: PushNotification): PushNotification {
        val bundle = super.prepareBundle(data).apply {
            this.bundle.putInt("notification_id", 8376)
        }
        return bundle
    }

    override fun postNotification(id: Int, service: NotificationManager, builder: NotificationCompat.Builder) {
        val notificationData = toStickyNotificationData(data)
        val currentTimeInSecond = System.currentTimeMillis() / 1_000
        if (data.track.isTrackable) {
            checkActiveNotifications(notificationData.id, service)
        }
        // Posts only when startTime ≤ now ≤ endTime, in seconds, and the channel priority is
        // exactly "high". With start 100 and end 200, a now of 150 posts and a now of 201 posts
        // nothing.
        if (!(currentTimeInSecond > notificationData.endTime || notificationData.startTime > currentTimeInSecond) && data.channelPriority == "high") {
            // endTime is scaled back to milliseconds after the earlier truncation, so the timeout
            // can fire up to 999 ms before the raw end_time.
            builder.setTimeoutAfter(remainingMillis(notificationData.endTime * 1000))
            builder.setOngoing(true)
            builder.setGroup("sticky_notification")
            builder.setAutoCancel(true)
            val notification = builder.build()
            // ongoing event (2) that cannot be cleared
            notification.flags =
                2 or Notification.FLAG_NO_CLEAR
            // Posts through the application-wide manager, not the service argument.
            getNotificationManager().notify(id, notification)
        }
    }

    private val String?.isTrackable: Boolean
        get() = "2".equals(this, ignoreCase = true)

    private fun remainingMillis(endTime: Long) = endTime - System.currentTimeMillis()

    override fun createDismissIntent(
        context: Context,
        data: PushNotification,
        bundle: Bundle?,
        action: String?
    ): PendingIntent? {
        val intent = Intent(context, FenteRioNotificationReciever::class.java)
        intent.action = "notification_dismiss"
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent for every
        // notification. The data, bundle and action arguments are not used.
        return PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun getNotificationManager(): NotificationManager {
        return MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    companion object
}
