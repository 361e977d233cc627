/*
 * Gathers the content of an event detail page: full and short onboarding videos, past-event
 * glimpses, the event URL, and ready-built footer and FAQ section states. The short videos and
 * glimpses have the list types that addStaticInfoSection and addPastEventsSection take.
 * footerDetails and faq have the types that toFooterDetails and toFaqDetails return. toString
 * lists every field.
 */
package app.fenterio.eventdetails3

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideoShort
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates

data class FenteRioEventData(
    val onboardingVideo: List<FenteRioEventOnboardingVideo>,
    val shortOnboardingVideos: List<FenteRioEventOnboardingVideoShort>,
    val glimpseOfPastEventsVideos: List<FenteRioDetailPageContentResponse.Glimpse>,
    val eventUrl: String,
    val footerDetails: EventDetailsListingAdapterStates.FenteRioFooterDetails,
    val faq: EventDetailsListingAdapterStates.FenteRioFAQDetails
) {
    override fun toString(): String {
        return "FenteRioEventData(onboardingVideo=$onboardingVideo, shortOnboardingVideos=$shortOnboardingVideos, glimpseOfPastEventsVideos=$glimpseOfPastEventsVideos, eventUrl=$eventUrl, footerDetails=$footerDetails, faq=$faq)" }
}
