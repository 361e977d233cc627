package com.zaltedor.payment.payment_page.presenter.mop.paytm

import app.payment.events.PaymentResult
import kotlinx.coroutines.flow.Flow

/**
 * The payment page's Paytm section: it pays with Paytm on an action, and hands each payment result
 * to the view until the view has consumed it.
 */
interface PaytmPaymentPresenter {
    fun handleAction(action: PaytmPaymentAction)
    fun paymentEvents(): Flow<PaymentResult>
    fun onPaymentEventConsumed()
}
