/*
 * Times one payment load from a start event to the next event of any other type. It sends the
 * duration along with device, session and connection details to the callback. A single start
 * timestamp is held, with 0 meaning that no timing is running.
 */
package app.payment.tracking

import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.payments.tracking.PPEventType
import device.DeviceConstants
import app.events2.EventCallback
import payment.state.PaymentSessionState

class PaymentLoadTimeTracker(
    private val tracker: EventCallback,
    private val deviceConstants: DeviceConstants,
    private val paymentPreference: PaymentSessionState,
    private val context: Context
) {
    private var startTimeMillis: Long = 0
    private val schemaUri =
        "iglu:com.zalvara/zalvara_payment_product_tracking/jsonschema/3-0-0"

    fun onPaymentEvent(eventType: PPEventType) {
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // A second start before an end overwrites the earlier timestamp and restarts the
            // timing.
            if (eventType == PPEventType.EventStart) {
                startTimeMillis = currentTimeMillis
            } else if (startTimeMillis != 0L) {
                val loadTime = currentTimeMillis - startTimeMillis
                sendLoadTime(loadTime)
                // Resetting to 0 makes a repeated end event a no-op until the next start.
                startTimeMillis = 0
            }
        } catch (e: Exception) {
            // Exceptions are reported to Crashlytics and swallowed, so tracking never propagates a
            // failure to the caller.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun sendLoadTime(deltaInMills: Long) {
        val map = mapOf(
            "session_id" to paymentPreference.getPaymentSessionId(),
            "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "device_os" to Build.VERSION.SDK_INT.toString(),
            "app_version" to deviceConstants.getAppVersion(),
            "memberlogin" to paymentPreference.getMemberLogin(),
            "connection_type" to getConnectionType(context),
            "duration_ms" to deltaInMills
        )
        tracker.onEvent(map, schemaUri)
    }
}
