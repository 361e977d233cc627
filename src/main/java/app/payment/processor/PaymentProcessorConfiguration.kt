package app.payment.processor

import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment

/**
 * Configuration of the payment processor.
 *
 * @property activationUrl The activation endpoint.
 * @property checkoutUrl The checkout endpoint.
 * @property appPlatform The app platform identifier.
 * @property environment The payment environment.
 */
data class PaymentProcessorConfiguration(
    val activationUrl: String,
    val checkoutUrl: String,
    val appPlatform: String,
    val environment: PaymentEnvironment
)
