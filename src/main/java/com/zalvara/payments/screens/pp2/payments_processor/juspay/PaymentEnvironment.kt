package com.zalvara.payments.screens.pp2.payments_processor.juspay

/**
 * Where the payment SDKs send a payment: the live service, or the staging one for any other
 * environment. value is the name the Juspay initiate payload carries ("prod" or "sandbox", as the
 * astro payment page's initiate request names them).
 */
enum class PaymentEnvironment(val value: String) {
    PRODUCTION("prod"),
    SANDBOX("sandbox")
}
