/*
 * Drives an event widget from one observable source of event details. Each emitted item goes
 * through the state mapper into an event UI state. One collector posts widget states and may raise
 * an onboarding event. A second collector on the same stream sets the dashboard swipe flag.
 * onViewAction starts or restarts both collectors, cancelling earlier ones through the two Job
 * fields. handleAction routes UI actions to registration, joining, tracking and repository calls,
 * and reports one-off results through LiveEvent values.
 */
package zalvara.live.events

import androidx.lifecycle.viewModelScope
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
import app.fenterio.registration.ErrorType
import app.fenterio.registration.EventRegistrationUseCase

import app.fenterio.ui2.FenteRioAction
import app.viewmodel.BaseViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.TimeLeft
import com.zalvara.android.utils.AppCoroutineDispatchers
import dashboard.MyZalvaraDashboardState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import fenterio.event.FenteRioEventDataHolder

class FenteRioViewModel(
    private val eventDetailsWidgetRepository: EventDetailsRepository,
    private val fenteRioStaticContentRepository: LiveContainerRepository,
    private val mapEventDetailsToEventState: EventStateMapper,
    private val confirmFenteRioEvent: EventRegistrationUseCase,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val fenteRioTracking: FenteRioTracker,
    private val prefs: IPreferenceHelper,
    private val iPersistablePreferencesHelper: IPersistablePreferencesHelper
): BaseViewModel<WidgetEvent, LiveEvent>(), EventActions {

    /**
     * Holds the listing collector so observeEventListing can cancel it before launching a
     * replacement; it stays null until the first restart.
     */
    private var collectionJob: Job? = null

    /**
     * Holds the collector started by observeEventDetails; the new job is launched before the old
     * one is cancelled, so for a moment both exist.
     */
    private var detailsJob: Job? = null

    private fun observeEventDetails() =
        viewModelScope.launch {
            val flow: Flow<FenteRioEventDataHolder?> = eventDetailsWidgetRepository.observeDetails()
            // collectLatest abandons work for an item when a newer one arrives; null items are
            // skipped entirely, so the swipe flag keeps whatever value it had before.
            flow.collectLatest { eventData ->
                eventData?.let {
                    val mappedEvents = mapEventDetailsToEventState.map(
                        RequestDTO(eventData, this@FenteRioViewModel)
                    )

                    // Example: an attending state with DaysLeft of 1 shows the swipe and DaysLeft
                    // of 3 hides it; other countdown types leave the flag as it was; a live event
                    // shows it; any other state, including a null eventState, hides it.
                    when (val eventState = mappedEvents.eventState) {
                        is EventUiState.FenteRioEventAttending -> {
                            // Debug text only; nothing is logged.
                            "autoSwipeToFenteRio: ${eventState.countdownType}"
                            when (val countdownType = eventState.countdownType) {
                                is TimeLeft.DaysLeft -> {
                                    "Days left: ${countdownType.days}"
                                    MyZalvaraDashboardState.setFenteRioSwipeVisible(countdownType.days <= 1)
                                }
                                else -> {

                                }
                            }
                        }
                        is EventUiState.FenteRioEventLive -> {
                            MyZalvaraDashboardState.setFenteRioSwipeVisible(true)
                        }
                        else -> {
                            MyZalvaraDashboardState.setFenteRioSwipeVisible(false)
                        }
                    }
                }
            }
        }.also {
            // Only the most recently started details collector is kept running.
            detailsJob?.cancel()
            detailsJob = it
        }


    /**
     * Runs on the computation dispatcher and uses plain collect, so every emitted item is handled
     * in order rather than only the latest.
     */
    private fun observeEventListing() {
        collectionJob?.cancel()
        collectionJob = viewModelScope.launch(appCoroutineDispatchers.computation) {
            eventDetailsWidgetRepository.observeDetails().collect {
                // A null details item clears the widget and skips both mapping and the onboarding
                // check.
                if (it == null) {
                    state.postValue(WidgetEvent.Reset)
                    return@collect
                }
                val eventUiState = mapEventDetailsToEventState.map(RequestDTO(it, this@FenteRioViewModel)).eventState
                // The onboarding check runs before the widget state is posted, so both come from
                // the same mapped state.
                showOnboardingIfNeeded(eventUiState)
                val widgetEvent = if (eventUiState != null) {
                    // Gender is read from preferences again on every emission rather than cached.
                    WidgetEvent.ShowWidget(eventUiState, prefs.getGender())
                } else {
                    WidgetEvent.Reset
                }
                // postValue is used because this coroutine runs on the computation dispatcher, not
                // the main thread.
                state.postValue(widgetEvent)
            }
        }
    }

    /**
     * Sets Empty right away, then waits for one emission of the static page content. On success it
     * writes Ignored and then sends the join event built from that content. On any exception it
     * sends Ignored, prints the stack trace and sends no join event.
     */
    private fun loadVoxCallDetails(action: FenteRioAction.OnJoinEvent) {
        setEvent(LiveEvent.Empty)
        viewModelScope.launch {
            try {
                // first() takes only the current page content and stops collecting.
                val staticContent = fenteRioStaticContentRepository.getPageContent().first()
                event.value = LiveEvent.Ignored
                setEvent(
                    LiveEvent.OnJoinEventFenteRio(
                        eventId = action.eventId,
                        eventUrl = staticContent.eventUrl,
                        onboardingData = FenteRioOnboardingData(
                                onboardingVideos = staticContent.eventFenteRioEventOnboardingVideos,
                                onboardingVideoShorts = staticContent.shortOnboardingVideos,
                                pastEvents = staticContent.pastGlimpseVideos,
                                firstFooterItem = toFaqDetails(staticContent.faqs),
                                secondFooterItem = toFooterDetails(staticContent.fenteRioHelplineNumber)
                        ),
                        showDeductionQuota = action.showDeductionQuota,
                        showTrialSuccess = action.showTrialSuccess,
                        eventEndTime = action.endTime
                    )
                )
            } catch (e: Exception) {
                setEvent(LiveEvent.Ignored)
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets Empty and then registers for the event. On success it marks the event accepted in the
     * repository and sends Blank. PremiumPitch sends a premium pitch and stops there. Other error
     * types first update repository state and then send ShowError. If the call fails without an
     * error type, only Ignored is sent.
     */
    private fun countMeIn(action: FenteRioAction.ConfirmEvent) {
        viewModelScope.launch {
            setEvent(LiveEvent.Empty)
            val request = app.fenterio.registration.RequestDTO(eventId = action.event.eventId)
            val response = confirmFenteRioEvent.register(request)
            event.value = LiveEvent.Ignored
            when {
                response.success -> {
                    eventDetailsWidgetRepository.accept()
                    setEvent(LiveEvent.Blank)
                }
                response.errorType != null -> {
                    // PremiumPitch is matched by equality and returns early, so it never reaches
                    // the repository updates or ShowError below.
                    if(response.errorType == ErrorType.PremiumPitch) {
                        setEvent(LiveEvent.ShowPremiumPitch(action.event))
                        return@launch
                    }
                    // Each of these three error types changes what the repository holds before the
                    // error is shown; any other error type only shows the error.
                    when (response.errorType) {
                        is ErrorType.CancelledEvent -> eventDetailsWidgetRepository.cancel()
                        is ErrorType.RegistrationClosed -> eventDetailsWidgetRepository.setFirstFlag()
                        is ErrorType.RegistrationFull -> eventDetailsWidgetRepository.setSecondFlag()
                        else -> Unit
                    }
                    setEvent(LiveEvent.ShowError(response.errorType, action.event))
                }
            }

        }
    }

    /**
     * Only the invited state can trigger onboarding, and only while hasShownFenteRioOnBoarding
     * is false.
     */
    private fun showOnboardingIfNeeded(eventCardState: EventUiState?) {

        // A null mapped state never triggers onboarding.
        if (eventCardState == null)
            return

        when(eventCardState){

            is EventUiState.FenteRioEventInvitedState -> {

                // The flag is only read here and is not set anywhere in this class. As long as it
                // stays false, every emission of an invited state posts another onboarding event.
                val hasOptedIn = iPersistablePreferencesHelper.hasShownFenteRioOnBoarding

                if (!hasOptedIn)
                    event.postValue(
                        LiveEvent.ShowOnBoarding(
                            eventCardState.eventTimeStamp,
                            eventCardState.eventId
                        )
                    )
            }
            else -> { }

        }
    }

    /**
     * Central dispatcher for UI actions. ConfirmEvent and ViewMatchesClicked call back into it
     * with a TrackAction, so tracking uses the same branch; the recursion goes one level deep.
     * Action types with no branch fall to the empty else.
     */
    fun handleAction4(action: FenteRioAction) {
        when(action){

            is FenteRioAction.ConfirmEvent -> {
                countMeIn(action)
                handleAction4(
                    FenteRioAction.TrackAction(
                        eventName = "zalvara_live_count_me_in_clicked",
                        eventId = action.event.eventId,
                        memberInvitationStatus = action.event.memberInvitationStatus,
                        eventStatus = action.event.eventStatus
                    )
                )
            }

            is FenteRioAction.OnJoinEvent ->{
                // VOX calls need static content fetched before joining; every other call type
                // joins at once with the moderator session link.
                if(action.callType == FenteRioCallType.VOX){
                    loadVoxCallDetails(action)
                }else{
                    setEvent(LiveEvent.OnJoinEvent(action.moderatorSessionLink))
                }
            }

            is FenteRioAction.RefreshEventsLocal -> {
                // Clearing runs in a coroutine, so this returns before the details are cleared.
                viewModelScope.launch {
                    eventDetailsWidgetRepository.clearDetails()
                }
            }

            is FenteRioAction.ViewMatchesClicked -> {
                // Shows the call log for the event first, then records the click through the
                // tracking branch.
                event.postValue(LiveEvent.ShowCallLogScreen(action.event))
                handleAction4(
                    FenteRioAction.TrackAction(
                        eventName = "zalvara_live_view_matches_clicked",
                        eventId = action.event.eventId,
                        memberInvitationStatus = action.event.memberInvitationStatus,
                        eventStatus = action.event.eventStatus
                    )
                )
            }

            is FenteRioAction.TrackAction ->{
                // The referrer is fixed to the dashboard widget for every tracked action that
                // comes through this branch.
                fenteRioTracking.track(
                    FenteRioTrackingData.FenteRioMultiEventTracking(
                        event = action.eventName,
                        memberInvitationStatus = action.memberInvitationStatus,
                        eventStatus = action.eventStatus,
                        eventId = action.eventId,
                        referrer = FenteRioEventCardReferrer.MY_ZALVARA_WIDGET
                    )
                )
            }

            is FenteRioAction.TrackCTAClick ->{
                // Sends only the event name and event id; no status fields are passed with this
                // tracking type.
                fenteRioTracking.track(
                    FenteRioTrackingData.FenteRioLorriMex(
                        event = action.eventName,
                        eventId = action.eventId
                    )
                )
            }

            is FenteRioAction.TrackNewCTAClick ->{
                // Unlike TrackCTAClick, the referrer here comes from the action itself.
                fenteRioTracking.track(
                    FenteRioTrackingData.FenteRioNewLorriMex(
                        event = action.eventName,
                        referrer = action.referrer,
                        eventId = action.eventId
                    )
                )
            }

            is FenteRioAction.SubmitPastEventReasonClicked -> {
                // Only posts the dialog request; no repository call happens here.
                event.postValue(LiveEvent.ShowSubmitMissedEventReasonDialog(action.eventData))
            }

            is FenteRioAction.DeleteAndRefreshEvents -> {
                viewModelScope.launch {
                    // The global refresh flag is set before refresh is called, so the repository
                    // call runs with it already true.
                    RefreshFlag.shouldRefresh = true
                    eventDetailsWidgetRepository.refresh()
                }
            }

            is FenteRioAction.SetEventLive -> {
                viewModelScope.launch {
                    // Passes the event id to the repository's moderate call, launched in a
                    // coroutine so this returns at once.
                    eventDetailsWidgetRepository.moderate(action.eventId)
                }
            }

            is FenteRioAction.OpenFyiStoppage -> {
                // Forwards the stoppage data unchanged to observers.
                event.postValue(LiveEvent.OpenFYIStoppage(action.stoppageData))
            }

            is FenteRioAction.OpenJoinNowStoppage -> {
                event.postValue(LiveEvent.OpenJoinNowStoppage(action.stoppageData))

            }
            else -> {

            }
        }
    }

    /**
     * Dismissed restarts both collectors. Idle also sets the global refresh flag before restarting
     * them. Any other signal is ignored.
     */
    fun onViewAction(action: Signal) {
        if(action == Signal.Dismissed) {
            observeEventListing()
            observeEventDetails()
        }
        else if(action == Signal.Idle) {
            RefreshFlag.shouldRefresh = true
            observeEventListing()
            observeEventDetails()
        }

    }


    /**
     * Delegates the action to handleAction4, which holds all the branching logic.
     */
    override fun handleAction(action: FenteRioAction) {
        handleAction4(action)
    }

}
