package com.zaltedor.payment.payment_page.presenter.mop.netbanking

import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.network.Success
import app.payment.events.PaymentResult
import app.payment.gateway.NetBankingPaymentProcessor
import app.wallet.NetBankingStatusService
import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents
import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents.SupportBanksList.BankDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import mvi.binding.Presenter

/**
 * The section's own events (the bank list, the down-bank notice) come first-hand; payment results
 * come from the payment processor. A consumed event is cleared from both, so it is not shown again.
 */
class NetBankingPaymentPresenterImpl(
    private val coroutineScope: CoroutineScope,
    private val banksApi: NetBankingStatusService,
    private val netBankingPayments: NetBankingPaymentProcessor,
) : NetBankingPaymentPresenter, Presenter<NetBankingPaymentAction, PaymentResult> {

    private val sectionEvent = MutableStateFlow<PaymentResult?>(null)

    override val paymentEvents: Flow<PaymentResult> =
        merge(sectionEvent.filterNotNull(), netBankingPayments.state())

    override fun onAction(action: NetBankingPaymentAction) {
        when (action) {
            // A failed lookup leaves the list loading.
            is NetBankingPaymentAction.FetchSupportedBanksList -> coroutineScope.launch {
                val banks = banksApi.fetchNetBankingStatus(action.gatewayForNetBanking)
                if (banks is Success) {
                    sectionEvent.value = NetBankingPaymentEvents.SupportBanksList(
                        banks.data.banks.map { BankDetails(it.bankName, it.bankCode) })
                }
            }

            // A bank is down when the mode's down-time notice names it; the notice's text is
            // the bank's own, else the mode's.
            is NetBankingPaymentAction.CheckIfSelectedBankIsDown -> {
                val downBank = action.downTimeMOP?.banks?.find { it.bankCode == action.selectedBank.bankCode }
                sectionEvent.value = downBank?.let { NetBankingPaymentEvents.BanksMessageEvent(it.text ?: action.downTimeMOP.text.orEmpty()) }
                    ?: NetBankingPaymentEvents.MessageHiddenEvent
            }

            // The net-banking section offers no extra discount.
            is NetBankingPaymentAction.PayWithNetBanking -> coroutineScope.launch {
                netBankingPayments.payWithNetBanking(action.modeOfPayment, action.bankDetails.bankName,
                    action.bankDetails.bankCode, isExtraDiscountApplied = false)
            }
        }
    }

    override fun onPaymentEventConsumed() {
        sectionEvent.value = null
        netBankingPayments.reset()
    }

    override fun close() = coroutineScope.cancel()

    class Factory(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val banksApi: NetBankingStatusService,
        private val netBankingPayments: NetBankingPaymentProcessor,
    ) : Presenter.PresenterFactory {
        override fun create(coroutineScope: CoroutineScope): NetBankingPaymentPresenterImpl =
            NetBankingPaymentPresenterImpl(coroutineScope, banksApi, netBankingPayments)
    }
}
