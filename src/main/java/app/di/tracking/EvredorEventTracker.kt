package app.di.tracking

import com.zalvara.android.feature.evredor_layer.tracking.EvredorTrackingEvents

/**
 * Abstraction over where evredor events are sent; implementations choose the tracking backend.
 */
interface EvredorEventTracker {
    fun track(
        evredorTrackingEvents: EvredorTrackingEvents
    )
}
