/*
 * Opens a payment URL with POST data, dismisses it, and exposes results as a flow of payment
 * events.
 */
package app.payments.webview

import kotlinx.coroutines.flow.Flow
import com.zalvara.payments.data.api.model.ModeOfPayment
import payment.events.PaymentEvent

interface PaymentWebViewHandler {

    fun openPaymentUrl(url: String, postData: String, modeOfPayment: ModeOfPayment)

    fun dismiss()

    fun getPaymentResults(): Flow<PaymentEvent>
}
