/*
 * Sends each thank-you page event, named by the caller through EventSink.trackEvent, to tracker
 * under one fixed schema. The event carries the current member login, and a null login is kept as
 * a null entry.
 */
package app.payment.tracking

import app.events2.EventCallback
import payment.state.PaymentSessionState

internal class ThankYouPageTracker(
    private val tracker: EventCallback,
    private val paymentPreference: PaymentSessionState
): EventSink {

    private val schemaUrl = "iglu:com.zalvara/thank_you_page/jsonschema/1-0-0"

    override fun trackEvent(eventName: String) {
        tracker.onEvent(buildEventPayload(eventName), schemaUrl)
    }

    private fun buildEventPayload(eventName: String): Map<String, Any?> = mapOf(
            "event_name" to eventName,
            "member_login" to paymentPreference.getMemberLogin()
        )
}
