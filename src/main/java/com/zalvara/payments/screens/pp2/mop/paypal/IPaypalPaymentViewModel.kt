package com.zalvara.payments.screens.pp2.mop.paypal

import kotlinx.coroutines.flow.Flow
import payment.events.PaypalPaymentEvent

/** The PayPal section's view model: the section sends its actions and acknowledges each event it shows. */
interface IPaypalPaymentViewModel {
    val paymentEvents: Flow<PaypalPaymentEvent>

    fun onAction(action: PayPalPaymentAction)

    fun onPaymentEventConsumed()
}
