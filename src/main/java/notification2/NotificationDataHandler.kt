/*
 * Reads the data map of an opened notification and records two things from it. When the entry
 * source is 0, it marks the launch as coming from notifications and sends a click tracking
 * payload. It then stores the entry point value in memory and in preferences. Each map read is a
 * nullable cast inside its own try, so a missing key gives null and a wrongly typed value is
 * printed and also left as null.
 */
package notification2

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.constants.AppConstants
import app.di5.EntryPointProvider
import app.tracking.NotificationTracker
import app.notify.NotificationTrackingPayload

class NotificationDataHandler(private val preferenceHelper: IPreferenceHelper,
                              private val notificationTrackingUseCase: NotificationTracker) : DataHandler {

    override fun invoke(data: Map<String, Any>) {

        var entranceSource: Int? = null
        try {
            // An Integer under this key passes the cast; a value of any other type throws
            // ClassCastException and leaves entranceSource null.
            entranceSource = data["ENTRY_SOURCE"] as Int?
        } catch (error: Exception) {
            error.printStackTrace()
        }

        // An entry source of 0 marks an app launch from a notification
        if (entranceSource != null) {
            if (entranceSource == 0) {
                AppConstants.APPLAUNCH_HOLDER = AppConstants.APPLAUNCH_NOTIFICATIONS
                // Tracking runs before the entry point is stored below, and its failures never
                // stop that step.
                trackNotificationPayload(data)
            }

        }

        // The map key is held in AppConstants, not written here.
        val notificationType = AppConstants.EVTPTVAL
        var storedValue: String? = null
        try {
            storedValue = data[notificationType] as String?
        } catch (error: Exception) {
            error.printStackTrace()
        }

        when (storedValue) {
            // A missing or non-String value resets the in-memory entry point to an empty string
            // and leaves the preference as it was.
            null -> EntryPointProvider.setStoredValue("")
            else -> {
                EntryPointProvider.setStoredValue(data[AppConstants.EVTPTVAL] as String?)
                // The value is persisted only when a String was found.
                preferenceHelper.setEntpt(EntryPointProvider.getStoredValue())
            }
        }


    }
    private fun trackNotificationPayload(data: Map<String, Any>) {
        // This outer catch swallows failures from the preference read, the payload construction
        // and the tracker, so notification handling goes on.
        try {

            var notifType: String? = null
            try {
                notifType = data["type"] as String?
            } catch (e: Exception) {
                e.printStackTrace()
            }

            var tid: String? = null
            try {
                tid = data["tid"] as String?
            } catch (e: Exception) {
                e.printStackTrace()
            }

            var evtRef: String? = null
            try {
                evtRef = data["evt_ref"] as String?
            } catch (e: Exception) {
                e.printStackTrace()
            }

            var amplified: Boolean? = null
            try {
                amplified = data["amplified"] as Boolean?
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The event is always "2" (a click) and no style is sent. A missing or mistyped amplified
            // flag becomes false.
            val payload = NotificationTrackingPayload(
                memberlogin = preferenceHelper.getMemberLogin(),
                event = "2",
                type = notifType,
                eventRef = evtRef,
                tid = tid,
                style = null, amplified = amplified ?: false
            )
            StringBuilder().append(payload)
            // The second argument is passed as false; its effect lies inside the tracker.
            notificationTrackingUseCase.trackNotification(payload, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
