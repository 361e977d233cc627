/*
 * Merges the PayPal handler's outcomes, filtered to PayPal events, with locally set amount updates
 * into one flow. Payment goes straight to the handler, while an applied deal sets a total-amount
 * event locally. onPaymentEventConsumed clears the local event and resets the handler.
 */
package com.zalvara.payments.screens.pp2.mop.paypal

import app.payment.processor.PayPalHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import payment.events.PaypalPaymentEvent

/** The PayPal section's view model over the payment handler, which pays on PayPal's page (the web gateway). */
class PaypalPaymentViewModel(private val payPalHandler: PayPalHandler) : IPaypalPaymentViewModel {

    /**
     * Latest local event; null means none pending and is filtered out.
     */
    private val localEvents = MutableStateFlow<PaypalPaymentEvent?>(null)

    override val paymentEvents: Flow<PaypalPaymentEvent> =
        merge(payPalHandler.state.filterIsInstance<PaypalPaymentEvent>(), localEvents.filterNotNull())

    override fun onAction(action: PayPalPaymentAction) {
        // Unlike the other sections, submitPayPal is called directly rather than in a coroutine.
        when (action) {
            is PayPalPaymentAction.PayWithPaypal -> payPalHandler.submitPayPal(action.modeOfPayment)
            is PayPalPaymentAction.AlleZaApplied -> localEvents.value = PaypalPaymentEvent.UpdateTotalAmount(action.formattedAmount)
        }
    }

    override fun onPaymentEventConsumed() {
        localEvents.value = null
        // Resets the handler as well, so its last outcome is cleared along with the local one.
        payPalHandler.reset()
    }
}
