/*
 * Two sources feed this section's events: the processor's results, and a local state flow for
 * events the section makes itself (an invalid UPI id, the progress and outcome of an order-status
 * check). An awaited processor result with an order id starts a check in the presenter's scope,
 * and the check's outcome is published into the local flow. CancelOrderStatus reaches the running
 * check through a channel that each new check replaces. A flag set before attachCart decides
 * whether the next app list is sent as the rows or as the full list, and consuming an event clears
 * both sources.
 */
package com.zaltedor.payment.payment_page.presenter.mop.upi

import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.network.Success
import app.payment.events.PaymentEvent
import app.payment.events.PaymentResult
import app.payment.gateway.UpiPaymentProcessor
import app.wallet.PendingOrderCancelService
import com.zaltedor.data.payment.model.StatusOfPendingOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mvi.binding.Presenter

/**
 * Payment results come from the payment processor. An awaited payment (the UPI app has not
 * answered yet) is followed through the order-status service until the order is activated or
 * fails; dismissing the check cancels it. The installed UPI apps the payment SDK lists are also
 * the section's app rows.
 */
class UPIPaymentPresenterImpl(
    private val coroutineScope: CoroutineScope,
    private val upiPayments: UpiPaymentProcessor,
    private val orderStatusService: PendingOrderCancelService,
) : UPIPaymentPresenter, Presenter<UpiPaymentAction, PaymentResult> {

    /**
     * The section's own latest event; null means nothing to show, and filterNotNull keeps that
     * null out of paymentEvents.
     */
    private val sectionEvent = MutableStateFlow<PaymentResult?>(null)
    /**
     * Conflated, so trySend never suspends and only the latest request is kept; checkOrderStatus
     * swaps in a new channel, so CancelOrderStatus goes to the latest check.
     */
    private var cancelCheck = Channel<Boolean>(Channel.CONFLATED)
    /**
     * Set by FetchPopularUpiIntentApps and cleared by the first InstalledUpiApps after it, so
     * exactly one app list is turned into rows per request.
     */
    private var appRowsRequested = false

    /**
     * The SDK's app list answers either request: asked for the section's rows, it is sent as the
     * rows; else as the full list.
     */
    override val paymentEvents: Flow<PaymentResult> = merge(
        sectionEvent.filterNotNull(),
        upiPayments.state().map { result ->
            if (result is PaymentEvent.UpiPaymentAwaited && result.orderId != null) checkOrderStatus(result.orderId)
            // For example, FetchPopularUpiIntentApps sets the flag, so the next InstalledUpiApps
            // is re-sent as PopularInstalledUpiApps with the same app details; a later
            // FetchUpiSupportingApps answer then passes through unchanged.
            if (result is PaymentEvent.InstalledUpiApps && appRowsRequested) {
                appRowsRequested = false
                PaymentEvent.PopularInstalledUpiApps(result.upiAppDetails)
            } else result
        },
    )

    /**
     * Both fetch actions only attach the cart by its id; the app lists come back through
     * paymentEvents, not as return values.
     */
    override fun dispatch(action: UpiPaymentAction) {
        when (action) {
            is UpiPaymentAction.FetchUpiSupportingApps -> upiPayments.attachCart(action.modeOfPayment.cartDetails.id())
            is UpiPaymentAction.FetchPopularUpiIntentApps -> {
                appRowsRequested = true
                upiPayments.attachCart(action.modeOfPayment.cartDetails.id())
            }
            is UpiPaymentAction.PayWithUPIIntent -> coroutineScope.launch {
                // Launched in the presenter's scope, so close cancels a payment call still
                // running; no extra discount is applied from this section.
                upiPayments.payWithUpiApp(action.upiAppPackageName, action.modeOfPayment, isExtraDiscountApplied = false)
            }
            is UpiPaymentAction.PayWithUpiVpa -> coroutineScope.launch {
                upiPayments.payWithUpi(action.vpaAddress, action.modeOfPayment, isExtraDiscountApplied = false)
            }
            // A UPI id is a name and a handle around one "@", as the suggestions complete it.
            is UpiPaymentAction.ValidateVpaAddressOrStartPayment -> {
                // The id is trimmed before the check: " name@bank " pays as "name@bank", while
                // "name@", "@bank", "a@b@c" or a null id each set InvalidVpa.
                val vpa = action.vpa?.trim()
                if (vpa == null || vpa.split("@").let { it.size != 2 || it.any(String::isBlank) }) {
                    sectionEvent.value = PaymentEvent.InvalidVpa("Please enter a valid UPI ID")
                } else {
                    // Re-enters dispatch with the trimmed id, so a valid id pays through the
                    // PayWithUpiVpa path.
                    dispatch(UpiPaymentAction.PayWithUpiVpa(vpa, action.modeOfPayment))
                }
            }
            // If no check is running, the next checkOrderStatus replaces this channel, so the
            // value sent here is dropped.
            UpiPaymentAction.CancelOrderStatus -> cancelCheck.trySend(true)
        }
    }

    /**
     * Shows UpiCheckingOrderStatus at once, then waits for the service: a Success with SUCCESSFUL
     * becomes UpiPaymentSuccess, a Success with PENDING becomes a new UpiPaymentAwaited, and any
     * other result becomes UpiPaymentFailed.
     */
    private fun checkOrderStatus(orderId: String) {
        cancelCheck = Channel(Channel.CONFLATED)
        // Captured before launching, so this check keeps its own channel even after a later check
        // replaces the field.
        val cancelRequest = cancelCheck
        sectionEvent.value = PaymentEvent.UpiCheckingOrderStatus
        coroutineScope.launch {
            val status = orderStatusService.cancelOrder(orderId, cancelRequest)
            sectionEvent.value = when ((status as? Success)?.data) {
                StatusOfPendingOrder.Status.SUCCESSFUL -> PaymentEvent.UpiPaymentSuccess(orderId)
                StatusOfPendingOrder.Status.PENDING -> PaymentEvent.UpiPaymentAwaited("Payment is still pending", orderId)
                else -> PaymentEvent.UpiPaymentFailed(orderId, "Payment failed. Please try again!")
            }
        }
    }

    /**
     * Both sources are cleared, so neither the local event nor the processor's result is delivered
     * again.
     */
    override fun onPaymentEventConsumed() {
        sectionEvent.value = null
        upiPayments.reset()
    }

    /**
     * Cancelling the scope also ends any payment or status check launched here.
     */
    override fun close() = coroutineScope.cancel()

    class Factory(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val upiPayments: UpiPaymentProcessor,
        private val orderStatusService: PendingOrderCancelService,
    ) : Presenter.PresenterFactory {
        // Each presenter gets the caller's scope, while every presenter this factory creates
        // shares the same processor and status service.
        override fun create(coroutineScope: CoroutineScope): UPIPaymentPresenterImpl =
            UPIPaymentPresenterImpl(coroutineScope, upiPayments, orderStatusService)
    }
}
