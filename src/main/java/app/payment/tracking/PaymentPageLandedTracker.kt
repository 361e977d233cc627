/*
 * Records which variant of the payment page was opened. Each public method sends a fixed event
 * name together with the current member login under one schema.
 */
package app.payment.tracking

import app.events2.EventCallback
import payment.state.PaymentSessionState

class PaymentPageLandedTracker(
    private val tracker: EventCallback,
    private val paymentPreference: PaymentSessionState
) {

    private val schemaUri = "iglu:com.zalvara/pp2_page_landed_android/jsonschema/1-0-0"

    /**
     * The member login is read per call, not cached.
     */
    private fun buildPayload(eventName: String): Map<String, Any?> {
        return mapOf(
            "event_name" to eventName,
            "member_login" to paymentPreference.getMemberLogin()
        )
    }

    fun trackOldPageOpened() {
        tracker.onEvent(buildPayload("old_pp2_page_opened"), schemaUri)
    }

    fun trackMigratedPageOpened() {
        tracker.onEvent(buildPayload("pp2_migrated_page_opened"), schemaUri)
    }

    fun trackRevampPageOpened() {
        tracker.onEvent(buildPayload("pp2_revamp_page_opened"), schemaUri)
    }
}
