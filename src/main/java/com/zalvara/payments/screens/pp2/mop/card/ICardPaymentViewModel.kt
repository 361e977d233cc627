package com.zalvara.payments.screens.pp2.mop.card

import kotlinx.coroutines.flow.Flow
import payment.events.PaymentEvent

/** The card section's view model: the section sends its actions and acknowledges each event of its mode that it shows. */
interface ICardPaymentViewModel {
    fun sendEvent(event: CardPaymentEvent)

    fun paymentEvents(paymentComponentId: String): Flow<PaymentEvent>

    fun onPaymentEventConsumed()
}
