/*
 * Declares the contract for reporting settings and gating tracking events, each passed as its own
 * event type.
 */
package app.jalsalin.tracking

import com.zalvara.android.feature.connect_gating.presentation.tracking.JalsaLinSettingsTrackingEvents
import com.zalvara.android.feature.connect_gating.presentation.tracking.JalsaLinTrackingEvents

interface JalsaLinTracker {
    fun trackSettingsEvent(events: JalsaLinSettingsTrackingEvents)
    fun trackGatingEvent(events: JalsaLinTrackingEvents)
}
