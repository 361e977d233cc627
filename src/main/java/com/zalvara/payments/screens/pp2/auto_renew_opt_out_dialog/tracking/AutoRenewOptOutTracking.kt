package com.zalvara.payments.screens.pp2.auto_renew_opt_out_dialog.tracking

import app.events2.EventCallback

/**
 * Tracks the auto-renew opt-out sheet: shown, and the member's answer, with where it was opened from. No file names the
 * schema or the events: they are the plain ones.
 */
class AutoRenewOptOutTracking(private val tracker: EventCallback) : AutoRenewOptOutTracker {

    enum class AutoRenewOptOutTriggeredFrom { CC_DC_PP, CC_DC_PP2_INR, CC_DC_PP2_NRI, UPI_PP, UPI_PP2_OTHER }

    enum class AutoRenewOptOutTrackingEvents { SHOWN, KEEP_AUTO_RENEW, TURN_OFF_AUTO_RENEW }

    override fun track(eventName: AutoRenewOptOutTrackingEvents, triggerPoint: AutoRenewOptOutTriggeredFrom) =
        tracker.onEvent(mapOf("event_name" to eventName.name.lowercase(), "triggered_from" to triggerPoint.name.lowercase()),
            "iglu:com.zalvara/auto_renew_opt_out/jsonschema/1-0-0")
}
