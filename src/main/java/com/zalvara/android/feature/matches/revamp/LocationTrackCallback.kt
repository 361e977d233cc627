/*
 * Listener through which LocationTracker reports settings checks, location availability, captured
 * fixes, errors and needed user resolution.
 */
package com.zalvara.android.feature.matches.revamp

import android.location.Location

interface LocationTrackCallback {
    fun onSettingsSatisfied()
    fun onLocationAvailable()
    fun onCaptureRequested()
    fun onLocationUpdated(location: Location)
    fun onError(errorMsg: String?)
    fun onLocationUnavailable()
    fun onResolutionRequired()
}
