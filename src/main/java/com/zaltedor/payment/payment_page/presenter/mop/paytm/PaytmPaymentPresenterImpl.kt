package com.zaltedor.payment.payment_page.presenter.mop.paytm

import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.payment.events.PaymentResult
import app.payment.events.PaytmPaymentResult
import app.payment.gateway.PaytmPaymentProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import mvi.binding.Presenter

/**
 * Pays in the presenter's scope through the payment processor, whose Paytm results are the events; a
 * consumed result is cleared from the processor, so it is not shown again.
 */
class PaytmPaymentPresenterImpl(
    private val coroutineScope: CoroutineScope,
    private val paytmPayments: PaytmPaymentProcessor,
) : PaytmPaymentPresenter, Presenter<PaytmPaymentAction, PaymentResult> {

    override fun handleAction(action: PaytmPaymentAction) {
        when (action) {
            // The Paytm section offers no extra discount.
            is PaytmPaymentAction.PayWithPaytm -> coroutineScope.launch {
                paytmPayments.payWithPaytm(action.modeOfPayment, isExtraDiscountApplied = false)
            }
        }
    }

    // Only Paytm's results: the page's other sections read the same gateways, and each consumed result clears them.
    override fun paymentEvents(): Flow<PaymentResult> = paytmPayments.state().filterIsInstance<PaytmPaymentResult>()

    override fun onPaymentEventConsumed() = paytmPayments.reset()

    override fun close() = coroutineScope.cancel()

    class Factory(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val paytmPayments: PaytmPaymentProcessor,
    ) : Presenter.PresenterFactory {
        override fun create(coroutineScope: CoroutineScope): PaytmPaymentPresenterImpl =
            PaytmPaymentPresenterImpl(coroutineScope, paytmPayments)
    }
}
