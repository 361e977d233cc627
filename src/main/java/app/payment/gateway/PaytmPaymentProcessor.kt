/*
 * Declares a suspending Paytm payment call that takes the payment object and a discount flag.
 */
package app.payment.gateway

import app.payment.checkout.RefineStateHolder
import payment.PaytmPayment

interface PaytmPaymentProcessor : RefineStateHolder {
    suspend fun payWithPaytm(
        paytmPayment: PaytmPayment,
        isExtraDiscountApplied: Boolean
    )
}
