/*
 * Sealed set of PayPal payment outcomes, so a when over PaypalPaymentResult is checked for
 * exhaustiveness.
 */
package app.payment.events

sealed interface PaypalPaymentResult : PaymentResult {
    data class PaypalPaymentFailed(val message: String) : PaypalPaymentResult
    data class PaypalPaymentSuccess(val orderId: String) : PaypalPaymentResult
    /**
     * The only variant that carries both a message and an order id, plus extra string pairs.
     */
    data class PaypalPaymentAwaited(val message: String, val orderId: String, val additionalData: Map<String, String>) :
        PaypalPaymentResult

    data class PaypalUnknownErr(val message: String) : PaypalPaymentResult

}
