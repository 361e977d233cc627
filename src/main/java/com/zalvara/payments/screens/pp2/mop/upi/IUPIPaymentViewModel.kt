package com.zalvara.payments.screens.pp2.mop.upi

import kotlinx.coroutines.flow.Flow
import payment.events.UPIPaymentEvents

/** The UPI section's view model: the section dispatches its actions and acknowledges each event it shows. */
interface IUPIPaymentViewModel {
    val paymentEvents: Flow<UPIPaymentEvents>

    fun dispatch(action: UpiAction)

    fun onPaymentEventConsumed()
}
