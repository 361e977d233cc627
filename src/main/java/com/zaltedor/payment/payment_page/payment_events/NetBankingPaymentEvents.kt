package com.zaltedor.payment.payment_page.payment_events

import app.payment.events.PaymentResult
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList.PopularBank as LookupBankNames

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
        /** The lookup's banks carry no logo, so a bank's tile and row show the net-banking placeholder. */
        data class BankDetails(val bankName: String, val bankCode: String, val logoUrl: String? = null)

        /**
         * The banks with a tile of their own. No file gives their full names: they are the names of the same bank
         * lookup that the payment step's popular banks match.
         */
        enum class PopularBank(val fullName: String) {
            SBI(LookupBankNames.SBI.fullName), HDFC(LookupBankNames.HDFC.fullName),
            ICICI(LookupBankNames.ICICI.fullName), AXIS(LookupBankNames.AXIS.fullName)
        }
    }

    /** The chosen bank is down: its notice is shown. */
    data class BanksMessageEvent(val message: String) : NetBankingPaymentEvents

    /** The bank list is hidden again: its loading placeholder shows. */
    data object BanksHiddenEvent : NetBankingPaymentEvents

    /** Nothing for the section to show. */
    data object NoOpEvent : NetBankingPaymentEvents

    /** The chosen bank is up: no notice is shown. */
    data object MessageHiddenEvent : NetBankingPaymentEvents

    /** The order is being placed: the page shows progress. */
    data object PaymentInProgressEvent : NetBankingPaymentEvents

    /** The order could not be placed: the page goes back to idle. */
    data object PaymentIdleEvent : NetBankingPaymentEvents

    /** The order is placed and handed to the bank's page; the page itself does nothing more. */
    data class BanksCancelledEvent(val orderId: String) : NetBankingPaymentEvents
}
