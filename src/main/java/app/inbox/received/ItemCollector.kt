/*
 * Every view event reloads the view model's current listings, whatever the event's value is.
 */
package app.inbox.received

import app.events.ViewEvent
import kotlinx.coroutines.flow.FlowCollector

class ItemCollector(
    private val viewModel: InboxListingViewModel
) : FlowCollector<ViewEvent> {
    override suspend fun emit(value: ViewEvent) {
        viewModel.reloadListings(viewModel.currentListingsOf())
    }
}
