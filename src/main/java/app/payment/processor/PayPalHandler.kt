package app.payment.processor

import com.zalvara.payments.data.api.model.PayPalPayment

/**
 * Handler for PayPal payment processing.
 */
interface PayPalHandler : PaymentHandler {
    /**
     * Submits a PayPal payment.
     *
     * @param payPalPayment The payment instrument for PayPal.
     */
    fun submitPayPal(payPalPayment: PayPalPayment)
}
