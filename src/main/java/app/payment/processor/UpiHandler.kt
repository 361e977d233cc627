package app.payment.processor

import com.zalvara.payments.data.api.model.UPIPayment

/**
 * Handler for UPI-based payment operations.
 */
interface UpiHandler : PaymentHandler {
    /**
     * Starts the UPI payment process for the given cart.
     *
     * @param cartId The ID of the cart being paid for.
     */
    fun startUpiCart(cartId: String)

    /**
     * Submits a UPI VPA payment.
     *
     * @param vpaAddress The UPI Virtual Payment Address.
     * @param isMandate Indicates if the payment is a mandate.
     * @param upiModeOfPayment The selected UPI payment instrument.
     * @param isExtraDiscountApplied Indicates if extra discount is applied.
     */
    suspend fun submitUpiVpa(
        vpaAddress: String,
        isMandate: Boolean,
        upiModeOfPayment: UPIPayment,
        isExtraDiscountApplied: Boolean
    )

    /**
     * Submits a UPI app payment.
     *
     * @param upiAppId The ID of the UPI app.
     * @param isMandate Indicates if the payment is a mandate.
     * @param upiModeOfPayment The selected UPI payment instrument.
     * @param isExtraDiscountApplied Indicates if extra discount is applied.
     */
    suspend fun submitUpiApp(
        upiAppId: String,
        isMandate: Boolean,
        upiModeOfPayment: UPIPayment,
        isExtraDiscountApplied: Boolean
    )
}
