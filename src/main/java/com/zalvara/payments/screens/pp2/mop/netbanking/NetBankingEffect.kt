/*
 * Declares a sealed set of effect values, each a data class carrying only the inputs its action
 * needs, so a when over them can be exhaustive.
 */
package com.zalvara.payments.screens.pp2.mop.netbanking

import com.zalvara.payments.data.api.model.DownTimeMOP
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents

sealed interface NetBankingEffect {

    data class FetchSupportedBanksList(
        val gatewayForNetBanking: NetBankingPayment.GatewayForNetBanking
    ) : NetBankingEffect

    /**
     * The downtime data is nullable, so this check can be issued without any downtime information.
     */
    data class CheckIfSelectedBankIsDown(
        val downTimeMOP: DownTimeMOP?,
        val selectedBank: NetBankingPaymentEvents.SupportBanksList.BankDetails
    ) :NetBankingEffect
    data class PayWithNetBanking(
        val bankDetails: NetBankingPaymentEvents.SupportBanksList.BankDetails,
        val modeOfPayment: NetBankingPayment
    ) : NetBankingEffect

    /**
     * The amount arrives already formatted as text.
     */
    data class AlleZaApplied(val formattedAmount: String) : NetBankingEffect

}
