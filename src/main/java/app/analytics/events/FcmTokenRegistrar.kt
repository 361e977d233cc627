/*
 * Fetches and stores the device ID and push token on a background pool, then reports the outcome
 * as tracking events. registerFcmToken runs ensureDeviceIds through Tasks.call on
 * AsyncTask.THREAD_POOL_EXECUTOR, which keeps the blocking Tasks.await off the calling thread. The
 * Task listeners log canceled, failure, success and complete events. All state lives in
 * AppPreferenceHelper, and it is read again after each write so the empty-value checks see what
 * was stored.
 */
package app.analytics.events

import android.content.Context
import android.os.AsyncTask
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.firebase.MoEFireBaseHelper
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tracking.FirebaseTracking

class FcmTokenRegistrar {

    interface FcmRegistrationCallback {
        fun onSuccess()
    }

    /**
     * listener.onSuccess fires only if ensureDeviceIds returns without throwing. Token fetch
     * errors are caught inside it, so a missing token still reaches onSuccess and shows up only as
     * the FCM_TOKEN_EMPTY event.
     */
    fun registerFcmToken(context: Context, listener: FcmRegistrationCallback) {
        Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR) {
            ensureDeviceIds(context)
        }.addOnCanceledListener {
            FirebaseTracking.trackEvent("fcm_canceled_callback")
        }.addOnFailureListener { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
            FirebaseTracking.trackEvent("fcm_failure_callback")
        }.addOnSuccessListener {
            FirebaseTracking.trackEvent("fcm_success_callback")
            listener.onSuccess()
        }.addOnCompleteListener {
            // The complete listener runs after the task ends, whether it was canceled, failed or
            // succeeded.
            FirebaseTracking.trackEvent("fcm_complete_callback")
        }
    }

    /**
     * Returns true on every path that doesn't throw; the Boolean only gives Tasks.call a result
     * value.
     */
    private fun ensureDeviceIds(context: Context): Boolean {
        // generate an unique id if not exist
        if (AppPreferenceHelper.getInstance(context).gaid.isNullOrEmpty()) {
            AppPreferenceHelper.getInstance(context).setGAID(Utils.getUUID(context))
        }

        if (AppPreferenceHelper.getInstance(context).fcmToken.isNullOrEmpty()) {
            try {
                // Tasks.await blocks this pool thread until FirebaseMessaging yields a token, and
                // throws if that task fails.
                val token = Tasks.await(FirebaseMessaging.getInstance().token)
                AppPreferenceHelper.getInstance(context).setFcmToken(token)
                MoEFireBaseHelper.getInstance().passPushToken(context, token)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Preferences are read again here, so the event fires when the fetch failed or the stored
        // token is empty.
        if (AppPreferenceHelper.getInstance(context).fcmToken.isNullOrEmpty()) {
            FirebaseTracking.trackEvent("FCM_TOKEN_EMPTY")
        }
        if (AppPreferenceHelper.getInstance(context).gaid.isNullOrEmpty()) {
            FirebaseTracking.trackEvent("DEVICE_ID_EMPTY")
        }
        return true
    }


}
