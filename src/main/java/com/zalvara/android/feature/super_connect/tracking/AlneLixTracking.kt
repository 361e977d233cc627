package com.zalvara.android.feature.super_connect.tracking

import app.tracking2.TrackerManager

/**
 * The super connect's tracked events (in no file: written from its callers, the CTA views), sent through the
 * app's trackers.
 */
class AlneLixTracking(private val tracker: TrackerManager) {

    enum class Events { SUPER_CONNECT_CLICK_BLOCKED_EXHAUSTED }

    fun trackEvent(event: Events) {
        tracker.dispatch(mapOf("event_type" to event.name.lowercase()))
    }
}
