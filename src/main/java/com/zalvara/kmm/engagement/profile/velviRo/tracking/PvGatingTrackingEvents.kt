package com.zalvara.kmm.engagement.profile.velviRo.tracking

/**
 * The profile view gating events that PvGatingTracker sends by name. No file names one of them
 * yet.
 */
enum class PvGatingTrackingEvents
