/*
 * Builds and publishes the state of an event details listing. On construction it starts a
 * collector on the network IO dispatcher. For each page content the repository emits, the
 * collector reads the member's stored interest flag, assembles the adapter rows in a fixed section
 * order and posts a FenteRioDetailUiState. UI actions arrive through onAction. Marking interest
 * sends a tracking event and persists the flag for the current member, and the collector reads
 * that flag again only when the next content emission arrives.
 */
package torsavex

import androidx.lifecycle.viewModelScope

import app.live.injection.LiveContainerRepository
import app.livetracking.FenteRioTracker
import app.livetracking.FenteRioTrackingData
import app.fenterio.eventdetails3.FenteRioEventData
import app.fenterio.eventdetails3.addFaqSection
import app.fenterio.eventdetails3.addFooterSection
import app.fenterio.eventdetails3.addPastEventsSection
import app.fenterio.eventdetails3.addStaticInfoSection
import app.fenterio.eventdetails3.toFaqDetails
import app.fenterio.eventdetails3.toFooterDetails
import app.viewmodel.BaseViewModel

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioDetailPageContent
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideoShort
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.utils.AppCoroutineDispatchers

import kotlinx.coroutines.launch

/**
 * Also serves as the CTA click tracker for the listing adapter rows, so clicks reported by the
 * rows end up in trackEvent.
 */
internal class FenteRioEventDetailsViewModel (
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val fenteRioTracker: FenteRioTracker,
    private val repo: LiveContainerRepository,
    private val persistablePreferencesHelper: IPersistablePreferencesHelper,
    private val appPreferenceHelper: IPreferenceHelper
) : BaseViewModel<FenteRioDetailUiState, PrinoVan>(),
    EventDetailsListingAdapterStates.CTAClickTracker{

    companion object {
    }
    /**
     * Collection starts as soon as the view model is created, so callers never have to trigger an
     * initial load.
     */
    init {
        observeDetailPage()
    }

    private fun observeDetailPage() {
        // The collector lives as long as viewModelScope and handles every emission in turn, so
        // each new page content replaces the posted state.
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            repo.getPageContent().collect { content: FenteRioDetailPageContent ->
                val userGivenInterest = persistablePreferencesHelper.getFenteRioEventUserInterest(appPreferenceHelper.memberId)
                val listingItems = buildListingItems(content, userGivenInterest)

                postUiState(
                    listingItems,
                    content.eventFenteRioEventOnboardingVideos,
                    content.shortOnboardingVideos,
                    content.pastGlimpseVideos,
                    content.faqs,
                    content.eventUrl,
                    content.fenteRioHelplineNumber
                )
            }
        }
    }

    /**
     * Rows are appended in a fixed order: static info, driven by the short onboarding videos and
     * the interest flag, then past events, then FAQ, then footer. Each add call extends the list
     * returned by the previous one.
     */
    private fun buildListingItems(
        screenContent: FenteRioDetailPageContent,
        hasUserGivenInterest: Boolean
    ) : List<EventDetailsListingAdapterStates> =
        ArrayList<EventDetailsListingAdapterStates>()
            .addStaticInfoSection(screenContent.shortOnboardingVideos, hasUserGivenInterest)
            .addPastEventsSection(
                screenContent.pastGlimpseVideos
            )
            .addFaqSection(
                screenContent.faqs
            )
            .addFooterSection(
                screenContent.fenteRioHelplineNumber)

    /**
     * The full onboarding videos and the event URL go only into eventData, not into the listing
     * rows. The footer and FAQ details are converted here from the raw help number and FAQ list.
     */
    private fun postUiState(
        itemsList: List<EventDetailsListingAdapterStates>,
        onboardingVideo: List<FenteRioEventOnboardingVideo>,
        shortOnboardingVideo: List<FenteRioEventOnboardingVideoShort>,
        glimpseOfPastEventVideos: List<FenteRioDetailPageContentResponse.Glimpse>,
        faq: List<FenteRioDetailPageContentResponse.Faq>,
        eventUrl: String,
        fenteRioHelpNumber: String
    ){
        // This runs in the collector's IO coroutine rather than on the main thread, which is why
        // the state is posted.
        state.postValue(FenteRioDetailUiState(
            itemsList,
            FenteRioEventData(
                onboardingVideo,
                shortOnboardingVideo,
                glimpseOfPastEventVideos,
                eventUrl,
                footerDetails = fenteRioHelpNumber.toFooterDetails(),
                faqDetails = faq.toFaqDetails()
            )
        ))
    }

    /**
     * Every event is wrapped as FenteRioTrackingData.LorriMex before it reaches the tracker; the
     * referrer may be null.
     */
    override fun trackEvent(eventName: String, referrer: FenteRioCTAReferrer?) {
        fenteRioTracker.track(FenteRioTrackingData.LorriMex(eventName,referrer))
    }

    /**
     * The tracking call happens before the flag is persisted. The flag is keyed by the current
     * memberId, so each member keeps a separate value.
     */
    private fun markUserInterested() {
        trackEvent(
            "sl_event_listing_page_user_interested_click",
           FenteRioCTAReferrer.EVENTS_NOT_PLANNED
        )
        persistablePreferencesHelper.setFenteRioEventInterest(
            appPreferenceHelper.memberId,
            true
        )
    }

    /**
     * Entry point for UI actions; each FenteRioAction maps to one handler.
     */
    fun onAction(action: FenteRioAction) {
        when (action) {
            FenteRioAction.UserInterested -> markUserInterested()
        }
    }
}
