/*
 * Turns the net-banking section's effects into events on one merged flow. Bank lists, down-time
 * checks and amount updates are written to a local state flow. Payment outcomes come from the
 * handler's own state and are mapped to the events the section shows. Both sources keep their last
 * value, so onPaymentEventConsumed clears both once the section has shown an event.
 */
package com.zalvara.payments.screens.pp2.mop.netbanking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alleza.NetBankingBanksSource
import app.dispatchers.DispatcherProvider
import app.network.resource.Success
import app.payment.processor.NetBankingHandler
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.events.PaymentEvent

/**
 * The net-banking section's view model: the gateway's banks from the bank lookup, a picked bank's down-time notice,
 * and the payment through the handler (the order placed, then the gateway), whose outcomes come back as events.
 */
class NetBankingPaymentViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val netBankingBanksSource: NetBankingBanksSource,
    private val netBankingHandler: NetBankingHandler,
) : ViewModel(), INetBankingPaymentViewModel {

    /**
     * The latest section-local event; null means nothing is pending and is filtered out of
     * paymentEvents. As a StateFlow, it skips a value equal to the current one. The same event set
     * twice without a consume in between reaches collectors only once.
     */
    private val localEvents = MutableStateFlow<PaymentEvent?>(null)

    /**
     * Handler outcomes are translated: Success carries the order id, Failed carries the reason,
     * Awaited becomes a toast of its status with no code, and Unknown becomes a no-op. Any other
     * net-banking event passes through unchanged, and anything else is dropped. The specific
     * branches must stay above the catch-all type check, or they would never match.
     */
    override fun paymentEvents(): Flow<PaymentEvent> = merge(
        netBankingHandler.state.mapNotNull { event ->
            when (event) {
                is NetBankingPaymentEvents.Success -> NetBankingPaymentEvents.NetBankingSuccessEvent(event.orderId)
                is NetBankingPaymentEvents.Failed -> NetBankingPaymentEvents.NetBankingFailureEvent(event.reason)
                is NetBankingPaymentEvents.Awaited -> NetBankingPaymentEvents.NetBankingToastEvent(event.status, null)
                is NetBankingPaymentEvents.Unknown -> NetBankingPaymentEvents.NetBankingNoOpEvent
                is NetBankingPaymentEvents -> event
                else -> null
            }
        },
        localEvents.filterNotNull(),
    )

    override fun sendEffect(effect: NetBankingEffect) {
        // The bank fetch and payment run in coroutines; the down-time check and amount update set
        // the local event at once.
        when (effect) {
            is NetBankingEffect.FetchSupportedBanksList -> viewModelScope.launch {
                // The gateway named in the effect decides which banks come back. The call runs on
                // the IO dispatcher.
                val banks = withContext(dispatcherProvider.io) { netBankingBanksSource.getNetBankingBanks(effect.gatewayForNetBanking) }
                localEvents.value = if (banks is Success) {
                    SupportBanksList(banks.data.banks.map { SupportBanksList.BankDetails(it.bankName, it.bankCode, it.logoUrl.orEmpty()) })
                } else {
                    // A failure becomes a toast carrying the resource's code, with a fixed text
                    // when it has no message.
                    NetBankingPaymentEvents.NetBankingToastEvent(banks.message ?: "Something went wrong! Please try again", banks.code)
                }
            }
            // The mode's down-time notice names the banks that are down; a picked one shows its notice.
            is NetBankingEffect.CheckIfSelectedBankIsDown -> localEvents.value =
                effect.downTimeMOP?.banks?.firstOrNull { it.bankCode == effect.selectedBank.bankCode }
                    ?.let { NetBankingPaymentEvents.NetBankingWarningEvent(it.text ?: effect.downTimeMOP.text.orEmpty()) }
                    ?: NetBankingPaymentEvents.NetBankingHideWarningEvent
            is NetBankingEffect.PayWithNetBanking -> viewModelScope.launch {
                // Outcomes of this call are not read here; they reach the section through the
                // handler's state in paymentEvents.
                netBankingHandler.submitNetBanking(effect.modeOfPayment, effect.bankDetails.bankName, effect.bankDetails.bankCode, false)
            }
            is NetBankingEffect.AlleZaApplied -> localEvents.value = NetBankingPaymentEvents.NetBankingAmountUpdated(effect.formattedAmount)
        }
    }

    /**
     * Both sources are cleared so that a shown event is not delivered again to a later collector.
     */
    override fun onPaymentEventConsumed() {
        localEvents.value = null
        netBankingHandler.reset()
    }
}
