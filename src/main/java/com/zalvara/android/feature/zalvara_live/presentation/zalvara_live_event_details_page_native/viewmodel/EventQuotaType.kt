package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.viewmodel

/**
 * The member's event pass standing on the event details page.
 */
enum class EventQuotaType {
    Free,
    Lapsed,
    Premium
}
