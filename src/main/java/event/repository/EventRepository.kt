/*
 * Declares suspend operations that fetch an event's details or status and that refresh or cache
 * event listings by type; implementations choose the thread and the storage.
 */
package event.repository

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import meetevent.EventActionResponse
import meetevent.EventStatusResponse

interface EventRepository {

    suspend fun fetchEventDetails(eventId: Int): EventStatusResponse?

    suspend fun refreshEventListing(eventId: Int, eventType: FenteRioEventType)

    suspend fun cacheEventsByType(eventType: FenteRioEventType): Unit?

    suspend fun fetchEventStatus(eventId: Int): EventActionResponse?
}
