package com.zalvara.payments.data.api.model.api_response

/**
 * The kind of a mode of payment on the payment page; value is its heading (no file gives the headings: these are
 * the plain names).
 */
enum class Category(val value: String) {
    CREDIT_CARD("Credit Card"),
    DEBIT_CARD("Debit Card"),
    NET_BANKING("Net Banking"),
    EMI("EMI"),
    UPI("UPI"),
    PAYTM("Paytm"),
    PAYPAL("PayPal"),
}
