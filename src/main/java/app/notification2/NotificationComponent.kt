/*
 * Declares the injection surface for the notification pipeline: receivers, the FCM listener
 * service, two workers, the push and tracking services and an older handler each get a method that
 * fills in an instance the caller already created. Three read-only properties hand out settings
 * and tracking objects to callers that pull them directly. An implementation must supply every
 * member, including those inherited from both parent interfaces.
 */
package app.notification2

import app.di4.EmptyMarker
import app.meet.CallAnalyticsTracker
import app.meet.settings.MeetSettingsStore
import app.processing.ProcessingHooks
import app.callevio.MeetVOIPTracker
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService
import com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver
import com.zalvara.android.service.fcm.NotificationBroadcastReceiver
import com.zalvara.android.service.fcm.NotificationPushWrapper
import com.zalvara.android.service.fcm.PackageUpdateBroadcastReceiver
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import com.zalvara.android.service.fcm.workmanager.NewNotificationProcessWorker
import com.zalvara.android.service.fcm.workmanager.NotificationWorker
import notification3.NotificationHandler

interface NotificationComponent : EmptyMarker, ProcessingHooks {

    /**
     * Injects Components
     */
    fun injectBroadcastReceiver(receiver: NotificationBroadcastReceiver)
    fun injectReceiver(receiver: NewNotificationBroadcastReceiver)
    fun injectFcmListener(zalvaraFcmListenerService: ZalvaraFcmListenerService)
    fun injectWorker(notificationWorker: NotificationWorker)
    fun injectProcessWorker(newNotificationProcessWorker: NewNotificationProcessWorker)

    /**
     * The push wrapper and tracking service share a parameter name but are distinct types, so each
     * needs its own method.
     */
    fun injectPushService(service: NotificationPushWrapper)
    fun injectTrackingService(service: PushNotificationTrackingService)
    fun injectOldProcessor(fcmOldProcessor: NotificationHandler)

    fun injectPackageUpdateReceiver(receiver: PackageUpdateBroadcastReceiver)

    val pushRepository: CallAnalyticsTracker

    val notificationStore: MeetVOIPTracker

    val sessionStore: MeetSettingsStore
}
