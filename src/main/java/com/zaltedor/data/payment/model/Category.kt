package com.zaltedor.data.payment.model

/**
 * The kind of a mode of payment on the payment page.
 */
enum class Category {
    CREDIT_CARD,
    DEBIT_CARD,
    NET_BANKING,
    UPI,
    PAYTM,
    PAYPAL,
}
