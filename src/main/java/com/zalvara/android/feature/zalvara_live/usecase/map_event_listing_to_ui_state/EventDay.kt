package com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state

/**
 * The event's day relative to today.
 */
enum class EventDay {
    TODAY,
    TOMORROW,
    OTHER
}
