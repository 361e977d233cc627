/*
 * Drives a live matching event screen by turning user actions from onAction and socket messages
 * from the event connection into FenteRioState values and one-off FenteRioEffect values. A Connect
 * action opens the connection on the io dispatcher and passes every incoming SocketMessage to
 * EventFlowCollector. Requests to the server go out through one shared Channel that the connection
 * reads. Several MutableStateFlow fields (first search flag, connected flag, waiting flag, expiry
 * time) are written by both the action side and the socket side, and they decide which state is
 * built next. Disposal logs the member out when a login is present, cancels the scope and disposes
 * the connection.
 */
package app.fenririx

import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel.CallEndReason
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel.EventEndReason
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel.FindMatchLabels

import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlinx.coroutines.channels.Channel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

import java.util.concurrent.atomic.AtomicBoolean

import app.tracking7.TrackingSender
import viewmodel2.BaseViewModel
import app.dispatchers.DispatcherProvider
import app.date.DateProvider
import app.live.contracts.FeatureToggle
import app.member.profile.MemberRepository
import events.socket.EventConnection
import app.session4.SessionController
import app.socket.error.CallEndStatus
import app.socket.error.Disconnected
import app.socket.error.EventStatusEvent
import app.socket.error.Idle
import app.socket.error.InvalidError
import app.socket.error.MatchCountEvent
import app.socket.error.MatchFound
import app.socket.error.FenteRioRequest
import app.socket.error.SocketMessage

/**
 * The state starts as an onboarding state with no wait time, and every later screen change goes
 * through setState or sendEvent from BaseViewModel.
 */
class FenteRioViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val repo: EventConnection,
    private val dateProvider: DateProvider,
    private val tracking: TrackingSender,
    private val memberRepository: MemberRepository,
    private val sdkManager: SessionController,
    private val fenteRioNewWaitingExperimentProvider: FeatureToggle,
) : BaseViewModel<FenteRioState, FenteRioEffect>(appCoroutineDispatchers) {

    // cleared once the event reports that it has closed
    private val flowActive = AtomicBoolean(true)

    /**
     * True until the first MatchFound message, and compareAndSet(true, false) makes that switch
     * one-way, so every state built afterwards carries the SEARCH label instead of
     * FIRST_TIME_SEARCH.
     */
    private val firstTimeSearch = MutableStateFlow(value = true)

    /**
     * Only moves from false to the hasCallConnected value of an ended call, so once one call has
     * connected it stays true, and it is copied into every EventEnd state.
     */
    private val connected = MutableStateFlow(value = false)

    /**
     * Holds the wait time from the most recent CallEndStatus message that carried one.
     */
    private val deadline = MutableStateFlow(value = 0L)
    /**
     * The initial onboarding state has no wait time until the first status message arrives.
     */
    override fun createInitialState(): FenteRioState {
        return FenteRioState.OnboardingState(null)
    }

    /**
     * Read at each use rather than stored, so a state built after the first match picks up the new
     * label.
     */
    private val getFirstTimeSearchLabel: FindMatchLabels
        get() = if (firstTimeSearch.value) FindMatchLabels.FIRST_TIME_SEARCH else FindMatchLabels.SEARCH

    /**
     * Created on first use; the same instance is handed to repo.connect and used by onAction, so
     * both sides share it. Its buffer holds one request, and trySend never suspends, so a request
     * sent while another is still unread is not queued.
     */
    private val eventChannel: Channel<FenteRioRequest> by lazy {
        Channel(1)
    }

    /**
     * Set by Connect and attached to every tracking request; it stays empty until then.
     */
    private val eventId = MutableStateFlow(value = "")

    /**
     * Becomes true with the first status that carries a wait time, and refreshState uses it to
     * choose between searching and ready to join.
     */
    private val waitingForMatch = MutableStateFlow(value = false)

    /**
     * Added to dateProvider.now() to build expiry timestamps, so now() must return the same unit
     * (milliseconds, per the 5 min note).
     */
    private val extensionDuration = 300000L // 5 min
    /**
     * Accepted, MatchCountEvent and MainWaitingExtending all read or write this value, so the main
     * waiting countdown keeps one end point across match count updates.
     */
    private var expiryTime = MutableStateFlow(0L)

    /**
     * Suspends for as long as the connection flow runs, handing each message to a new
     * EventFlowCollector, while requests return to the server through eventChannel.
     */
    private suspend fun collectEvents(eventId: String, eventUrl: String, vendor: String) {
        repo.connect(eventId, vendor, eventUrl, eventChannel).collect(EventFlowCollector())
    }

    private fun initializeSdk() {
        sdkManager.initialize("zalvara_live")
    }

    /**
     * Logs out only when the stored member login is non-empty; it is called only from
     * cancelAndDispose.
     */
    private suspend fun logoutIfNeeded() {
        if (this.memberRepository.getMemberLogin().isNotEmpty()) this.sdkManager.logout()
    }

    /**
     * Builds an onboarding state from the wait time alone, leaving its other argument at its
     * default.
     */
    private fun showWaitingState(waitTime: Long) = setState(
        FenteRioState.OnboardingState(
            waitTime = waitTime,
        ),
    )

    /**
     * Runs after the event closes. Example: at 1000 seconds with no wait started, the
     * ready-to-join state gets 1010.
     */
    private fun refreshState() {
        if (waitingForMatch.value) {
            setState(
                FenteRioState.FindMatchState(
                    label = getFirstTimeSearchLabel,
                ),
            )
        } else {
            setState(
                FenteRioState.NewReadyToJoinState(
                    dateProvider.currentTimeInSeconds() + 10,
                ),
            )
        }
    }

    /**
     * Uses the event id current at call time, so tracking before Connect sends an empty id.
     */
    private fun trackEvent(trackableEvent: FenteRioTrackingEvents, state: Boolean? = null) {
        tracking.track(
            TrackingSender.RequestDTO(
                eventName = trackableEvent,
                eventId = eventId.value,
                state = state,
                null,
            ),
        )
    }

    /**
     * Entry point for UI actions; each branch updates the state, sends a request through
     * eventChannel, emits an effect, or does a mix of these.
     */
    fun onAction(action: FenteRioCallState) {
        when (action) {
            is FenteRioCallState.Connect -> {
                eventId.value = action.eventId
                val eventUrl = action.eventUrl
                when {
                    // The event id is stored before this check, so it is kept even when the screen
                    // closes at once.
                    eventUrl.isNullOrEmpty() -> {
                        sendEvent(FenteRioEffect.Close)
                    }

                    else -> {
                        // The SDK is initialised before the retried block, and the block may
                        // either connect or end the screen.
                        viewModelScope.launch(context = dispatchers.io) {
                            initializeSdk()
                            retry {
                                // Both sides are in seconds. Example: end time 500 and now 600
                                // gives EventEnd with EVENT_ENDED instead of a connection.
                                if (action.eventEndTime > dateProvider.currentTimeInSeconds()) {
                                    collectEvents(action.eventId, eventUrl, action.vendor)
                                } else {
                                    setState(
                                        FenteRioState.EventEnd(
                                            connected.value,
                                            EventEndReason.EVENT_ENDED,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
            }
            is FenteRioCallState.MainWaiting -> {
                trackEvent(FenteRioTrackingEvents.READY_TO_JOIN)
                setState(
                    FenteRioState.FindMatchState(
                        getFirstTimeSearchLabel,
                    ),
                )
            }

            is FenteRioCallState.Timeout -> {
                // Forwards the timeout to the server and leaves the state as it is.
                eventChannel.trySend(FenteRioRequest.timeout())
            }

            FenteRioCallState.Idle -> {
                // The Idle action only asks the server to search; the state changes when the
                // answer arrives.
                eventChannel.trySend(FenteRioRequest.searchMatch())
            }

            is FenteRioCallState.StartCall -> {
                setState(
                    FenteRioState.CallStartState(
                        action.profile,
                        action.meetingDetails,
                    ),
                )
            }

            is FenteRioCallState.CallEnded -> {
                // Updates the connected flag, picks the next state and reports the ended call.
                compareAndSetCallConnected(action = action)
            }

            is FenteRioCallState.SubmitCallEndReason -> {
                // The reasons are sent and the state goes back to searching without waiting for a
                // reply.
                eventChannel.trySend(
                    FenteRioRequest.submitCallEndReason(
                        action.callSessionId,
                        action.reasons,
                    ),
                )
                setState(
                    FenteRioState.FindMatchState(
                        getFirstTimeSearchLabel,
                    ),
                )
            }

            // Only tracks and emits the Back effect; no leave request is sent, so the member is
            // still in the event here.
            FenteRioCallState.Back -> {
                trackEvent(FenteRioTrackingEvents.CALL_LEAVE_CLICK)
                sendEvent(FenteRioEffect.Back)
            }
            FenteRioCallState.Close -> {
                trackEvent(FenteRioTrackingEvents.CALL_LEAVE_CONFIRM)
                // The leave request goes out before EventEnd is shown, and it carries the current
                // connected flag.
                eventChannel.trySend(
                    FenteRioRequest.leaveEvent(
                        "member_exit",
                    ),
                )

                setState(
                    FenteRioState.EventEnd(
                        connected.value,
                        EventEndReason.MEMBER_EXIT,
                    ),
                )
            }

            is FenteRioCallState.Retry -> {
                // With the toggle on, the server is asked to rejoin; otherwise a local extended
                // loader is shown.
                when {
                    // experiment: ask the server again instead of showing the extended loader
                    fenteRioNewWaitingExperimentProvider.isEnabled() -> {
                        eventChannel.trySend(
                            FenteRioRequest.rejoin(),
                        )
                    }

                    else -> {
                        // The loader gets the member gender and an expiry extensionDuration after
                        // now, set inside a coroutine on the main dispatcher.
                        viewModelScope.launch(context = dispatchers.main) {
                            setState(
                                FenteRioState.FindMatchWaitExtendedLoader(
                                    memberRepository.getGender(),
                                    dateProvider.now() + extensionDuration,
                                ),
                            )
                        }
                    }
                }
            }
            is FenteRioCallState.Refresh -> {
                trackEvent(FenteRioTrackingEvents.CALL_BACK_PRESS)
                sendEvent(FenteRioEffect.Help)
            }

            is FenteRioCallState.ShortWaitingState -> {
                // Leaves with the "app_killed" reason and ends the screen as a member exit.
                eventChannel.trySend(
                    FenteRioRequest.leaveEvent(
                        "app_killed",
                    ),
                )

                setState(
                    FenteRioState.EventEnd(
                        connected.value,
                        EventEndReason.MEMBER_EXIT,
                    ),
                )
            }

            is FenteRioCallState.Declined -> {
                // Same ending as ShortWaitingState, but the leave reason sent is "app_logged_out".
                eventChannel.trySend(
                    FenteRioRequest.leaveEvent(
                        "app_logged_out",
                    ),
                )

                setState(
                    FenteRioState.EventEnd(
                        connected.value,
                        EventEndReason.MEMBER_EXIT,
                    ),
                )
            }

            is FenteRioCallState.MainWaitingExtending -> {
                // Reuses the stored expiryTime instead of computing a new one, so the countdown
                // does not restart.
                setState(
                    FenteRioState.MainWaitingState(
                        action.matchesCount,
                        expiryTime.value,
                    ),
                )
            }

            else -> {
                // Only Accepted and Rejected are handled here; any other action falls through with
                // no effect. Accepted starts a fresh expiry and passes true as the third argument.
                if (action is FenteRioCallState.Accepted) {
                    expiryTime.value = dateProvider.now() + extensionDuration
                    setState(
                        FenteRioState.MainWaitingState(
                            action.matchesCount,
                            expiryTime.value,
                            true,
                        ),
                    )
                }
                if (action is FenteRioCallState.Rejected) {
                    // A rejected match asks the server to rejoin matching.
                    eventChannel.trySend(FenteRioRequest.rejoin())
                }
            }
        }
    }

    /**
     * Example: a first call with hasCallConnected true sets connected to true; a later call
     * reporting false leaves it true, because the expected false no longer matches.
     */
    private fun compareAndSetCallConnected(action: FenteRioCallState.CallEnded) {
        connected.compareAndSet(expect = false, update = action.hasCallConnected)
        when (action.callEndReason) {
            // A member-ended call asks for an end reason, and SubmitCallEndReason later sends it
            // back.
            CallEndReason.MEMBER_ENDED -> {
                // trigger end call reason form
                setState(
                    FenteRioState.TakeEndCallReason(
                        action.callSessionId,
                    ),
                )
            }
            // An automatic disconnect returns straight to searching.
            CallEndReason.AUTO_DISCONNECT -> {
                setState(
                    FenteRioState.FindMatchState(
                        getFirstTimeSearchLabel,
                    ),
                )
            }
            // The pause runs in its own coroutine, so the callEnded request below is sent at once
            // and does not wait the 4 seconds.
            CallEndReason.CALL_NO_SHOW -> {
                viewModelScope.launch(context = dispatchers.main) {
                    setState(FenteRioState.Idle)
                    delay(4000L)
                    setState(
                        FenteRioState.FindMatchState(
                            getFirstTimeSearchLabel,
                        ),
                    )
                }
            }
            else -> {}
        }
        // Sent for every end reason, including those that change no state.
        eventChannel.trySend(
            FenteRioRequest.callEnded(
                action.callSessionId,
                action.callEndReason.endReasonValue,
            ),
        )
    }

    /**
     * Teardown runs after the base class has done its own clearing.
     */
    override fun onCleared() {
        super.onCleared()
        cancelAndDispose()
    }

    /**
     * The launched coroutine logs out before cancelling viewModelScope, while repo.dispose is
     * called directly without waiting for that coroutine.
     */
    fun cancelAndDispose() {
        viewModelScope.launch(context = dispatchers.main) {
            logoutIfNeeded()
            viewModelScope.cancel()
        }
        repo.dispose()
    }

    /**
     * Each message from the connection flow is handled in order, one emit at a time.
     */
    private inner class EventFlowCollector : FlowCollector<SocketMessage> {
        override suspend fun emit(value: SocketMessage) {
            handleEvent(value)
        }

        // logic for receiving events
        private suspend fun handleEvent(event: SocketMessage) {
            when (event) {
                // An Idle message only re-requests a search while the screen is searching or
                // showing the extended loader.
                Idle -> {
                    when (state.value) {
                        is FenteRioState.FindMatchState, is FenteRioState.FindMatchWaitExtendedLoader -> {
                            eventChannel.trySend(
                                FenteRioRequest.searchMatch(),
                            )
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }

                is Disconnected -> {
                    // Throwing ends the collect, and the exception leaves collectEvents into the
                    // retry block started by Connect.
                    throw Exception("Disconnected")
                }

                is CallEndStatus -> {
                    // Statuses are handled only while flowActive is true; after the event closes,
                    // later statuses are dropped.
                    when (withContext(dispatchers.default) { flowActive.get() }) {
                        true -> {
                            // The first true branch wins, so cancellation beats closing, which
                            // beats the first-time wait. Comparing with true treats a null result
                            // as false.
                            when {
                                event.isCancelled() == true -> {
                                    eventChannel.trySend(
                                        FenteRioRequest.leaveEvent(
                                            "event_cancelled",
                                        ),
                                    )
                                    setState(
                                        FenteRioState.EventEnd(
                                            connected.value,
                                            EventEndReason.EVENT_CANCELLED,
                                        ),
                                    )
                                }
                                event.isEventClosed() == true -> {
                                    // Cleared before the coroutine starts, so statuses that arrive
                                    // during the delay are ignored.
                                    withContext(dispatchers.default) { flowActive.set(false) }
                                    viewModelScope.launch(context = dispatchers.main) {
                                        // The EventOver effect and the 6 second pause happen only
                                        // if the member is still onboarding; otherwise the state
                                        // refreshes at once.
                                        if (state.value is FenteRioState.OnboardingState) {
                                            sendEvent(FenteRioEffect.EventOver)
                                            delay(6000L)
                                        }
                                        refreshState()
                                    }
                                }
                                // first status: keep the deadline and show the onboarding wait timer
                                event.isFirstTime() == true && event.waitTime() != null -> {
                                    // The non-null wait time is checked in the branch condition,
                                    // which is what the repeated !! reads depend on.
                                    deadline.value = event.waitTime()!!
                                    // Once true, this makes refreshState choose the searching
                                    // state.
                                    waitingForMatch.compareAndSet(false, true)
                                    setState(
                                        FenteRioState.OnboardingState(
                                            event.waitTime()!!,
                                            true,
                                        ),
                                    )
                                }
                                // later statuses: update the deadline, refresh the onboarding timer while it runs, otherwise show the waiting state
                                event.waitTime() != null -> {
                                    deadline.value = event.waitTime()!!

                                    // Treats the wait time as an end time in seconds. Example:
                                    // with now 100 and waitTime 160, only an onboarding screen
                                    // gets a new timer; with now 200 the waiting state is shown
                                    // with 160.
                                    when (dateProvider.currentTimeInSeconds() < event.waitTime()!!) {
                                        true -> {
                                            when (state.value) {
                                                is FenteRioState.OnboardingState -> {
                                                    setState(
                                                        FenteRioState.OnboardingState(
                                                            event.waitTime()!!,
                                                        ),
                                                    )
                                                }
                                                else -> {
                                                }
                                            }
                                        }
                                        false -> {
                                            showWaitingState(event.waitTime()!!)
                                        }
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }

                is MatchFound -> {
                    // The first match switches later labels from FIRST_TIME_SEARCH to SEARCH.
                    firstTimeSearch.compareAndSet(expect = true, update = false)

                    // show the connecting state for 3 seconds before the matched state
                    viewModelScope.launch(context = dispatchers.main) {
                        // The connecting label and 3 second pause appear only when coming from the
                        // extended loader; other states go straight to the match.
                        if (state.value is FenteRioState.FindMatchWaitExtendedLoader) {
                            setState(
                                FenteRioState.FindMatchState(
                                    FindMatchLabels.CONNECTING,
                                    false,
                                ),
                            )
                            delay(3000L)
                        }
                        setState(
                            FenteRioState.MatchFoundState(
                                event.profile,
                                event.meet,
                            ),
                        )
                    }
                }

                is EventStatusEvent -> {
                    // Only three status strings are acted on; any other status is ignored.
                    when (event.status()) {
                        "zalvara_live_event_end" -> {
                            eventChannel.trySend(
                                FenteRioRequest.leaveEvent(
                                    "no_more_matches",
                                ),
                            )
                            setState(
                                FenteRioState.EventEnd(
                                    connected.value,
                                    EventEndReason.NO_MORE_MATCH,
                                ),
                            )
                        }
                        "EVENT_ENDED" -> {
                            eventChannel.trySend(
                                FenteRioRequest.leaveEvent(
                                    "event_ended",
                                ),
                            )

                            setState(
                                FenteRioState.EventEnd(
                                    connected.value,
                                    EventEndReason.EVENT_ENDED,
                                ),
                            )
                        }
                        "monetization_user" -> {
                            // A threshold reason shows the pool state and then opens the
                            // subscription effect; any other reason closes the screen.
                            when (event.reason()) {
                                "free_pool_threshold_exceeded" -> {
                                    setState(
                                        FenteRioState.FreeMalePoolExhausted(connected.value),
                                    )
                                    sendEvent(FenteRioEffect.Subscription)
                                }
                                "free_passes_exhausted" -> {
                                    sendEvent(FenteRioEffect.Close)
                                }
                                else -> {
                                    // handle other events
                                    sendEvent(FenteRioEffect.Close)
                                }
                            }
                        }
                        else -> {
                            // handle other events
                        }
                    }
                }
                is MatchCountEvent -> {
                    // From searching, a new expiry is started; for example now T gives T + 300000.
                    // In main waiting, only the count changes and the earlier expiry is kept.
                    // Other states ignore the count.
                    when (state.value) {
                        is FenteRioState.FindMatchState -> {
                            expiryTime.value = dateProvider.now() + extensionDuration
                            // start timer from match count to 5 mins
                            setState(
                                FenteRioState.ShortWaitingState(
                                    event.data().available,
                                    expiryTime.value,
                                ),
                            )
                        }
                        is FenteRioState.MainWaitingState -> {
                            // continue waiting matches from initial 5 minutes
                            setState(
                                FenteRioState.MainWaitingState(
                                    event.data().available,
                                    expiryTime.value,
                                ),
                            )
                        }
                        else -> {}
                    }
                }
                is InvalidError -> {
                    // An invalid error closes the screen without sending a leave request.
                    sendEvent(FenteRioEffect.Close)
                }
                else -> {
                }
            }
        }
    }
}
