/*
 * Declares a non-suspending PayPal submission that takes a single payment object.
 */
package app.payment.gateway

import app.payment.checkout.RefineStateHolder
import app.payment.model.PayPalPayment2

interface PayPalPaymentProcessor : RefineStateHolder {
    fun submitPayPalPayment(
        payPalPayment: PayPalPayment2
    )
}
