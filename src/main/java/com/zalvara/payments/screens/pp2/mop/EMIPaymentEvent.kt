package com.zalvara.payments.screens.pp2.mop

import payment.events.PaymentEvent

/** What the EMI section of the payment step shows. */
interface EMIPaymentEvent : PaymentEvent {

    /** The banks offering EMI for the cart. */
    data class SupportedEMIBanks(val banks: List<EmiBankDetails>) : EMIPaymentEvent {
        data class EmiBankDetails(val bankName: String, val bankCode: String, val logoUrl: String,
            val emiOptions: List<EmiOption> = emptyList()) {
            /** A bank that has its own button among the popular ones (the net-banking section's popular banks). */
            val isPopular: Boolean get() = NetBankingPaymentEvents.SupportBanksList.PopularBank.values().any { it.fullName == bankName }

            /** A plan (tenure in months at a yearly rate) with its instalments for each choice of add-ons (PaymentNavigator reads them). */
            data class EmiOption(val allAddon: EmiAmount, val zalvaraCareAddon: EmiAmount, val profileBoosterAddon: EmiAmount,
                val cartDefault: EmiAmount, val interestRate: Double, val tenure: Int)
            data class EmiAmount(val principalAmount: Int, val interest: Int, val totalEmi: Int, val perMonthEmi: Int)
        }
    }

    /** The EMI plans could not be had. */
    data class ErrorMessage(val message: String) : EMIPaymentEvent

    object Idle : EMIPaymentEvent

    object Loading : EMIPaymentEvent
}
