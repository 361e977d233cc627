package com.zaltedor.payment.payment_page.presenter.mop.paypal

import app.payment.events.PaymentResult
import kotlinx.coroutines.flow.Flow

/**
 * The payment page's PayPal section: it starts the PayPal payment on an action, and hands each
 * payment result to the view until the view has consumed it.
 */
interface PaypalPaymentPresenter {
    val paypalPaymentEvent: Flow<PaymentResult>
    fun on(action: PaypalPaymentAction)
    fun onPaymentEventConsumed()
}
