package com.zaltedor.payment.payment_page.payment_events

import app.payment.events.PaymentResult

/**
 * What a net-banking payment reports to the payment page.
 */
sealed interface NetBankingPaymentEvents : PaymentResult {
    data class NetBankingCharged(val orderId: String) : NetBankingPaymentEvents

    data class NetBankingError(val orderId: String, val errorMessage: String) : NetBankingPaymentEvents

    data class NetBankingPending(
        val message: String,
        val orderId: String,
        val data: Map<String, String>,
    ) : NetBankingPaymentEvents

    data class NetBankingUnknown(val unknownResult: String) : NetBankingPaymentEvents
}
