/*
 * Maps the network response for an event detail page to the content model, copying fields one to
 * one and folding the event's conducted and participants counts into one
 * FenteRioEventsConductedCount. JvmName lets Java callers reach the extension function as a static
 * method of FenteRioDetailMapper.
 */
@file:JvmName("FenteRioDetailMapper")

package live.event.mapper

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioDetailPageContent
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioEventsConductedCount
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse

fun FenteRioDetailPageContentResponse.toDetailPageContent(): FenteRioDetailPageContent {
    return FenteRioDetailPageContent(
        faqs = this.faq,
        pastGlimpseVideos = this.glimpsePastEventsList,
        eventDetails = FenteRioEventsConductedCount(
            this.event.conducted,
            this.event.participants
        ),
        fenteRioHelplineNumber = this.customer_care_no,
        eventFenteRioEventOnboardingVideos = this.onboardingVideo,
        shortOnboardingVideos = this.onboardingVideosShort,
        eventUrl = this.event_url,
    )
}
