/*
 * Sends UPI app selection events under one schema. The three payload builders differ only in
 * event_name and the app name, and the others option always sends the fixed name Others. Every
 * payload includes the member login as it is at call time.
 */
package app.payment.tracking

import app.events2.EventCallback
import payment.state.PaymentSessionState

class UpiIntentAppTracker(
    private val tracker: EventCallback,
    private val paymentPreference: PaymentSessionState
) {
    private val schemaUri = "iglu:com.zalvara/pp2_upi_intent_apps_android/jsonschema/1-0-0"

    private fun buildSelectedAppPayload(upiIntentAppName: String): Map<String, Any?> {
        return mapOf(
            "event_name" to "upi_app_selected",
            "member_login" to paymentPreference.getMemberLogin(),
            "upi_app_name" to upiIntentAppName
        )
    }

    private fun buildPopularAppPayload(upiIntentAppName: String): Map<String, Any?> {
        return mapOf(
            "event_name" to "popular_upi_app_selected",
            "member_login" to paymentPreference.getMemberLogin(),
            "upi_app_name" to upiIntentAppName
        )
    }

    private fun buildOthersAppPayload(): Map<String, Any?> {
        return mapOf(
            "event_name" to "others_apps_option_selected",
            "member_login" to paymentPreference.getMemberLogin(),
            "upi_app_name" to "Others"
        )
    }

    /**
     * The app name is passed through as given, without validation.
     */
    fun trackUpiAppSelected(upiIntentAppName: String) {
        tracker.onEvent(buildSelectedAppPayload(upiIntentAppName), schemaUri)
    }

    fun trackPopularAppSelected(upiIntentAppName: String) {
        tracker.onEvent(buildPopularAppPayload(upiIntentAppName), schemaUri)
    }

    fun trackOthersAppSelected() {
        tracker.onEvent(buildOthersAppPayload(), schemaUri)
    }
}
