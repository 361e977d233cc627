package com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking

/**
 * Where a tracked call to action was tapped; [value] is sent as the event's referrer.
 */
enum class FenteRioCTAReferrer(val value: String) {
    ZALVARA_LIVE_RAT("zalvara_live_rat"),
    EVENTS_NOT_PLANNED("events_not_planned")
}
