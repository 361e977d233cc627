/*
 * Models what the listing shows: nothing yet, loaded items with a view-all flag, or an empty
 * state.
 */
package app.fenterio.ui2

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import eventlist.EventListItem

sealed class EventListingState {
    object Idle : EventListingState()
    data class LoadEventsList(val itemsList: List<EventListItem>, val showViewAll : Boolean) : EventListingState()
    /**
     * Although private, the event type still counts in the generated equals and toString.
     */
    data class ShowEmptyState(private val fenteRioEventType: FenteRioEventType) : EventListingState()
}
