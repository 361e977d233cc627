package com.zalvara.payments.screens.pp2.mop

/** What the net-banking section of the payment step shows. */
sealed class NetBankingPaymentEvents {

    /** The banks the section offers. */
    data class SupportBanksList(val banks: List<BankDetails>) : NetBankingPaymentEvents() {
        data class BankDetails(val bankName: String, val bankCode: String, val logoUrl: String)
    }
}
