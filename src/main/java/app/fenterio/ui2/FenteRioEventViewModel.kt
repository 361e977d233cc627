/*
 * Turns user actions on an event listing into posted list states and one-shot effects. Actions
 * enter through handleAction or dispatchAction, which route them to list loaders, registration
 * calls, repository refreshes or tracking. Both loaders combine the event-pass flow with a
 * repository event flow mapped through EventListingFlow, and publishStates merges banners and
 * cards into a LoadEventsList state. Paging shares pageIndex, pageMutex and
 * profilePageLoadChecker: loadEventsPage feeds every fetched page into the checker, and loadPage
 * asks that checker before fetching the next page. Four card actions re-dispatch a TrackAction
 * right after starting their main work.
 */
package app.fenterio.ui2

import androidx.lifecycle.viewModelScope
import app.event.listing.EventActions
import app.event.listing.EventStateMapper
import app.event.listing.RequestDTO
import event.repository.EventRepository
import app.events3.FenteRioEventRepository
import app.feature.liveeventregistration.FenteRioRegistrar
import app.livetracking.FenteRioTracker
import app.livetracking.FenteRioTrackingData
import app.live.injection.LiveContainerRepository
import app.profile.state2.PaginationState
import app.result.SuccessResult
import app.zalvara.eventdetails.EventDetailsRepository
import app.zalvara.eventdetails.RefreshFlag
import app.fenterio.registration.ErrorType
import app.fenterio.registration.EventRegistrationUseCase
import app.viewmodel.BaseViewModel
import eventlist.ConfirmedBannerItem
import eventlist.EventListItem
import eventlist.EventCardItem
import eventlist.ResidencyItem
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType.Confirmed
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType.Upcoming
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import fenterio.event.FenteRioEventDataHolder
import fenterio.event.FenteRioQuota

/**
 * Passes itself into every RequestDTO built in EventListingMapper, so the state mapper receives
 * this view model along with each event.
 */
class FenteRioEventViewModel(
    private val repo: FenteRioEventRepository,
    private val mapEventDetailsToEventState: EventStateMapper,
    private val profilePageLoadChecker: PaginationState,
    private val confirmFenteRioEvent: EventRegistrationUseCase,
    private val fenteRioEventActionsRepository: EventRepository,
    private val cancelFenteRioEventParticipation: FenteRioRegistrar,
    private val torsaVexRepository: LiveContainerRepository,
    private val eventDetailsWidgetRepository: EventDetailsRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val fenteRioTracking: FenteRioTracker
) : BaseViewModel<EventListingState, EventListingEffect>(), EventActions {

    /**
     * Starts at 1 and moves forward only when fetchEventPage returns SuccessResult, so a failed
     * page is requested again with the same index; it is read and written only inside pageMutex.
     */
    private var pageIndex = 1

    /**
     * Serializes loadPage so two quick scroll events cannot both pass shouldLoadMore and fetch the
     * same pageIndex.
     */
    private val pageMutex = Mutex()

    /**
     * Preview mode: emptiness is judged on the total from the repository, while showAll uses the
     * mapped list size; with 5 mapped events it shows 3 cards and showAll is true, and with
     * exactly 3 it shows all 3 and showAll is false.
     */
    private fun loadAllEvents(eventType: FenteRioEventType) {

        // combine emits only after both flows have emitted once, then again on each new value from
        // either, and flowOn runs that work on diskIO, which is why results go out through
        // postValue.
        torsaVexRepository.getEventPasses().combine(
            mapToUiState(repo.fetch(eventType))
        ) { eventsPassData, (allEventsList, totalItemCount) ->
            if (totalItemCount == 0) state.postValue(EventListingState.ShowEmptyState(eventType))
            else publishStates(
                allEventsList.take(3),
                allEventsList.size > 3,
                eventType,
                eventsPassData
            )
        }.flowOn(appCoroutineDispatchers.diskIO)
            .launchIn(viewModelScope)
    }

    /**
     * Full-list mode: every mapped item is published with showAll false, and there is no empty
     * state, so an empty page yields only the banners.
     */
    private fun loadEventsPage(eventType: FenteRioEventType) {

        torsaVexRepository.getEventPasses().combine(
            mapToUiState(
                repo.fetch(
                    eventType,
                    "10"
                ).onEach {
                    // Runs before mapping, so the checker sees the raw page wrapped as a
                    // successful Resource before any later ActionNextPage consults it.
                    profilePageLoadChecker.updateFromResource(
                        Resource.success(
                            it
                        )
                    )
                })
        ) { eventsPassData, (allEventsList, totalItemCount) ->
            publishStates(allEventsList, false, eventType, eventsPassData)
        }.flowOn(appCoroutineDispatchers.diskIO)
            .launchIn(viewModelScope)
    }

    /**
     * Builds the list as confirmed banner, free cards, upcoming banners, paid cards; for Upcoming
     * with no pass data and cards A(free), B(paid), C(free) the result is A, C, the residency
     * item, B, while for Confirmed every card lands in paid after the single banner.
     */
    private fun publishStates(
        allEventsList: List<EventUiState>,
        showAll: Boolean,
        eventType: FenteRioEventType,
        eventsPassData: FenteRioQuota?
    ) {
        val list = allEventsList.map(::EventCardItem)
        // Free upcoming events go before the upcoming banners, all others after them
        val (free, paid) = list.partition { it.eventUiState.isFreeTicket && eventType == Upcoming }
        state.postValue(
            EventListingState.LoadEventsList(
                getConfirmedBanners(eventType) + free + getUpcomingBanners(
                    eventType,
                    eventsPassData
                ) + paid,
                showAll
            )
        )
    }

    private fun getConfirmedBanners(eventType: FenteRioEventType): List<EventListItem> {
        return if (eventType == Confirmed) listOf(ConfirmedBannerItem) else emptyList()
    }

    private fun getUpcomingBanners(
        eventType: FenteRioEventType,
        eventsPassData: FenteRioQuota?
    ): List<EventListItem> {
        // A null quota counts as locked, and the residency item appears only in the Upcoming tab;
        // its click dispatches TrackCTAClick back through dispatchAction.
        val isResidencyLocked = eventsPassData == null
        return if (isResidencyLocked && eventType == Upcoming) listOf(
            ResidencyItem {
                dispatchAction(
                    FenteRioAction.TrackCTAClick(
                        eventName = "zalvara_live_banner_upgrade_now_clicked"
                    )
                )
            }
        ) else emptyList()
    }

    /**
     * Wraps the source in EventListingFlow, which is cold, so each collection starts a new
     * collection of the repository flow.
     */
    private fun mapToUiState(source: Flow<PaginatedList<FenteRioEventDataHolder>>) =
        EventListingFlow(source, this)

    /**
     * Maps each PaginatedList into a pair of UI states and the repository's totalItemsAvailable.
     */
    class EventListingFlow(
        private val source: Flow<PaginatedList<FenteRioEventDataHolder>>,
        private val viewModel: FenteRioEventViewModel
    ) : Flow<Pair<List<EventUiState>, Int>> {

        class EventListingMapper(
            private val collector: FlowCollector<Pair<List<EventUiState>, Int>>,
            private val viewModel: FenteRioEventViewModel
        ) : FlowCollector<PaginatedList<FenteRioEventDataHolder>> {
            /**
             * Events whose mapped eventState is null are dropped by mapNotNull, so the list can be
             * shorter than the paired total.
             */
            override suspend fun emit(value: PaginatedList<FenteRioEventDataHolder>) {
                collector.emit(
                    value.data.mapNotNull { eventDetails ->
                        viewModel.mapEventDetailsToEventState.map(
                            RequestDTO(eventDetails, viewModel)
                        ).eventState
                    } to value.totalItemsAvailable
                )
            }
        }

        override suspend fun collect(collector: FlowCollector<Pair<List<EventUiState>, Int>>) {
            source.collect(EventListingMapper(collector, viewModel))
        }
    }

    /**
     * Records the scroll position first so shouldLoadMore decides with it; returning early still
     * releases the lock through withLock, and Idle is posted before each fetch.
     */
    private fun loadPage(eventType: FenteRioEventType, position: Int): Job {
        return viewModelScope.launch {
            pageMutex.withLock {
                profilePageLoadChecker.setLastPosition(position)
                if (profilePageLoadChecker.shouldLoadMore().not()) return@launch
                state.postValue(EventListingState.Idle)
                repo.fetchEventPage(eventType, pageIndex).let {
                    if (it is SuccessResult) pageIndex += 1
                }
            }
        }
    }

    public override fun handleAction(action: FenteRioAction) {
        dispatchAction(action)
    }

    /**
     * Public so the residency click lambda and the registration callback can re-enter it with
     * follow-up actions.
     */
    fun dispatchAction(action: FenteRioAction) {
        when (action) {
            is FenteRioAction.FetchEventListing -> loadAllEvents(action.fenteRioEventType)
            is FenteRioAction.FetchEventPaginatedListing -> loadEventsPage(action.fenteRioEventType)
            is FenteRioAction.SubmitPastEventReasonClicked -> event.postValue(
                EventListingEffect.ShowSubmitMissedEventReasonDialog(
                    action.eventData
                )
            )

            is FenteRioAction.ActionNextPage -> loadPage(action.fenteRioEventType, action.position)
            is FenteRioAction.ViewMatchesClicked -> {
                event.postValue(EventListingEffect.ShowCallLogScreen(action.event))
                dispatchAction(
                    FenteRioAction.TrackAction(
                        "zalvara_live_view_matches_clicked",
                        action.event.eventId,
                        action.event.memberInvitationStatus,
                        action.event.eventStatus
                    )
                )
            }

            is FenteRioAction.ConfirmEvent -> {
                // onCountMeIn only launches a coroutine, so this tracking call goes out before the
                // registration finishes.
                onCountMeIn(action)
                dispatchAction(
                    FenteRioAction.TrackAction(
                        "zalvara_live_count_me_in_clicked",
                        action.event.eventId,
                        action.event.memberInvitationStatus,
                        action.event.eventStatus
                    )
                )
            }

            is FenteRioAction.ShowCancelEventConfirmation -> {
                event.postValue(EventListingEffect.ShowCancelEventConfirmationDialog(action.event))
                dispatchAction(
                    FenteRioAction.TrackAction(
                        "zalvara_live_popup_not_interested_clicked",
                        action.event.eventId,
                        action.event.memberInvitationStatus,
                        action.event.eventStatus
                    )
                )
            }

            is FenteRioAction.CancelEventParticipation -> {
                // As with ConfirmEvent, tracking is dispatched while the cancellation request is
                // still running.
                onNotInterestedConfirmed(action)
                dispatchAction(
                    FenteRioAction.TrackAction(
                        "zalvara_live_not_interested_confirm_clicked",
                        action.event.eventId,
                        action.event.memberInvitationStatus,
                        action.event.eventStatus
                    )
                )
            }

            is FenteRioAction.DeleteAndRefreshEvents -> viewModelScope.launch {
                // Also reached from the registration callback in onCountMeIn, with the event type
                // that the use case supplies.
                fenteRioEventActionsRepository.refreshEventListing(action.eventId, action.eventType)
            }

            is FenteRioAction.SetEventLive -> viewModelScope.launch {
                fenteRioEventActionsRepository.refreshEventListing(action.eventId, action.eventType)
                if (action.isWidgetRefreshNeeded) {
                    // The shared flag is set before refresh is called, so it is already true when
                    // the widget repository refreshes.
                    RefreshFlag.updateShouldRefresh(true)
                    eventDetailsWidgetRepository.refresh()
                }
            }

            is FenteRioAction.RefreshEventsLocal -> viewModelScope.launch {
                fenteRioEventActionsRepository.cacheEventsByType(action.eventType)
            }

            // The ordinal of Confirmed is the index sent with the toast, so reordering that enum
            // changes which value the effect carries.
            FenteRioAction.Idle -> event.postValue(
                EventListingEffect.ShowSuccessToast(
                    "Event moved to Confirmed section",
                    Confirmed.ordinal
                )
            )

            is FenteRioAction.TrackAction -> fenteRioTracking.track(
                FenteRioTrackingData.FenteRioMultiEventTracking(
                    action.eventName,
                    action.memberInvitationStatus,
                    action.eventStatus,
                    action.eventId,
                    FenteRioEventCardReferrer.MULTI_EVENT_LISTING
                )
            )

            is FenteRioAction.TrackCTAClick -> fenteRioTracking.track(
                FenteRioTrackingData.FenteRioLorriMex(
                    action.eventName,
                    action.referrer,
                    action.eventId
                )
            )

            is FenteRioAction.OnJoinEvent -> event.postValue(
                EventListingEffect.OnJoinEvent(
                    action.eventId,
                    action.endTime,
                    action.moderatorSessionLink,
                    action.callType,
                    action.showDeductionQuota,
                    action.showTrialSuccess
                )
            )
            is FenteRioAction.OpenFyiStoppage -> event.postValue(EventListingEffect.OpenFYIStoppage(action.stoppageData))
            // The listing has no effect for the join-now stoppage or the string-referrer tracking (the widget's view
            // model handles those).
            is FenteRioAction.OpenJoinNowStoppage, is FenteRioAction.TrackNewCTAClick -> Unit
        }
    }

    /**
     * Posts the loading effect before launching; on failure with a null errorType nothing follows
     * the hidden loader.
     */
    private fun onNotInterestedConfirmed(action: FenteRioAction.CancelEventParticipation) {
        event.postValue(EventListingEffect.ShowHideLoading(true))
        viewModelScope.launch {
            val response = cancelFenteRioEventParticipation.register(
                app.feature.liveeventregistration.RequestDTO(action.event.eventId)
            )
            // setValue needs the main thread, which holds here because viewModelScope dispatches
            // on the main dispatcher.
            event.setValue(EventListingEffect.ShowHideLoading(false))
            if (response.success) event.postValue(
                EventListingEffect.ShowSuccessToast(
                    "Event moved to Upcoming section",
                    Upcoming.ordinal
                )
            )
            else response.errorType?.let { errorType ->
                event.setValue(EventListingEffect.ShowError(errorType, action.event))
            }
        }
    }

    /**
     * Loading is posted inside the coroutine, unlike onNotInterestedConfirmed, which posts it
     * before launching.
     */
    private fun onCountMeIn(action: FenteRioAction.ConfirmEvent) {
        viewModelScope.launch {
            event.postValue(EventListingEffect.ShowHideLoading(true))

            val response = confirmFenteRioEvent.register(
                app.fenterio.registration.RequestDTO(action.event.eventId) {
                    dispatchAction(
                        FenteRioAction.DeleteAndRefreshEvents(
                            action.event.eventId,
                            it
                        )
                    )
                }
            )

            event.setValue(EventListingEffect.ShowHideLoading(false))

            // Success posts Dismiss; a PremiumPitch error shows the premium pitch, any other error
            // shows ShowError, and a null errorType shows nothing beyond hiding the loader.
            if (response.success) {
                event.setValue(EventListingEffect.Dismiss)
            } else response.errorType?.let { errorType ->
                event.setValue(
                    when (errorType) {
                        ErrorType.PremiumPitch -> EventListingEffect.ShowPremiumPitch(action.event)
                        else -> EventListingEffect.ShowError(errorType, action.event)
                    }
                )
            }
        }
    }
}
