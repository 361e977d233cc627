package com.zalvara.payments.screens.pp2.payments_processor.juspay

/**
 * Where the payment SDKs send a payment: the live service, or the staging one for any other
 * environment. value is the name the Juspay initiate payload carries.
 */
enum class PaymentEnvironment(val value: String) {
    PRODUCTION("production"),
    SANDBOX("sandbox")
}
