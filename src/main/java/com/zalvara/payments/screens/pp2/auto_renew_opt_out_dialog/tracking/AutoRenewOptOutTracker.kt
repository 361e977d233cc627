package com.zalvara.payments.screens.pp2.auto_renew_opt_out_dialog.tracking

/**
 * This interface is responsible for tracking events related to Auto Renew Opt Out functionality.
 * It provides a method to track specific events with their corresponding trigger points.
 */
interface AutoRenewOptOutTracker {
    /**
     * Records one event together with the trigger point it came from.
     */
    fun track(
        eventName: AutoRenewOptOutTracking.AutoRenewOptOutTrackingEvents,
        triggerPoint: AutoRenewOptOutTracking.AutoRenewOptOutTriggeredFrom
    )
}
