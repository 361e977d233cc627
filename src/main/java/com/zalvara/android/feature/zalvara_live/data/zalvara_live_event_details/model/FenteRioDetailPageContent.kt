package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideoShort

/**
 * The event details page's content, as the screens read it.
 */
data class FenteRioDetailPageContent(
    val faqs: List<FenteRioDetailPageContentResponse.Faq>,
    val pastGlimpseVideos: List<FenteRioDetailPageContentResponse.Glimpse>,
    val eventDetails: FenteRioEventsConductedCount,
    val fenteRioHelplineNumber: String,
    val eventFenteRioEventOnboardingVideos: List<FenteRioEventOnboardingVideo>,
    val shortOnboardingVideos: List<FenteRioEventOnboardingVideoShort>,
    val eventUrl: String
)
