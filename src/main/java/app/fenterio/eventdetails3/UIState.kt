/*
 * Snapshot the view model posts: listing rows, pass quota, event media and help data, plus a
 * scroll-to-top flag.
 */
package app.fenterio.eventdetails3

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates

data class UIState(
    val shouldScrollToTop:Boolean,
    val listingItems: List<EventDetailsListingAdapterStates>,
    val quotaData : EventQuotaData,
    val eventData: FenteRioEventData,
)
