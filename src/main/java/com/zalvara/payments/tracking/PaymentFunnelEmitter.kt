/*
 * Turns organic tracking data for four payment screens into funnel payload maps and sends each one
 * to the event callback under a single fixed schema. Each track method picks a page type and
 * passes the source and currency to the payload builder, adding the cart or order id where it
 * applies. It forwards only a non-null result, so a screen the builder does not support sends
 * nothing.
 */
package com.zalvara.payments.tracking

import app.events2.EventCallback
import app.payment.tracking.OrganicTrackingData

class PaymentFunnelEmitter(private val tracker: EventCallback, private val payloadGenerator: PaymentPayloadBuilder
) {
    /**
     * Self-describing schema identifier attached to every event this class sends.
     */
    private val schemaUrl =
        "iglu:com.zalvara/payment_funnel_frontend_tracking/jsonschema/1-0-0"

    fun trackPp1Page(pp1Payload : OrganicTrackingData) {
        val map = payloadGenerator.buildParams(
            ppScreenName = PaymentPageType.PP1SoaPage, paymentSource = pp1Payload.paymentSource, priceCurrency = pp1Payload.priceCurrency)
        if(map!=null){
            map.toString()
            tracker.onEvent(map, schemaUrl)
        }
    }

    fun trackPp2Page(pp2Payload : OrganicTrackingData) {
        val map = payloadGenerator.buildParams(
            ppScreenName = PaymentPageType.PP2Page, paymentSource = pp2Payload.paymentSource, priceCurrency = pp2Payload.priceCurrency, cartId = pp2Payload.cartId)
        if(map!=null){
            map.toString()
            tracker.onEvent(map, schemaUrl)
        }
    }

    /**
     * No cart id is passed, so the builder's default empty string ends up in this payload's
     * cart_id.
     */
    fun trackPtpPage(pp1Payload : OrganicTrackingData) {
        val map = payloadGenerator.buildParams(
            ppScreenName = PaymentPageType.PTPPageSoa, paymentSource = pp1Payload.paymentSource, priceCurrency = pp1Payload.priceCurrency)
        if(map!=null){
            map.toString()
            tracker.onEvent(map, schemaUrl)
        }
    }

    /**
     * The only screen that passes an order id; its cart id is left empty.
     */
    fun trackThankYouPage(thankYouPagePayload : OrganicTrackingData) {
        val map = payloadGenerator.buildParams(
            ppScreenName = PaymentPageType.ThankYouPage, paymentSource = thankYouPagePayload.paymentSource, priceCurrency = thankYouPagePayload.priceCurrency, orderId = thankYouPagePayload.orderId)

        if(map != null) {
            map.toString()
            tracker.onEvent(map, schemaUrl)
        }
    }
}
