package com.zaltedor.data.payment.model

import kotlinx.serialization.Serializable

/**
 * The mode a mode of payment is paid in: one per category, and net banking's bill-desk page beside
 * the plain one. Its id is what an order placed with it sends as mode.
 */
@Serializable
enum class Mode {
    CREDIT_CARD,
    DEBIT_CARD,
    NETBANKING,
    NETBANKING_BILL_DESK,
    UPI,
    PAYTM,
    PAYPAL;

    val id: String get() = name
}
