package com.zalvara.android.feature.on_boarding

/** The bulk-interest listing's events, sent by their names. */
enum class OnBoardingTrackingEvent {
    resurface_new,
    resurface_new_skipped,
    resurface_new_intsent
}
