/*
 * Snapshot the view model posts: ordered adapter rows plus event data built from the same page
 * content.
 */
package torsavex

import app.fenterio.eventdetails3.FenteRioEventData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates

internal data class FenteRioDetailUiState(
    val listingItems: List<EventDetailsListingAdapterStates>,
    val eventData: FenteRioEventData
)
