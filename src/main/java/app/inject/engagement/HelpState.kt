/*
 * Holds the help screen's state: loading first, then FAQ content, whether support is open, and the
 * chat user's details.
 */
package app.inject.engagement

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates

sealed class HelpState {
    object Loading : HelpState()
    data class SetData(
        val isInHours: Boolean,
        val faq: EventDetailsListingAdapterStates.FenteRioFAQDetails,
        val freshChatInfo: FreshChatInfo
    ) : HelpState()
}
