/*
 * Sealed set of Paytm payment and order-placement outcomes, checked for exhaustiveness in a when.
 */
package app.payment.events

sealed interface PaytmPaymentResult : PaymentResult {
    data class PaytmPaymentFailed(val message: String) : PaytmPaymentResult
    data class PaytmPaymentSuccess(val orderId: String) : PaytmPaymentResult
    data class PaytmUnknownErr(val message: String) : PaytmPaymentResult
    /**
     * A data object, so this field-less state is one shared instance with a readable toString.
     */
    data object PaytmPlacingOrder : PaytmPaymentResult
    data class OrderPlaced(val orderId: String) : PaytmPaymentResult
    data class PaytmPlaceOrderFailed(val message: String): PaytmPaymentResult
}
