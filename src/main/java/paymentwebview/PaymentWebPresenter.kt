/*
 * Contract for starting a gateway payment and observing its PaymentResult updates as a flow.
 */
package paymentwebview

import kotlinx.coroutines.flow.Flow
import app.payment.events.PaymentResult
import app.payment.model.PaymentInfo

interface PaymentWebPresenter {
    val stateFlow: Flow<PaymentResult>
    fun startPayment(gateWayUrl: String, requestBody: String, mode: PaymentInfo)
    fun dismiss()

}
