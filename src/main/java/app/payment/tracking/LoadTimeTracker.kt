/*
 * Measures how long payment screens take to load. Start events append a pending timing, and the
 * matching end event computes the elapsed time and sends it through the payload generator's map to
 * the callback. Timings are kept in a shared list keyed by screen index.
 */
package app.payment.tracking

import app.events2.EventCallback
import com.zalvara.payments.tracking.PPEventType

class LoadTimeTracker(
    private val tracker: EventCallback,
    private val payloadGenerator: PaymentPayloadGenerator
) {
    private val schemaUri =
        "iglu:com.zalvara/zalvara_pp_screen_time_funnel/jsonschema/5-0-0"
    val pendingTimings: MutableList<TrackingData> = ArrayList()

    fun logLoadTime(event: TrackingData, paymentSource: String) {
        val map = payloadGenerator.buildPaymentPayload(paymentSource)
        map["event"] = "payment_load_time"
        map["screen_name"] = event.eventName.pageName
        map["screen_time"] = event.deltaTime
        tracker.onEvent(map, schemaUri)
    }

    fun handleEvent(event: TrackingEvent, paymentSource: String) {
        val time = System.currentTimeMillis()
        when (event.eventType) {
            // The start time is stored, and deltaTime stays 0 until the end event arrives.
            PPEventType.EventStart -> pendingTimings.add(TrackingData(event.screenName, time, 0))
            PPEventType.EventEnd -> {
                // Match the most recent start of the same screen and log the elapsed time
                val index = pendingTimings.indexOfLast {
                    it.eventName.index == event.screenName.index
                }
                if (index != -1) {
                    val existing = pendingTimings[index]
                    if (existing.startTime != 0L) {
                        val updated =
                            TrackingData(
                                event.screenName,
                                deltaTime = time - existing.startTime
                            )
                        // The entry is replaced rather than removed, which leaves it in the list
                        // with startTime 0.
                        pendingTimings[index] = updated
                        logLoadTime(updated, paymentSource)
                    }
                }
            }
            else -> {}
        }
    }
}
