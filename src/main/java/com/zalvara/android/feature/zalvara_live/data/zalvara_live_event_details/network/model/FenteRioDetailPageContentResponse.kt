/*
 * Groups the reply's lists and fields with three nested shapes: a FAQ entry, a past-event glimpse
 * of thumbnail and video, and the conducted and participant counts.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model

/**
 * The meet_content response of the meet event endpoint.
 */
data class FenteRioDetailPageContentResponse(
    val faq: List<Faq>,
    val glimpsePastEventsList: List<Glimpse>,
    val event: Event,
    val customer_care_no: String,
    val onboardingVideo: List<FenteRioEventOnboardingVideo>,
    val onboardingVideosShort: List<FenteRioEventOnboardingVideoShort>,
    val event_url: String
) {
    data class Faq(val title: String, val description: String)

    data class Glimpse(val thumbnail: String, val video: String)

    /**
     * Carries the same two counts as FenteRioEventsConductedCount.
     */
    data class Event(val conducted: Int, val participants: Int)
}
