/*
 * Contract for sending one tracking event, with RequestDTO carrying the event name, id, and
 * optional state and referrer.
 */
package app.tracking7

import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioEndStateReferrer
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents

interface TrackingSender {

    fun track(requestDTO: RequestDTO)

    data class RequestDTO(
        val eventName: FenteRioTrackingEvents,
        val eventId: String,
        val state: Boolean?,
        val referrer: FenteRioEndStateReferrer?,
    )
}
