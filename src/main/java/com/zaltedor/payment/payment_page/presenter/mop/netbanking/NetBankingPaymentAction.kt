/*
 * Defines the actions the net-banking presenter handles: loading a gateway's bank list, checking a
 * chosen bank against downtime data, and paying with that bank.
 */
package com.zaltedor.payment.payment_page.presenter.mop.netbanking

import com.zaltedor.data.payment.model.DownTimeMOP
import com.zaltedor.data.payment.model.NetBankingPayment
import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents

sealed interface NetBankingPaymentAction {
  data class FetchSupportedBanksList(val gatewayForNetBanking: NetBankingPayment.GatewayForNetBanking) :
    NetBankingPaymentAction

  /**
   * downTimeMOP is nullable, so the check can be requested when no downtime data is present.
   */
  data class CheckIfSelectedBankIsDown(
    val downTimeMOP: DownTimeMOP?,
    val selectedBank: NetBankingPaymentEvents.SupportBanksList.BankDetails
  ) : NetBankingPaymentAction

  data class PayWithNetBanking(
    val bankDetails: NetBankingPaymentEvents.SupportBanksList.BankDetails,
    val modeOfPayment: NetBankingPayment
  ) : NetBankingPaymentAction
}
