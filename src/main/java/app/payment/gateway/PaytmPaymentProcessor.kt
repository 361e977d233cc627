package app.payment.gateway

import app.payment.checkout.RefineStateHolder
import app.payment.model.PaytmPayment2

interface PaytmPaymentProcessor : RefineStateHolder {
    /**
     * Whether an extra discount applies is supplied on each call.
     */
    suspend fun payWithPaytm(
        paytmPayment: PaytmPayment2,
        isExtraDiscountApplied: Boolean
    )
}
