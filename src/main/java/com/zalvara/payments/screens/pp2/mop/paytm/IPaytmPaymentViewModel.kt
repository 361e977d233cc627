package com.zalvara.payments.screens.pp2.mop.paytm

import kotlinx.coroutines.flow.Flow
import payment.events.PaytmPaymentEvent

/** The Paytm section's view model: the section sends its actions and acknowledges each event it shows. */
interface IPaytmPaymentViewModel {
    val paymentEvents: Flow<PaytmPaymentEvent>

    fun onAction(action: PaytmMopAction)

    fun onPaymentEventConsumed()
}
