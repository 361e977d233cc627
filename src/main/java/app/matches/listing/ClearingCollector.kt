/*
 * Resets the view model's listing on each broadcast event it collects, ignoring the event's
 * contents.
 */
package app.matches.listing

import app.banner.helper.BroadcastEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ClearingCollector(private val viewModel: ProfileListViewModel) : FlowCollector<BroadcastEvent> {

    override suspend fun emit(value: BroadcastEvent) {
        viewModel.resetListing()
    }
}
