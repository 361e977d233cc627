/*
 * Implements EventRepository and runs every call on the networkIO dispatcher. The two fetch
 * methods return the data field of responses from the actions API. refreshEventListing loads the
 * first page for a type, then saves the quota to preferences and the events and type counts to the
 * DAO. cacheEventsByType reads events of a type from the DAO and writes them back through
 * insertEvents.
 */
package event.repository

import app.result.SuccessResult
import com.google.gson.Gson
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_actions.network.event_actions.EventActionsRepository
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.EventListingApi
import com.zalvara.android.utils.AppCoroutineDispatchers
import app.live.counts.toDaoModels
import zalvara.liveevents.dao.FenteRioEventListingDao
import meetevent.EventActionResponse
import meetevent.EventStatusResponse
import kotlinx.coroutines.withContext

class EventRepositoryImpl(
    private val fenteRioEventListingDao: FenteRioEventListingDao,
    private val fenteRioEventLActionsApi: EventActionsRepository,
    private val fenteRioEventListingApi: EventListingApi,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val preferenceHelper: IPreferenceHelper,
) : EventRepository {

    /**
     * The Gson instance is built on first use and serves only to turn the quota into JSON.
     */
    private val gson by lazy { Gson() }

    /**
     * Calls sendEventStatus and passes on its data, so a response without data yields null.
     */
    override suspend fun fetchEventDetails(eventId: Int): EventStatusResponse? =
        withContext(appCoroutineDispatchers.networkIO) {
            fenteRioEventLActionsApi.sendEventStatus(eventId).data
        }

    override suspend fun refreshEventListing(eventId: Int, eventType: FenteRioEventType) {
        withContext(appCoroutineDispatchers.networkIO) {
            val result = fenteRioEventListingApi.loadEventsByPage(eventType.value, 1)

            // Any result that is not a SuccessResult ends the call silently and leaves the stored
            // passes, events and type counts unchanged.
            if (result !is SuccessResult) return@withContext

            val holder = result.data

            val counts = holder.countsData
            val eventsListing = holder.eventsListing
            val quota = holder.quota

            // The quota is saved before the DAO writes, so if a DAO call throws, preferences
            // already hold the new quota.
            preferenceHelper.setFenteRioEventPasses(gson.toJson(quota))

            // Rows are replaced under the eventId argument, although the page was fetched by
            // eventType.
            fenteRioEventListingDao.replaceEvents(
                eventId,
                eventsListing.data
            )

            fenteRioEventListingDao.insertEventTypes(
                counts.toDaoModels()
            )
        }
    }

    override suspend fun cacheEventsByType(eventType: FenteRioEventType): Unit? =
        withContext(appCoroutineDispatchers.networkIO) {
            // When the DAO returns null, the method returns null; otherwise it returns the Unit
            // result of insertEvents.
            val eventsListings = fenteRioEventListingDao.getEventsByType(eventType.value) ?: return@withContext null
            fenteRioEventListingDao.insertEvents(eventsListings)
        }

    /**
     * Calls sendEventAction and passes on its data, which may be null.
     */
    override suspend fun fetchEventStatus(eventId: Int): EventActionResponse? =
        withContext(appCoroutineDispatchers.networkIO) {
            fenteRioEventLActionsApi.sendEventAction(eventId).data
        }
}
