package com.zalvara.payments.screens.pp2.mop

import payment.events.PaymentEvent

/** What the net-banking section of the payment step shows, and the net-banking payment's outcomes. */
interface NetBankingPaymentEvents : PaymentEvent {

    /** The banks the section offers. */
    data class SupportBanksList(val banks: List<BankDetails>) : NetBankingPaymentEvents {
        data class BankDetails(val bankName: String, val bankCode: String, val logoUrl: String)
    }

    /** The order is being placed for a Juspay net-banking payment. */
    object NetBankingJuspayEvent : NetBankingPaymentEvents

    /** The order could not be placed. */
    object NetBankingErrorEvent : NetBankingPaymentEvents

    data class NetBankingOrderPlaced(val orderId: String) : NetBankingPaymentEvents

    data class Success(val orderId: String) : NetBankingPaymentEvents

    data class Failed(val orderId: String, val reason: String) : NetBankingPaymentEvents

    data class Awaited(val orderId: String, val status: String, val additionalInfo: Map<String, String>) :
        NetBankingPaymentEvents

    data class Unknown(val data: String) : NetBankingPaymentEvents
}
