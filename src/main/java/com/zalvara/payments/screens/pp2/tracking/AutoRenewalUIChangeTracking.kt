package com.zalvara.payments.screens.pp2.tracking

import app.events2.EventCallback

/**
 * Tracks the payment step's auto-renew box being checked or unchecked, with the mode it is on. No file names the schema
 * or the event's fields: they are the plain ones.
 */
class AutoRenewalUIChangeTracking(private val tracker: EventCallback) : AutoRenewUIChangeListener {

    enum class AutoRenewUIChangeTrackingEvents { CC_DC_INR, CC_DC_NRI, UPI }

    enum class AutoRenewUIChangeTriggerPoint { CHECK, UNCHECK }

    override fun onAutoRenewUIChange(eventName: AutoRenewUIChangeTrackingEvents, triggerPoint: AutoRenewUIChangeTriggerPoint) =
        tracker.onEvent(mapOf("event_name" to eventName.name.lowercase(), "trigger_point" to triggerPoint.name.lowercase()),
            "iglu:com.zalvara/auto_renew_ui_change/jsonschema/1-0-0")
}
