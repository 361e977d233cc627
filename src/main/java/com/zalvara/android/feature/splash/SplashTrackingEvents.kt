package com.zalvara.android.feature.splash

/** The splash screen's tracked events (in no file): its trackers send only an event's name, and no file names one. */
enum class SplashTrackingEvents
