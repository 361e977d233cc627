package com.zaltedor.payment.payment_page.presenter.mop.paypal

import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.payment.events.PaymentResult
import app.payment.events.PaypalPaymentResult
import app.payment.gateway.PayPalPaymentProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import mvi.binding.Presenter

/**
 * Starts the PayPal payment through the payment processor, whose PayPal results are the events; a consumed
 * result is cleared from the processor, so it is not shown again.
 */
class PaypalPaymentPresenterImpl(
    private val coroutineScope: CoroutineScope,
    private val paypalPayments: PayPalPaymentProcessor,
) : PaypalPaymentPresenter, Presenter<PaypalPaymentAction, PaymentResult> {

    // Only PayPal's results: the page's other sections read the same gateways, and each consumed result clears them.
    override val paypalPaymentEvent: Flow<PaymentResult> get() = paypalPayments.state().filterIsInstance<PaypalPaymentResult>()

    override fun on(action: PaypalPaymentAction) {
        when (action) {
            is PaypalPaymentAction.PayWithPaypal -> paypalPayments.submitPayPalPayment(action.modeOfPayment)
        }
    }

    override fun onPaymentEventConsumed() = paypalPayments.reset()

    override fun close() = coroutineScope.cancel()

    class Factory(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val paypalPayments: PayPalPaymentProcessor,
    ) : Presenter.PresenterFactory {
        override fun create(coroutineScope: CoroutineScope): PaypalPaymentPresenterImpl =
            PaypalPaymentPresenterImpl(coroutineScope, paypalPayments)
    }
}
