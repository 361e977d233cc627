package com.zalvara.payments.screens.pp2.mop

import payment.events.PaymentEvent

/** What the net-banking section of the payment step shows, and the net-banking payment's outcomes. */
interface NetBankingPaymentEvents : PaymentEvent {

    /** The banks the section offers. */
    data class SupportBanksList(val banks: List<BankDetails>) : NetBankingPaymentEvents {
        data class BankDetails(val bankName: String, val bankCode: String, val logoUrl: String) {
            /** A bank that has its own button among the popular ones. */
            val isPopular: Boolean get() = PopularBank.values().any { it.fullName == bankName }
        }

        /** The banks the section offers a button for; their names as the bank list gives them (no file names them: the plain ones). */
        enum class PopularBank(val fullName: String) {
            HDFC("HDFC Bank"), AXIS("Axis Bank"), IDBI("IDBI Bank"), ICICI("ICICI Bank"), SBI("State Bank of India"),
            PNB("Punjab National Bank")
        }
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

    // What the section's view model tells the section.
    object NetBankingLoadingEvent : NetBankingPaymentEvents
    data class NetBankingWarningEvent(val message: String) : NetBankingPaymentEvents
    object NetBankingHideWarningEvent : NetBankingPaymentEvents
    data class NetBankingFailureEvent(val reason: String) : NetBankingPaymentEvents
    data class NetBankingToastEvent(val message: String, val errorCode: Int?) : NetBankingPaymentEvents
    data class NetBankingSuccessEvent(val orderId: String) : NetBankingPaymentEvents
    object NetBankingNoOpEvent : NetBankingPaymentEvents
    data class NetBankingAmountUpdated(val amount: String) : NetBankingPaymentEvents
}
