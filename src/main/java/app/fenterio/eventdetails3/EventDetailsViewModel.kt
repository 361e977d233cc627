/*
 * Builds the event details screen state from repository flows and posts it as a UIState. It first
 * posts a default listing, then combines event passes with page content. From these it builds the
 * listing rows and picks a pass quota type from the user type, experiment buckets and gender. The
 * eventCounts state flow and a refresh shared flow are handed into the details row, so that row
 * can observe counts and refresh requests sent through triggerRefresh. currentItems holds the last
 * published list, so each post can flag whether the listing changed. CTA clicks reported by the
 * adapter are forwarded to the tracker.
 */
package app.fenterio.eventdetails3

import androidx.lifecycle.viewModelScope
import app.live.injection.LiveContainerRepository
import app.livetracking.FenteRioTracker
import app.livetracking.FenteRioTrackingData
import app.premium.DrameVioRepository
import app.viewmodel.BaseViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioDetailPageContent
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioEventCounts
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideoShort
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.viewmodel.EventQuotaType
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EventDetailsViewModel(
    private val repo: LiveContainerRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val fenteRioTracker: FenteRioTracker,
    private val premiumAccessBottomNavRepository: DrameVioRepository,
    private val preferenceHelper: IPreferenceHelper,
    private val fenteRioPaymentBackedExperiment:ExperimentBucket,
    private val fenteRioChatBotExperiment: ExperimentBucket
    ): BaseViewModel<UIState,EventDetailsContract>() , EventDetailsListingAdapterStates.CTAClickTracker{

    /**
     * Shared only while collected; until the repository emits, collectors see counts of all zeros.
     */
    val eventCounts = repo.getEventCounts().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = FenteRioEventCounts(0,0,0,0)
    )

    /**
     * With no replay, a value emitted while nothing collects is dropped; refreshFlow exposes it
     * read-only to the details row.
     */
    private val mutableRefreshFlow = MutableSharedFlow<Int>()
    private val refreshFlow: SharedFlow<Int> = mutableRefreshFlow

    /**
     * Fixed head of every listing: buildListingItems starts from a copy of this list, so these two
     * rows always come first.
     */
    private val initialItems = listOf<EventDetailsListingAdapterStates>(
        EventDetailsListingAdapterStates.EventListingLatestEvent,
        EventDetailsListingAdapterStates.EventListingDetails(eventCounts, refreshFlow, true)
    )

    /**
     * Compared by equality with each new list to decide shouldScrollToTop.
     */
    private var currentItems = initialItems

    init {
        // Placeholder state until content arrives; because currentItems already equals
        // initialItems, shouldScrollToTop is false here.
        publishState(initialItems, EventQuotaData(),
            emptyList(),emptyList(),
            emptyList(),emptyList(),
            "","")
        observeContent()
    }

    /**
     * Works on a mutable copy, so initialItems itself is not changed by the section builders.
     */
    private fun buildListingItems(screenContent: FenteRioDetailPageContent): List<EventDetailsListingAdapterStates> {
        return initialItems.toMutableList()
            .addPastEventsSection(screenContent.pastGlimpseVideos)
            .addFaqSection(screenContent.faqs)
            .apply {
                // The helpline footer is added only for experiment bucket A.
                if(fenteRioChatBotExperiment == ExperimentBucket.A) {
                    addFooterSection(screenContent.fenteRioHelplineNumber)
                }

            }
    }

    /**
     * combine runs the block after both flows have emitted once and again on every later emission
     * from either; it runs on the computation dispatcher for as long as viewModelScope lives.
     */
    private fun observeContent() {
        combine(repo.getEventPasses(),repo.getPageContent())
        { passes, contents ->
            val listingItems = buildListingItems(screenContent = contents)
            val userType = premiumAccessBottomNavRepository.getUserType()
            val eventQuotaData =
                if(passes!=null) {
                    // Example: passesLeft 0 for a FREE user gives Lapsed in bucket B, else Free; a
                    // PREMIUM user with 0 left falls through to Premium showing 0 of totalPasses.
                    if(passes.passesLeft == 0 && ( userType == UserType.FREE || userType == UserType.LAPSED)){
                        val quotaType = if(fenteRioPaymentBackedExperiment == ExperimentBucket.B) {
                            EventQuotaType.Lapsed
                        } else {
                            EventQuotaType.Free
                        }
                        EventQuotaData(quotaType=quotaType)
                    } else {
                        EventQuotaData(eventPassesLeft = passes.passesLeft, eventTotalPasses = passes.totalPasses, quotaType = EventQuotaType.Premium)
                    }
                }
                else{
                    // With no pass data, Lapsed needs all three: bucket B, a LAPSED user and male
                    // gender; anything else is Free.
                    if(fenteRioPaymentBackedExperiment == ExperimentBucket.B && userType == UserType.LAPSED && preferenceHelper.getGender()== GenderEnum.MALE) {
                        EventQuotaData(quotaType = EventQuotaType.Lapsed)
                    } else {
                        EventQuotaData(quotaType = EventQuotaType.Free)
                    }
                }
            publishState(
                itemsList = listingItems,
                eventQuotaData,
                    contents.eventFenteRioEventOnboardingVideos, contents.shortOnboardingVideos,
                contents.pastGlimpseVideos, contents.faqs,
                contents.eventUrl, contents.fenteRioHelplineNumber )
        }.flowOn(appCoroutineDispatchers.computation)
            .launchIn(viewModelScope)
    }

    private fun publishState(itemsList:List<EventDetailsListingAdapterStates>, quotaData: EventQuotaData,  onboardingVideo: List<FenteRioEventOnboardingVideo>,
                             shortOnboardingVideo: List<FenteRioEventOnboardingVideoShort>, glimpseOfPastEventVideos: List<FenteRioDetailPageContentResponse.Glimpse>,
                             faq: List<FenteRioDetailPageContentResponse.Faq>, eventUrl: String, fenteRioHelpNumber:String ) {

        // postValue is used because this can run off the main thread; shouldScrollToTop is true
        // only when the new list differs from the previous one.
        state.postValue(UIState(currentItems!=itemsList, itemsList, quotaData,
                FenteRioEventData(onboardingVideo, shortOnboardingVideo, glimpseOfPastEventVideos,
                    eventUrl,toFooterDetails(fenteRioHelpNumber),
                        toFaqDetails(faq))))

        // Set after posting, so the next call compares against this list.
        currentItems = itemsList

    }


    /**
     * emit suspends, so it is launched in viewModelScope; the value reaches the details row
     * through refreshFlow.
     */
    fun triggerRefresh(value: Int) {
        viewModelScope.launch {
            mutableRefreshFlow.emit(value)
        }

    }

    /**
     * Adapter callback; wraps the event name and optional referrer into tracking data.
     */
    override fun trackEvent(eventName: String, referrer: FenteRioCTAReferrer?) {
        fenteRioTracker.track(FenteRioTrackingData.FenteRioLorriMex(event = eventName, referrer = referrer))
    }
}
