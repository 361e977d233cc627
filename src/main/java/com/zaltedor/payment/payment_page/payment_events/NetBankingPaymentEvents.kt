package com.zaltedor.payment.payment_page.payment_events

import app.payment.events.PaymentResult

/**
 * What a net-banking payment reports to the payment page. Not sealed: app.payment.events.OnJusPayInitialized
 * implements it from its own package.
 */
interface NetBankingPaymentEvents : PaymentResult {
    data class NetBankingCharged(val orderId: String) : NetBankingPaymentEvents

    data class NetBankingError(val orderId: String, val errorMessage: String) : NetBankingPaymentEvents

    data class NetBankingPending(
        val message: String,
        val orderId: String,
        val data: Map<String, String>,
    ) : NetBankingPaymentEvents

    data class NetBankingUnknown(val unknownResult: String) : NetBankingPaymentEvents

    /** The banks the section offers, by name and code. */
    data class SupportBanksList(val banks: List<BankDetails>) : NetBankingPaymentEvents {
        data class BankDetails(val bankName: String, val bankCode: String)
    }

    /** The chosen bank is down: its notice is shown. */
    data class BanksMessageEvent(val message: String) : NetBankingPaymentEvents

    /** The chosen bank is up: no notice is shown. */
    data object MessageHiddenEvent : NetBankingPaymentEvents

    /** The order is being placed: the page shows progress. */
    data object PaymentInProgressEvent : NetBankingPaymentEvents

    /** The order could not be placed: the page goes back to idle. */
    data object PaymentIdleEvent : NetBankingPaymentEvents

    /** The order is placed and handed to the bank's page; the page itself does nothing more. */
    data class BanksCancelledEvent(val orderId: String) : NetBankingPaymentEvents
}
