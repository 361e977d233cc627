/*
 * A closed set of these payment outcomes. Unlike card events they carry no mopId, and all are data
 * classes compared by value.
 */
package payment.events

sealed interface PaypalPaymentEvent: PaymentEvent {
    data class PaypalPaymentAwaited(
        val message: String,
        val orderId: String,
        val additionalData: Map<String, String>,
    ): PaypalPaymentEvent

    data class PaypalPaymentFailed(val message: String): PaypalPaymentEvent

    data class PaypalPaymentSuccess(val orderId: String): PaypalPaymentEvent

    data class UpdateTotalAmount( val formattedAmount: String) : PaypalPaymentEvent

    data class PaypalUnknownErr(val message: String): PaypalPaymentEvent
}
