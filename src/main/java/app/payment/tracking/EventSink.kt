/*
 * Single-method interface that reports an event by name only.
 */
package app.payment.tracking

interface EventSink {
    fun trackEvent(eventName: String)
}
