package app.fenterio.registration

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType

/**
 * Carries the event id and the refresh callback that register invokes; the default callback does
 * nothing.
 */
data class RequestDTO(
    val eventId : Int,
    val deleteAndRefreshEvents : suspend (FenteRioEventType) -> Unit = {}
)
