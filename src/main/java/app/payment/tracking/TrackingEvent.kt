/*
 * A closed set of two event kinds, load time and screen time, each holding a page type and an
 * event type. Each subclass passes its own fields up to be read as screenName and eventType.
 */
package app.payment.tracking

import com.zalvara.payments.tracking.PPEventType
import com.zalvara.payments.tracking.PaymentPageType

sealed class TrackingEvent(
    val screenName: PaymentPageType,
    val eventType: PPEventType
) {
    data class LoadTimeEvent(
        val eventName: PaymentPageType,
        val trackingEventType: PPEventType
    ) : TrackingEvent(eventName, trackingEventType)
    data class ScreenTimeEvent(
        val eventName: PaymentPageType,
        val trackingEventType: PPEventType
    ) : TrackingEvent(eventName, trackingEventType)
}
