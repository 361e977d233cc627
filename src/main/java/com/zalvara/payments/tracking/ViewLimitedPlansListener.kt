/*
 * Receives view-limited-plans tracking events, identified only by their event type.
 */
package com.zalvara.payments.tracking

interface ViewLimitedPlansListener {
    fun onViewLimitedPlansEvent(eventName: ViewLimitedPlansTracking.ViewLimitedPlansTrackingEvents)
}
