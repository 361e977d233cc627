package com.zalvara.payments.screens.pp2.mop.netbanking

import kotlinx.coroutines.flow.Flow
import payment.events.PaymentEvent

/** The net-banking section's view model: the section sends its effects and acknowledges each event it shows. */
interface INetBankingPaymentViewModel {
    fun paymentEvents(): Flow<PaymentEvent>

    fun sendEffect(effect: NetBankingEffect)

    fun onPaymentEventConsumed()
}
