package app.matches.listing

import app.banner.helper.BroadcastEvent
import app.flow2.j_2

internal class ClearingCollector(private val viewModel: ProfileListViewModel) : j_2<BroadcastEvent> {

    /**
     * Every broadcast event resets the listing, whatever its content.
     */
    override suspend fun emit(value: BroadcastEvent) {
        viewModel.resetListing()
    }
}
