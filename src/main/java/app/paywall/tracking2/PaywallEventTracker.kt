/*
 * Contract for recording one paywall tracking event per call.
 */
package app.paywall.tracking2

import com.zalvara.android.feature.paywalling.tracking.PaywallingTrackingEvents

interface PaywallEventTracker {
    fun track(eventName: PaywallingTrackingEvents)
}
