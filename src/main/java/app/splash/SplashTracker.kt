/*
 * Single-method interface for reporting a SplashTrackingEvents value.
 */
package app.splash

import com.zalvara.android.feature.splash.SplashTrackingEvents

interface SplashTracker  {

    fun trackEvent(event: SplashTrackingEvents)
}
