/*
 * Turns event-detail data and static page content into UI state and onboarding events for an event
 * screen. On Idle or EventEnd, handleAction2 starts a long-running collection of the details flow,
 * and each non-null emission is mapped into the state LiveData. On OnJoinNowClicked, it fetches
 * page content once and emits a ShowOnboarding event built from it. The activeJob field is shared
 * between reloads, and each reload cancels the previous collection before starting a new one.
 */
package app.fenterio.events

import androidx.lifecycle.viewModelScope
import app.date.DateProvider2
import app.event.listing.EventActions
import app.event.listing.EventStateMapper
import app.event.listing.RequestDTO
import app.live.injection.LiveContainerRepository
import app.livetracking.FenteRioTracker
import app.livetracking.FenteRioTrackingData
import app.zalvara.eventdetails.EventDetailsRepository
import app.zalvara.eventdetails.RefreshFlag
import app.fenterio.eventdetails3.toFaqDetails
import app.fenterio.eventdetails3.toFooterDetails
import app.fenterio.ui2.FenteRioAction
import app.viewmodel.BaseViewModel
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.FenteRioRealTimeMatchesBannerFragment
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class EventDetailsViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val fenteRioStaticContentRepository: LiveContainerRepository,
    private val eventDetailsWidgetRepository: EventDetailsRepository,
    private val mapEventDetailsToEventState: EventStateMapper,
    private val fenteRioTracking: FenteRioTracker,
    private val dateProvider: DateProvider2
) : BaseViewModel<EventUiState, OnboardingState>(), EventActions {

    /**
     * Holds the details collection started by the last Idle or EventEnd action; it stays null
     * until the first of them.
     */
    private var activeJob: Job? = null

    private suspend fun loadEventDetails() {
        // Suspends for as long as the flow keeps emitting, so the caller's job stays active until
        // cancelled; null emissions are skipped and leave the previous state in place.
        eventDetailsWidgetRepository.observeDetails().collect { eventDetails ->
            if (eventDetails != null) {
                // The ViewModel passes itself as the actions handler, and the date is read at each
                // emission, so each mapped state uses the time it was built.
                val state = mapEventDetailsToEventState.map(
                    RequestDTO(
                        result = eventDetails,
                        actions = this,
                        currentDate = dateProvider.currentDate(), // Use injected DateProvider2
                    )
                ).uiState
                // postValue is used because this runs on the diskIO dispatcher when launched from
                // handleAction2, not on the main thread.
                this@EventDetailsViewModel.state.postValue(state)
            }
        }
    }

    private fun loadEventPage(
        eventId: Int,
        shouldShowDeductionInfo: Boolean,
        endTime: Long,
        showFreeTrialSuccess: Boolean
    ) {
        // Dismiss current onboarding immediately
        event.value = OnboardingState.Dismissed
        // Runs on the main dispatcher, so the event.value assignments inside are made on the main
        // thread.
        viewModelScope.launch(appCoroutineDispatchers.main) {
            try {
                // Takes only the first emission of the content flow, so one click yields at most
                // one onboarding event.
                val content = fenteRioStaticContentRepository.getPageContent().first()
                // Resets to None before setEvent, so the event goes Dismissed, then None, then
                // ShowOnboarding.
                event.value = OnboardingState.None
                this@EventDetailsViewModel.setEvent(
                    OnboardingState.ShowOnboarding(
                        eventId = eventId,
                        eventUrl = content.eventUrl,
                        data = FenteRioOnboardingData(
                            fenteRioEventOnboardingVideos = content.eventFenteRioEventOnboardingVideos,
                            newUserShortVideos = content.shortOnboardingVideos,
                            pastGlimpseVideos = content.pastGlimpseVideos,
                            faq = content.faqs.toFaqDetails(),
                            footerDetails = content.fenteRioHelplineNumber.toFooterDetails(),
                        ),
                        shouldShowDeductionInfo = shouldShowDeductionInfo,
                        endTime = endTime,
                        showFreeTrialSuccess = showFreeTrialSuccess
                    )
                )
            } catch (e: Exception) {
                // If the content fetch or mapping throws, the event is reset to None so it does
                // not stay Dismissed.
                event.value = OnboardingState.None
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles the ViewModel's own EventState actions. FenteRioAction goes through handleAction,
     * which does nothing here.
     */
    fun handleAction2(action: EventState) {
        when (action) {
            is EventState.OnJoinNowClicked -> {
                loadEventPage(
                    eventId = action.eventId,
                    shouldShowDeductionInfo = action.shouldShowDeductionInfo,
                    endTime = action.endTime,
                    showFreeTrialSuccess = action.showFreeTrialSuccess
                )
            }
            is EventState.Idle -> {
                // Cancels any running collection first, so a reload replaces the earlier
                // collection rather than running beside it.
                activeJob?.cancel()
                activeJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
                    loadEventDetails()
                }
            }

            is EventState.SetEventLive -> {
                // If the UI state is already FenteRioEventLive, neither the banner flag nor the
                // moderate call runs, so repeated SetEventLive actions while live do nothing.
                if (state.value !is EventUiState.FenteRioEventLive) {
                    FenteRioRealTimeMatchesBannerFragment.setEventLive(true)
                    // Launched without a dispatcher argument, so it uses viewModelScope's default
                    // context and is not tracked by activeJob.
                    viewModelScope.launch {
                        eventDetailsWidgetRepository.moderate(action.eventId)
                    }
                }
            }

            is EventState.EventEnd -> {
                // Flag the tab data to be refreshed, then reload the event details
                RefreshFlag.instance.updateShouldRefresh(true)
                // Same cancel-then-relaunch as Idle; the refresh flag is set just before, so it is
                // already true when the new collection starts.
                activeJob?.cancel()
                activeJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
                    loadEventDetails()
                }
            }
        }
    }

    override fun handleAction(action: FenteRioAction) {
    }

    /**
     * Tracks event click action
     * @param eventName name of event
     * @param eventId id of event
     * @param referrer referrer of event.
     * */
    fun trackEventClick(
        eventName: String,
        eventId: Int,
        referrer: FenteRioCTAReferrer = FenteRioCTAReferrer.ZALVARA_LIVE_RAT
    ) {
        // The referrer is sent as the eventType field; calls that omit it send ZALVARA_LIVE_RAT.
        fenteRioTracking.track(FenteRioTrackingData.LorriMex(
            eventName = eventName,
            eventType = referrer,
            eventId = eventId
        ))
    }
}
