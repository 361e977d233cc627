package app.payment.processor

import com.zalvara.payments.data.api.model.PaytmPayment

/**
 * Handler for Paytm payment processing.
 */
interface PaytmHandler : PaymentHandler {
    /**
     * Submits a Paytm payment.
     *
     * @param paytmPayment The payment instrument for Paytm.
     * @param isExtraDiscountApplied Indicates if extra discount is applied.
     */
    suspend fun submitPaytm(
        paytmPayment: PaytmPayment,
        isExtraDiscountApplied: Boolean
    )
}
