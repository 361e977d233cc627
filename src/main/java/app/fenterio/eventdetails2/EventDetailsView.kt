/*
 * Contract for the event details screen: paired getters and setters for short videos, onboarding
 * videos, glimpses, FAQ and footer details, plus the event id and a way to open a URL. Getters
 * return lists with nullable elements, while setters for short videos and glimpses take non-null
 * elements.
 */
package app.fenterio.eventdetails2

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideoShort
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates

interface EventDetailsView {
    fun getShortVideos(): List<FenteRioEventOnboardingVideoShort?>
    fun openUrl(url: String)
    fun getFooterDetails(): EventDetailsListingAdapterStates.FenteRioFooterDetails
    /**
     * May return null, so callers must handle a missing event id.
     */
    fun getEventId(): String?
    fun setShortVideos(videos: List<FenteRioEventOnboardingVideoShort>)
    fun getGlimpses(): List<FenteRioDetailPageContentResponse.Glimpse?>
    fun getFaqDetails(): EventDetailsListingAdapterStates.FenteRioFAQDetails
    /**
     * Unlike the other list setters, this one takes a mutable list that may hold null entries.
     */
    fun setOnboardingVideos(videos: MutableList<FenteRioEventOnboardingVideo?>)
    fun setGlimpses(videos: List<FenteRioDetailPageContentResponse.Glimpse>)
    fun getOnboardingVideos(): List<FenteRioEventOnboardingVideo?>
    fun setFaqDetails(faq: EventDetailsListingAdapterStates.FenteRioFAQDetails)
    fun setFooterDetails(footerDetails: EventDetailsListingAdapterStates.FenteRioFooterDetails)
}
