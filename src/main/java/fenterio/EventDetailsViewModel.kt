/*
 * Drives the event details screen: onAction routes each EventAction either to a streaming load of
 * event details or to a one-shot fetch of static page content. Loading collects repository
 * emissions on the disk IO dispatcher. Each non-null emission is mapped, with the current time,
 * into a UI state that is posted to state. Joining sets event to Loading, reads the first
 * page-content emission and emits a Ready event with onboarding data, falling back to Idle on
 * failure. loadJob holds the single active collector, so Load and Refresh cancel the previous one
 * before starting another.
 */
package fenterio

import androidx.lifecycle.viewModelScope
import date.DateProvider2
import app.event.listing.EventActions
import app.event.listing.EventStateMapper
import app.event.listing.RequestDTO2
import app.live.injection.LiveContainerRepository
import app.livetracking.FenteRioTracker
import app.livetracking.FenteRioTrackingData
import app.zalvara.eventdetails.EventDetailsRepository
import app.zalvara.eventdetails.RefreshFlag
import onboarding.toFaqDetails
import onboarding.toFooterDetails
import app.fenterio.ui2.FenteRioAction
import app.viewmodel.BaseViewModel
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_real_time_event_card.fragment.FenteRioRealTimeEventFragment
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
) : BaseViewModel<EventUiState, ScreenEvent>(), EventActions {

    /**
     * Holds the running details collector. It is replaced on each Load or Refresh so that only one
     * collection writes to state at a time.
     */
    private var loadJob: Job? = null
    override fun handleAction(action: FenteRioAction) {}
    /**
     * Suspends for as long as the repository flow stays open, so the calling job ends only when it
     * is cancelled or the flow completes.
     */
    private suspend fun loadEventDetails() {
        eventDetailsWidgetRepository.observeDetails().collect {
            // Null emissions leave the current state untouched
            if (it != null) {
                // The current time is read again for each emission, and the view model passes
                // itself as the actions handler for the mapped state.
                val uiState = mapEventDetailsToEventState.map(
                    RequestDTO2(
                        fenteRioListingEventData = it,
                        actions = this,
                        currentTime = dateProvider.currentTimeMillis()
                    )
                )
                // Posts rather than sets, because this runs on the disk IO dispatcher used by Load
                // and Refresh.
                state.postValue(uiState.state)
            }
        }
    }

    private fun openEvent(eventId: Int, endTime: Long, showDeductionQuota: Boolean, showFreeTrailSuccess: Boolean) {
        // Loading is shown at once, before the content fetch starts.
        event.value = ScreenEvent.Loading
        viewModelScope.launch(appCoroutineDispatchers.main) {
            try {
                // first() takes only the first emission and then stops collecting. An empty flow
                // throws here, and the catch below turns that into Idle.
                val content = fenteRioStaticContentRepository.getPageContent().first()
                // Loading is cleared before setEvent delivers the Ready event.
                event.value = ScreenEvent.Idle
                setEvent(
                    ScreenEvent.Ready(
                        eventId = eventId,
                        eventUrl = content.eventUrl,
                        onboardingData = FenteRioOnboardingData(
                            content.eventFenteRioEventOnboardingVideos,
                            content.shortOnboardingVideos,
                            content.pastGlimpseVideos,
                            content.faqs.toFaqDetails(),
                            content.fenteRioHelplineNumber.toFooterDetails()
                        ),
                        endTime = endTime,
                        shouldShowDeductionInfo = showDeductionQuota,
                        showFreeTrialSuccess = showFreeTrailSuccess
                    )
                )
            } catch (e: Exception) {
                // Any failure, including a missing content emission, clears Loading and emits no
                // Ready event.
                event.value = ScreenEvent.Idle
                e.printStackTrace()

            }
        }
    }

    fun onAction(action: EventAction) {
        when (action) {
            is EventAction.OnJoinNowClicked -> {
                openEvent(
                    eventId = action.eventId,
                    endTime = action.endTime,
                    showDeductionQuota = action.showDeductionQuota,
                    showFreeTrailSuccess = action.showFreeTrailSuccess
                )
            }
            is EventAction.Load -> {
                // Cancelling first keeps only one collector writing to state.
                loadJob?.cancel()
                loadJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
                    loadEventDetails()
                }
            }
            is EventAction.SetEventLive -> {
                // Skips the go-live work when the current state is already live, so repeated
                // SetEventLive actions trigger nothing further.
                if(state.value !is EventUiState.FenteRioEventLive) {
                    FenteRioRealTimeEventFragment.setEventLive(true)
                    viewModelScope.launch {
                        // Launched without a dispatcher, so it starts on viewModelScope's main
                        // dispatcher, unlike the disk IO loads.
                        eventDetailsWidgetRepository.moderate(action.eventId)
                    }
                }
            }
            is EventAction.Refresh -> {
                // The refresh flag is set before the collector restarts. Apart from that, this
                // path matches Load.
                RefreshFlag.instance.updateShouldRefresh(true)
                loadJob?.cancel()
                loadJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
                    loadEventDetails()
                }
            }

        }
    }

    /**
     * Sends a click event with the given name and id through the tracker, without changing state.
     */
    fun trackEventClick(eventName: String, eventId: Int) {
        fenteRioTracking.track(data = FenteRioTrackingData.LorriMex(event = eventName, eventId = eventId))
    }

}
