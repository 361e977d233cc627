/*
 * Declares two suspending UPI payment routes, one through an app id and one through a VPA address,
 * plus a call that attaches a cart id.
 */
package app.payment.gateway

import app.payment.checkout.RefineStateHolder
import app.payment.model.UpiPayment

interface UpiPaymentProcessor : RefineStateHolder {
    suspend fun payWithUpiApp(
        upiAppId: String,
        upiModeOfPayment: UpiPayment,
        isExtraDiscountApplied: Boolean
    )

    suspend fun payWithUpi(
        vpaAddress: String,
        upiModeOfPayment: UpiPayment,
        isExtraDiscountApplied: Boolean
    )

    fun attachCart(cartId: String)
}
