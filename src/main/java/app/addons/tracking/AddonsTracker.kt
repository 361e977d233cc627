/*
 * Sends Addons Summary click events to the SnowPlowKafkaTracker under Schema.addons_summary. The
 * two public methods differ only in the event name they pass. Both build their payload through
 * buildEventParams, which reads the member login from the preference helper on every call rather
 * than once at construction. The total amount and the addon selection are forwarded exactly as the
 * caller formatted them, with no checks.
 */
package app.addons.tracking

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

/**
 * Tracking helper for the Addons Summary screen.
 */
class AddonsTracker @Inject constructor(
    private val tracker: SnowPlowKafkaTracker,
    private val preferenceHelper: IPreferenceHelper
) {

    // ─────────────────────────────────────────────────────────────────────────────
    // PUBLIC API
    // ─────────────────────────────────────────────────────────────────────────────

    /**
     * Tracks a click on the add button.
     */
    fun trackAddButtonClicked(totalAmount: String, selectedAddons: String) {
        // Only the event name differs from trackContinueButtonClicked.
        tracker.track(
            Schema.addons_summary,
            buildEventParams(
                eventName     = "add_button_clicked",
                totalAmount   = totalAmount,
                selectedAddons = selectedAddons
            )
        )
    }

    /**
     * Tracks a click on the continue button.
     */
    fun trackContinueButtonClicked(totalAmount: String, selectedAddons: String) {
        tracker.track(
            Schema.addons_summary,
            buildEventParams(
                eventName     = "continue_button_clicked",
                totalAmount   = totalAmount,
                selectedAddons = selectedAddons
            )
        )
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // INTERNAL
    // ─────────────────────────────────────────────────────────────────────────────

    private fun buildEventParams(
        eventName: String,
        totalAmount: String,
        selectedAddons: String
    ): Map<String, Any?> {
        // These keys, including the hyphenated add-ons_added, name the event's fields, so renaming
        // one changes what is tracked; the value type Any? allows a null login.
        return mapOf(
            "event_name"      to eventName,
            "member_login"    to preferenceHelper.getMemberLogin(),
            "total_amount"    to totalAmount,
            "add-ons_added"   to selectedAddons
        )
    }

}
