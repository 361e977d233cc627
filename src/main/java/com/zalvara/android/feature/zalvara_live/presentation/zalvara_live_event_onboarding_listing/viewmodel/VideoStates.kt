package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.viewmodel

/** Where an onboarding video stands: not started, just completed, or completed before. */
enum class VideoStates {
    NOT_STARTED,
    COMPLETED,
    ALREADY_COMPLETED
}
