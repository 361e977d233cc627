/*
 * A closed set of these payment events without mopId. Each case is a data class compared by value,
 * except for cancellation.
 */
package payment.events

sealed interface PaytmPaymentEvent: PaymentEvent {
    data class PaytmPlaceOrderFailed(val message: String) : PaytmPaymentEvent
    data class OrderPlaced(val orderId: String) : PaytmPaymentEvent
    /**
     * This is a singleton object because cancellation carries no data. Every cancellation is the
     * same instance, so match it with is or ==.
     */
    object PaytmPaymentCancelled: PaytmPaymentEvent
    data class PaytmPaymentAwaited(
        val message: String,
        val orderId: String,
        val additionalData: Map<String, String>,
    ) : PaytmPaymentEvent
    data class UpdateTotalAmount( val formattedAmount: String): PaytmPaymentEvent
    data class PaytmPaymentSuccess(val orderId: String) : PaytmPaymentEvent
    data class PaytmPaymentFailed(val message: String) : PaytmPaymentEvent
    data class PaytmUnknownErr(val message: String) : PaytmPaymentEvent
}
