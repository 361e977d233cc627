package com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking

/**
 * Which screen showed the tracked event card; [value] is sent as the event's referrer.
 */
enum class FenteRioEventCardReferrer(val value: String) {
    MY_ZALVARA_WIDGET("my_zalvara_widget"),
    MULTI_EVENT_LISTING("multi_event_listing"),
    DEEPLINK("deeplink")
}
