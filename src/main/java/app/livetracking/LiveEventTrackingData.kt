/*
 * The two event shapes LiveEventTracker turns into tracking fields; being sealed, each new
 * subclass needs a branch there.
 */
package app.livetracking

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer

/** What the call log's view model tracks (LiveEventCallLogViewModel). */
sealed class LiveEventTrackingData {
    data class MultiEventTracking(
        val eventAction: String,
        val city: String?,
        val eventName: String?,
        val eventId: Int,
        val richMedia: String?
    ) : LiveEventTrackingData()

    /**
     * Only the referrer's value is sent.
     */
    data class LorriMex(val eventAction: String, val referrer: FenteRioCTAReferrer?) : LiveEventTrackingData()
}
