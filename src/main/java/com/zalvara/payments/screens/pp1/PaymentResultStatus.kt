package com.zalvara.payments.screens.pp1

/** How the payment flow started from the products page ended, as its result extra "payment_status_result_key". */
enum class PaymentResultStatus { PAYMENT_SUCCESS, PAYMENT_FAILED }
