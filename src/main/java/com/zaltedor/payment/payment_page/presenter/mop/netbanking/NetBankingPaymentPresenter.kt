package com.zaltedor.payment.payment_page.presenter.mop.netbanking

import app.payment.events.PaymentResult
import kotlinx.coroutines.flow.Flow

/**
 * The payment page's net-banking section: it lists the banks the gateway supports, tells whether
 * the chosen bank is down, pays with it, and hands each event to the view until the view has
 * consumed it.
 */
interface NetBankingPaymentPresenter {
    val paymentEvents: Flow<PaymentResult>
    fun onAction(action: NetBankingPaymentAction)
    fun onPaymentEventConsumed()
}
