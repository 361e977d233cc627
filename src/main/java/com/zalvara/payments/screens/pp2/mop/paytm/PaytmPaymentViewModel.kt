/*
 * Merges the Paytm handler's outcomes, filtered to Paytm events, with locally set amount updates
 * into one flow. Payment is launched in the scope passed in, so the caller owns its lifetime, not
 * this class. A formatted amount becomes a total-amount event. onPaymentEventConsumed clears the
 * local event and resets the handler.
 */
package com.zalvara.payments.screens.pp2.mop.paytm

import app.payment.processor.PaytmHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import payment.events.PaytmPaymentEvent

/** The Paytm section's view model over the payment handler: paying places the order and starts Paytm's transaction. */
class PaytmPaymentViewModel(
    private val paytmHandler: PaytmHandler,
    private val scope: CoroutineScope,
) : IPaytmPaymentViewModel {

    /**
     * Latest local event; null means none pending and is filtered out of paymentEvents.
     */
    private val localEvents = MutableStateFlow<PaytmPaymentEvent?>(null)

    override val paymentEvents: Flow<PaytmPaymentEvent> =
        merge(paytmHandler.state.filterIsInstance<PaytmPaymentEvent>(), localEvents.filterNotNull())

    override fun onAction(action: PaytmMopAction) {
        // Paying runs in the injected scope; the amount update is set synchronously.
        when (action) {
            is PaytmMopAction.PayWithPaytm -> scope.launch { paytmHandler.submitPaytm(action.modeOfPayment, false) }
            is PaytmMopAction.FormattedAmount -> localEvents.value = PaytmPaymentEvent.UpdateTotalAmount(action.formattedAmount)
        }
    }

    override fun onPaymentEventConsumed() {
        // Clearing and resetting both sources keeps a shown event from being replayed.
        localEvents.value = null
        paytmHandler.reset()
    }
}
