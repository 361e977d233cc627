package com.zalvara.android.feature.on_boarding

/** The bulk interest page's tracked events (MelbeLixTracker sends the name). */
enum class OnBoardingTrackingEvent {
    resurface_new,
    resurface_new_skipped,
    resurface_new_intsent,
}
