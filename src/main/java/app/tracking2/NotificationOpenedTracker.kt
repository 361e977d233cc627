/*
 * Records that a notification was opened, and canHandle accepts only notification_opened data.
 * doTrack first logs a Firebase event that depends on whether an auth resource is held. It then
 * builds a NotificationTrackingPayload from the data and the stored member login and hands it to
 * the notification tracker. Any exception along the way is printed and reported as false.
 */
package app.tracking2

import android.content.Context
import app.auth2.ResourceHolder
import app.di4.AppExecutors
import app.notify.NotificationTracker
import app.notify.NotificationTrackingPayload
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.FirebaseTracking
import di.factories.toTrackableEvent

class NotificationOpenedTracker constructor(
    private val authDataHolder: ResourceHolder,
    executors: AppExecutors,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val notificationTrackingSnowplow: NotificationTracker,
    private val context: Context
) : CachingTracker(executors) {

    override val trackerName = "NCTracker"
    override fun canHandle(data: Map<String, Any>): Boolean {
        return data.toTrackableEvent() == TrackableEvent.notification_opened
    }


    override fun doTrack(data: Map<String, Any>): Boolean {
        return try {
            if (authDataHolder.hasResource()){
                FirebaseTracking.trackEvent("NOTIFICATION_OPENED_AFTER_LOGIN")
            } else {
                FirebaseTracking.trackEvent("NOTIFICATION_OPENED_BEFORE_LOGIN")
            }

            // Missing keys fall back to an empty string or false. A key present with another type
            // throws ClassCastException, which the catch turns into false after the Firebase event
            // has already been sent.
            val notificationType: String = (data["type"] ?: "") as String
            val notificationPid: String = (data["pid"] ?: "") as String
            val notificationTid: String = (data["tid"] ?: "") as String
            val evtRef: String = (data["evt_ref"] ?: "") as String
            val amplified: Boolean = (data["amplified"] ?: false) as Boolean
            val memberInfo = appPreferenceHelper.memberInfo
            val payload = NotificationTrackingPayload(
                memberInfo.memberLogin,
                "2",
                notificationType,
                evtRef,
                notificationTid,
                "",
                amplified
            )
            notificationTrackingSnowplow.trackNotification(payload)
            true
        } catch (ex: Exception){
            ex.printStackTrace()
            false
        }
    }
}
