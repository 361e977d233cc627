package app.payment.tracking

import android.content.Context
import android.os.Build
import device.DeviceConstants
import payment.state.PaymentSessionState

class PaymentPayloadGenerator(
    private val context: Context,
    private val paymentPreference: PaymentSessionState,
    private val deviceConstants: DeviceConstants
) {


    /**
     * Get base tracking payload without event name to reuse in different types of events.
     * Entries whose value is null are left out.
     * @return TrackEvent Map<String,Any> without event name
     */
    fun buildPaymentPayload(paymentSource: String): MutableMap<String, Any?> {

        val payloadBuilder: MutableMap<String, Any?> = mutableMapOf<String, Any?>(
            "session_id" to paymentPreference.getPaymentSessionId(),
            "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "device_os" to Build.VERSION.SDK_INT.toString(),
            "app_version" to deviceConstants.appVersionName,
            "app_flavor" to deviceConstants.appFlavor,
            "platform" to "android",
            "payment_source" to paymentSource,
            "memberlogin" to paymentPreference.getMemberLogin(),
            "connection_type" to getConnectionType(context)
        )

        // Nulls are dropped only here. Keys that callers add later with put can still hold null
        // values.
        return  payloadBuilder.filterValues { it != null } as MutableMap<String, Any?>
    }
}
