/*
 * Six screen lifecycle stages, from CREATED through DESTROYED, as plain constants.
 */
package com.zalvara.android.tracking.trackers.framework

enum class ScreenTrackType{
    CREATED, DESTROYED, STARTED, STOPPED, RESUMED, PAUSED;
}
