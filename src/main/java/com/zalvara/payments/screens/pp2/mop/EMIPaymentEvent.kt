package com.zalvara.payments.screens.pp2.mop

import payment.events.PaymentEvent

/** What the EMI section of the payment step shows. */
interface EMIPaymentEvent : PaymentEvent {

    /** The banks offering EMI for the cart. */
    data class SupportedEMIBanks(val banks: List<EmiBankDetails>) : EMIPaymentEvent {
        data class EmiBankDetails(val bankName: String, val bankCode: String, val logoUrl: String)
    }
}
