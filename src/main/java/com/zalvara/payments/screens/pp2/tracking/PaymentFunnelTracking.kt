/*
 * Sends payment-funnel events through the tracker, each as a map of event name, source, product
 * code, cart id, payment id and order id under one fixed schema. Every public method only picks an
 * event name and forwards its arguments to track. The summary and cart steps send blank cart and
 * payment ids and a null order id. Failure events also send a null order id, while success and
 * awaited events carry one.
 */
package com.zalvara.payments.screens.pp2.tracking

import app.events2.EventCallback
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking

/**
 * The payment step's funnel: each order and payment outcome of a mode of payment, with the payment source and
 * product it was bought from. No file names its schema or event names: they are the plain ones.
 */
class PaymentFunnelTracking(private val tracker: EventCallback) : ImprovedPaymentFunnelTracking {

    // The order summary's steps, before a cart or order exists.
    override fun trackSummaryShown(paymentSource: String, productCode: String) =
        track("order_summary_shown", paymentSource, productCode, "", "", null)

    /**
     * Sent when the cart is submitted; no cart id exists yet, so it goes blank.
     */
    override fun trackSubmitCart(paymentSource: String, productCode: String) =
        track("submit_cart", paymentSource, productCode, "", "", null)

    /**
     * The failed cart submit, with the same blank ids.
     */
    override fun trackSubmitCartError(paymentSource: String, productCode: String) =
        track("submit_cart_failed", paymentSource, productCode, "", "", null)

    /**
     * No order was created, so the order id is null.
     */
    fun trackPlaceOrderFailed(source: String, productCode: String, cartId: String, paymentId: String) =
        track("place_order_failed", source, productCode, cartId, paymentId, null)

    /**
     * The parameters take orderId before paymentId, but track expects paymentId first. The call
     * swaps them to match, so keep that order when editing.
     */
    fun trackOrderPlaced(source: String, productCode: String, cartId: String, orderId: String, paymentId: String) =
        track("order_placed", source, productCode, cartId, paymentId, orderId)

    /**
     * Only this awaited event accepts a null order id; the general and PayPal awaited events
     * require one.
     */
    fun trackUpiPaymentAwaited(source: String, productCode: String, cartId: String, paymentId: String, orderId: String?) =
        track("upi_payment_awaited", source, productCode, cartId, paymentId, orderId)

    fun trackUpiPaymentFailed(source: String, productCode: String, cartId: String, paymentId: String) =
        track("upi_payment_failed", source, productCode, cartId, paymentId, null)

    fun trackUpiPaymentSuccess(source: String, productCode: String, cartId: String, paymentId: String, orderId: String) =
        track("upi_payment_success", source, productCode, cartId, paymentId, orderId)

    fun trackPaymentAwaited(source: String, productCode: String, cartId: String, paymentId: String, orderId: String) =
        track("payment_awaited", source, productCode, cartId, paymentId, orderId)

    fun trackPaymentFailed(source: String, productCode: String, cartId: String, paymentId: String) =
        track("payment_failed", source, productCode, cartId, paymentId, null)

    fun trackPaymentSuccess(source: String, productCode: String, cartId: String, paymentId: String, orderId: String) =
        track("payment_success", source, productCode, cartId, paymentId, orderId)

    fun trackPaypalAwaited(source: String, productCode: String, cartId: String, paymentId: String, orderId: String) =
        track("paypal_payment_awaited", source, productCode, cartId, paymentId, orderId)

    fun trackPaypalFailed(source: String, productCode: String, cartId: String, paymentId: String) =
        track("paypal_payment_failed", source, productCode, cartId, paymentId, null)

    fun trackPaypalSuccess(source: String, productCode: String, cartId: String, paymentId: String, orderId: String) =
        track("paypal_payment_success", source, productCode, cartId, paymentId, orderId)

    /**
     * The payment id is sent under the key "mop_id". The order id may be null in the map for the
     * steps that have no order.
     */
    private fun track(event: String, source: String, productCode: String, cartId: String, paymentId: String, orderId: String?) =
        tracker.onEvent(
            mapOf(
                "event_name" to event, "source" to source, "product_code" to productCode,
                "cart_id" to cartId, "mop_id" to paymentId, "order_id" to orderId,
            ),
            "iglu:com.zalvara/payment_funnel/jsonschema/1-0-0",
        )
}
