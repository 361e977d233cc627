package com.zaltedor.core.bridging

/**
 * The payment page's endpoints and environment, as the application's module configuration hands
 * them to the payment component.
 */
class PaymentProcessorConfiguration(
    val checkoutBaseUrl: String,
    val checkoutBaseWebUrl: String,
    val deviceType: String,
    environment: PaymentEnvironment
) {
    val paymentEnvironment: PaymentEnvironment = environment

    /**
     * The place-order page that card, PayPal and bill-desk payments open with their query.
     */
    fun cardPaymentUrl(): String = checkoutBaseUrl

    enum class PaymentEnvironment {
        PRODUCTION,
        SANDBOX
    }
}
