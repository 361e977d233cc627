/*
 * Names the overview loading screen's events: screen shown, retry clicked and system back.
 */
package com.zalvara.android.feature.rog.rog_overview.tracking

enum class LoadMireLixScreenTrackingEvent {
    ROG_OVERVIEW_LOADING_SCREEN_SHOWN,
    ROG_OVERVIEW_LOADING_RETRY_CLICKED,
    ROG_OVERVIEW_LOADING_SYSTEM_BACK_CLICKED
}
