/*
 * Reacts to a broadcast whose action is notification_cancelled by removing stored notifications of
 * the type named in the extras and sending a tracking payload built from the intent extras and the
 * member login. Dependencies are injected at the start of each onReceive, so none of the three
 * injected fields may be read before that call.
 */
package com.zalvara.android.service.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvara.android.data.preference.IPreferenceHelper
import app.di5.InjectorHolder
import javax.inject.Inject
import app.notification.storage.NotificationStore
import app.notify.NotificationTracker
import app.notify.NotificationTrackingPayload

class NewNotificationBroadcastReceiver : BroadcastReceiver() {

    @Inject
    internal lateinit var prefs: IPreferenceHelper

    @Inject
    lateinit var repo: NotificationStore

    @Inject
    lateinit var notificationTrackingSnowplow: NotificationTracker

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first, because the lateinit fields below throw if they are read before
        // injection.
        InjectorHolder.injector.injectNewNotificationBroadcastReceiver(this)

        // A notification was dismissed: clear stored notifications of its type and track the dismissal
        if ("notification_cancelled" == intent.action) {
            // A missing type becomes an empty string, which matches no branch below but is still
            // sent in the payload.
            val notificationType = intent.extras?.getString("type") ?: ""

            // Only these five types clear stored notifications; any other type is tracked without
            // deleting anything.
            when (notificationType) {
                "ACC" -> repo.deleteNotifications("ACC")
                "EOI" -> repo.deleteNotifications("EOI")
                "REM" -> repo.deleteNotifications("REM")
                "MEET" -> repo.deleteNotifications("MEET")
                "MEET_VOICE" -> repo.deleteNotifications("MEET_VOICE")
            }

            val tid = intent.getStringExtra("tid") ?: ""
            val eventReference = intent.getStringExtra("evt_ref") ?: ""
            val amplified = intent.getBooleanExtra("amplified", false)

            val payload = NotificationTrackingPayload(
                prefs.memberInfo.memberLogin,
                "4",
                notificationType,
                eventReference,
                tid,
                "",
                amplified
            )

            notificationTrackingSnowplow.track(payload, false)
        }
    }
}
