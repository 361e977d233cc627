package rog.digitalid.tracking

import com.zalvara.android.feature.rog.digitalid.tracking.ROGDigitalIdStopPageEvent

/**
 * Reports user actions on the digital ID stop page.
 */
interface RogDigitalIdTracker {
    fun track(eventName: ROGDigitalIdStopPageEvent)
}
