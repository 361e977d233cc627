package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideoShort
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates

/**
 * What the event onboarding shows: the videos, past events' glimpses, then the FAQ and the helpline
 * footers.
 */
data class FenteRioOnboardingData(
    val onboardingVideos: List<FenteRioEventOnboardingVideo>,
    val onboardingVideoShorts: List<FenteRioEventOnboardingVideoShort>,
    val pastEvents: List<FenteRioDetailPageContentResponse.Glimpse>,
    val firstFooterItem: EventDetailsListingAdapterStates.FenteRioFAQDetails,
    val secondFooterItem: EventDetailsListingAdapterStates.FenteRioFooterDetails
)
