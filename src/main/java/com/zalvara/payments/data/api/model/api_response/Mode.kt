package com.zalvara.payments.data.api.model.api_response

/**
 * The mode a mode of payment is paid in; net banking's bill-desk page beside the plain one. Its id
 * is what an order placed with it sends as mode.
 */
enum class Mode {
    CREDIT_CARD,
    DEBIT_CARD,
    NETBANKING,
    NETBANKING_BILL_DESK,
    EMI,
    UPI,
    PAYTM,
    PAYPAL;

    val id: String get() = name
}
