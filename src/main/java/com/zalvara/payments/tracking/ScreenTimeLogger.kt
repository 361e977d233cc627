/*
 * Measures how long payment screens stay open and sends each duration as a screen-time event.
 * Start events append a timestamped entry to a pending list. End events find the newest entry with
 * the same page index, replace it with one holding the elapsed milliseconds and pass it to
 * logScreenTime. logScreenTime builds the payload and sends it under a fixed schema. Entries are
 * replaced rather than removed, so the list grows with each start.
 */
package com.zalvara.payments.tracking

import app.events2.EventCallback
import app.payment.tracking.PaymentPayloadGenerator
import app.payment.tracking.TrackingData
import app.payment.tracking.TrackingEvent

class ScreenTimeLogger(private val tracker: EventCallback, private val payloadGenerator: PaymentPayloadGenerator
) {
    private val pendingEvents = mutableListOf<TrackingData>()
    private val schemaUrl =
        "iglu:com.zalvara/zalvara_pp_screen_time_funnel/jsonschema/5-0-0"

    /**
     * Hands out the live list, so a caller that changes it also changes what later end events
     * find.
     */
    fun getPendingEvents(): MutableList<TrackingData> {
        return pendingEvents
    }

    fun logScreenTime(event: TrackingData, paymentSource: String) {
        val page = event.eventName

        val map = payloadGenerator.buildPaymentPayload(paymentSource = paymentSource).apply {
            put("event", "payment_screen_time")
            put("screen_time", event.deltaTime)
            put("screen_name", event.eventName.pageName)
            // Gateway screens add bank, gateway and mode keys, each only when it is non-empty.
            if (page is PaymentPageType.PaymentGateway) {
                if (page.bankName.isNotEmpty()) put("bank_name", page.bankName)
                if (page.gateway.isNotEmpty()) put("gateway", page.gateway)
                if (page.paymentMode.isNotEmpty()) put("payment_mode", page.paymentMode)
            }
        }
        tracker.onEvent(map, schemaUrl)
    }


    fun handleEvent(event: TrackingEvent, paymentSource: String) {
        val curTime = System.currentTimeMillis()

        when (event.eventType) {
            PPEventType.EventStart -> {
                pendingEvents.add(TrackingData(event.screenName, curTime))
            }
            PPEventType.EventEnd -> {
                var pendingEvents = getPendingEvents()
                // Matching is by index, so ending any index-0 screen can close the newest start of
                // a different index-0 screen.
                val searchIndex = pendingEvents.indexOfLast { it.eventName.index == event.screenName.index }

                if (searchIndex != -1) {
                    val pendingEvent = pendingEvents[searchIndex]
                    val startTime = pendingEvent.startTime

                    if (startTime != 0L) {
                        val pendingDuration = curTime - startTime
                        val t = TrackingData(event.screenName, deltaTime = pendingDuration)
                        pendingEvents[searchIndex] = t
                        // Short visits are dropped: a start at 1000 ms ended at 1150 ms gives 150
                        // and is not logged, while 1000 to 1300 ms is logged.
                        if (pendingDuration > 200)
                            logScreenTime(t, paymentSource)
                    }
                }
            }
            PPEventType.GatewayEndEvent -> {
                var pendingEvents = getPendingEvents()
                val searchIndex = pendingEvents.indexOfLast { it.eventName.index == event.screenName.index }

                if (searchIndex != -1) {
                    val pendingEvent = pendingEvents[searchIndex]
                    val startTime = pendingEvent.startTime
                    if (startTime != 0L) {
                        val pendingDuration = curTime - startTime
                        // copy keeps the stored entry's screen, including gateway details, and the
                        // duration is logged with no minimum.
                        val t = pendingEvents[searchIndex].copy(deltaTime = pendingDuration)
                        pendingEvents[searchIndex] = t
                        logScreenTime(t, paymentSource)
                    }
                }
            }
            else -> {}
        }
    }

    companion object
}
