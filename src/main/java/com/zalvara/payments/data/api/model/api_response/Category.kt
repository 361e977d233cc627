package com.zalvara.payments.data.api.model.api_response

/** The kind of a mode of payment on the payment page. */
enum class Category {
    CREDIT_CARD,
    DEBIT_CARD,
    NET_BANKING,
    EMI,
    UPI,
    PAYTM,
    PAYPAL,
}
