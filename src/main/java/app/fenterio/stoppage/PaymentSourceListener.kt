/*
 * Receives the chosen payment source string together with its location.
 */
package app.fenterio.stoppage

interface PaymentSourceListener {
    fun onPaymentSourceSelected(paymentSource: String, location: String)
}
