/*
 * Stores event details in a local database and serves them as a flow that follows whichever event
 * id was most recently refreshed. refresh fetches from the network while a process-wide flag
 * allows it, saves the result, and publishes its event id on a shared signal. observeDetails
 * switches to the DAO flow for that id and caches each value in details. The mutating calls copy
 * the cached details with one field changed and write them back through the DAO, so they have no
 * effect until observeDetails has delivered a row.
 */
package app.zalvara.eventdetails

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.FenteRioEventDetailsWidgetDataSource
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zalvara.liveevents.dao.FenteRioEventListingDao
import app.fenterio.mapper.toEventWidget
import fenterio.event.FenteRioEventDataHolder
import fenterio.event.FenteRioEventDetails

class EventDetailsRepositoryImpl(
    private val fenteRioEventDetailsWidgetApi: FenteRioEventDetailsWidgetDataSource,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val fenteRioEventListingDao: FenteRioEventListingDao,
) : EventDetailsRepository {

    /**
     * Last value emitted by the observed DAO flow; while it is null, updateEventDetails writes
     * nothing.
     */
    private var details: FenteRioEventDataHolder? = null

    // Shared by all instances, so a refresh from any instance reaches every observer
    private val refreshEvents: SharedFlow<Int> = refreshSignal

    /**
     * Applies the block to the cached event details and saves the whole holder on the disk
     * dispatcher, after which the observed DAO flow emits the changed row.
     */
    private suspend fun updateEventDetails(updateDetailsBlock: FenteRioEventDetails.() -> FenteRioEventDetails) {
        val updated = details?.eventDetails?.updateDetailsBlock()
        updated?.let {
            if (details != null) {
                withContext(appCoroutineDispatchers.diskIO) {
                    fenteRioEventListingDao.insertEvent(details!!.copy(eventDetails = it))
                }
            }
        }
    }

    override suspend fun observeDetails(): Flow<FenteRioEventDataHolder?> {
        // coroutineScope waits for the launched refresh, so the flow is returned only after the
        // fetch finishes, or at once when no refresh is due.
        return coroutineScope {
            launch { refresh() }
            // flatMapLatest cancels the previous id's DAO flow as soon as a newer id is emitted.
            refreshEvents.flatMapLatest { eventId ->
                fenteRioEventListingDao.observeEventById(eventId)
            }.onEach { details = it }
        }
    }

    override suspend fun accept() {
        updateEventDetails { copy(invitationStatus = "accepted") }
    }

    override suspend fun cancel() {
        updateEventDetails { copy(status = "cancelled") }
    }

    override suspend fun setFirstFlag() {
        updateEventDetails { copy(isRegClose = true) }
    }

    override suspend fun moderate(eventId: Int) {
        updateEventDetails { copy(status = "moderator") }
    }

    override suspend fun clearDetails() {
        updateEventDetails {
            copy()
        }
    }

    override suspend fun setSecondFlag() {
        updateEventDetails { copy(isRegFull = true) }
    }

    override suspend fun refresh() {
        // The first fetch that maps successfully clears the flag, so later calls skip the network
        // until the flag is set to true again.
        if (RefreshFlag.shouldRefresh) {
            withContext(appCoroutineDispatchers.networkIO) {
                fenteRioEventDetailsWidgetApi.fetchWidgetDetails().data?.let { model ->
                    model.toEventWidget()?.let { fetchedDetails ->
                        withContext(appCoroutineDispatchers.main) { RefreshFlag.updateShouldRefresh(false) }
                        fenteRioEventListingDao.insertEvent(fetchedDetails)
                        // The id emitted here chooses which row every observeDetails flow follows.
                        refreshSignal.emit(fetchedDetails.eventDetails!!.eventId)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * replay = 1 keeps the last id, so a flow collected after a refresh still starts on that
         * event.
         */
        private val refreshSignal = MutableSharedFlow<Int>(replay = 1)
    }
}
