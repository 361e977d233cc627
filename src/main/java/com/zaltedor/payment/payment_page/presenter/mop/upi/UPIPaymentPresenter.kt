package com.zaltedor.payment.payment_page.presenter.mop.upi

import app.payment.events.PaymentResult
import kotlinx.coroutines.flow.Flow

/**
 * The payment page's UPI section: it lists the UPI apps, pays through an app or a typed UPI id,
 * follows an awaited payment until the order settles, and hands each event to the view until the
 * view has consumed it.
 */
interface UPIPaymentPresenter {
    val paymentEvents: Flow<PaymentResult>
    fun dispatch(action: UpiPaymentAction)
    fun onPaymentEventConsumed()
}
