/*
 * Stores a fresh payment session ID and tracking ID in preferences on every call, overwriting any
 * earlier pair.
 */
package payment.session

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import java.util.UUID
import kotlin.math.abs

/** Initializes payment session & tracking IDs using the member login + current time. */
object PaymentIdInitializer {

    fun initPaymentIds(appPreferenceHelper: AppPreferenceHelper) {
        // Hashes the member login joined with the current milliseconds to an Int and keeps its
        // absolute value.
        val paymentSessionId =
            abs("${appPreferenceHelper.memberLogin}${System.currentTimeMillis()}".hashCode())
        appPreferenceHelper.setPaymentSessionId(paymentSessionId.toString())
        appPreferenceHelper.setPaymentTrackingId(UUID.randomUUID().toString())
    }
}
