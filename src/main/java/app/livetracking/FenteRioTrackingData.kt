/*
 * Describes the four kinds of live-event input that FenteRioTracker.track turns into events.
 */
package app.livetracking

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer

/**
 * Sealed so the when in FenteRioTracker.track covers every subtype. A new subtype needs a
 * matching branch there.
 */
sealed class FenteRioTrackingData {
    /**
     * Both optional fields default to null. The tracker leaves out any key whose value is null or
     * blank.
     */
    data class FenteRioLorriMex(
        val event: String,
        val referrer: FenteRioCTAReferrer? = null,
        val eventId: Int? = null
    ) : FenteRioTrackingData()

    /**
     * Same keys as FenteRioLorriMex, but the nullable fields have no defaults.
     */
    data class FenteRioNewLorriMex(
        val event: String,
        val referrer: String?,
        val eventId: Int?
    ) : FenteRioTrackingData()

    /**
     * Every field is required; eventStatus is sent under zalvara_live_event_status.
     */
    data class FenteRioMultiEventTracking(
        val event: String,
        val memberInvitationStatus: String,
        val eventStatus: String,
        val eventId: Int,
        val referrer: FenteRioEventCardReferrer
    ) : FenteRioTrackingData()

    data class FenteRioMissedEventReasonTracking(
        val event: String,
        val eventId: Int,
        val reason: String,
        val referrer: FenteRioEventCardReferrer
    ) : FenteRioTrackingData()
}
