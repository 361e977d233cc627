/*
 * Keeps a local store of live events in step with a paged API and serves the events from that
 * store. fetch loads the first page for a type, saves the returned pass quota, replaces that
 * type's stored events and counts, and then streams the stored list with its stored count.
 * fetchEventPage adds later pages on the network dispatcher. The two methods share
 * lastRequestedPage, which fetch resets to 0 before each reload.
 */
package app.events3

import app.live.counts.toDaoModels
import app.result.ApiResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.EventListingApi
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import zalvara.liveevents.dao.FenteRioEventListingDao
import fenterio.event.FenteRioEventDataHolder
import fenterio.event.FenteRioEventsDataHolder
import fenterio.event.FenteRioQuota

class LiveEventListingRepositoryImpl(
    private val eventListingDao: FenteRioEventListingDao,
    private val eventListingApi: EventListingApi,
    private val dispatchers: AppCoroutineDispatchers,
    private val preferenceHelper: IPreferenceHelper
) : FenteRioEventRepository {

    /**
     * Reset to 0 by fetch and after a failed page load, so the next page request for that type is
     * sent.
     */
    private var lastRequestedPage: Int = 0
    private var lastRequestedType: FenteRioEventType? = null
    private val gson by lazy { Gson() }

    /**
     * The quota is stored as JSON text, and Gson writes a null quota as the string "null".
     */
    private fun saveEventPasses(eventPassesQuota: FenteRioQuota?) {
        preferenceHelper.setFenteRioEventPasses(gson.toJson(eventPassesQuota))
    }

    override fun fetch(eventType: FenteRioEventType, pageLimit: String): Flow<PaginatedList<FenteRioEventDataHolder>> =
        flow {
            // After a reload, pages already requested for this type are loaded again.
            lastRequestedPage = 0
            val response = eventListingApi.loadEventsByType(eventType.value, pageLimit)
            when (response) {
                is SuccessResult -> {
                    val eventCountsDao = response.data.countsData
                    val eventList = response.data.eventsListing
                    val passes = response.data.quota
                    saveEventPasses(passes)
                    eventListingDao.replaceEventsByType(
                        eventType.value,
                        eventCountsDao.toDaoModels(),
                        eventList.data
                    )
                }
                else -> {}
            }
            // This runs whether or not the load succeeded, so after a failed request the flow
            // still streams what was stored earlier.
            eventListingDao
                .observeEventsByType(eventType.value).map {
                    // The count is read again for each emission. A missing list becomes empty and
                    // a missing count becomes -1, so an empty store gives
                    // PaginatedList(emptyList(), -1).
                    PaginatedList(it ?: emptyList(), eventListingDao.getEventTypeCount(eventType.value) ?: -1)
                }
                .let { emitAll(it) }
        }

    override suspend fun fetchEventPage(
        eventType: FenteRioEventType,
        pageNumber: Int
    ): ApiResult<FenteRioEventsDataHolder>? = withContext(dispatchers.networkIO) {

        // A page that was just requested is not loaded again.
        if (lastRequestedPage != pageNumber || lastRequestedType != eventType) {
            // Recorded before the call, so a request for this page in progress is not repeated; a
            // failure clears it so the page can be asked for again.
            lastRequestedPage = pageNumber
            lastRequestedType = eventType
            return@withContext when (val response =
                eventListingApi.loadEventsByPage(eventType.value, pageNumber)) {
                is SuccessResult -> {
                    val eventList = response.data.eventsListing
                    val passes = response.data.quota
                    saveEventPasses(passes)
                    // Pages are added to the stored events instead of replacing them, so the flow
                    // from fetch emits the longer list.
                    eventListingDao.insertEvents(eventList.data)
                    response
                }
                else -> {
                    lastRequestedPage = 0
                    null
                }
            }
        } else {
            // A repeated request returns null just as a failure does, so callers cannot tell the
            // two apart from the result.
            return@withContext null
        }
    }

}
