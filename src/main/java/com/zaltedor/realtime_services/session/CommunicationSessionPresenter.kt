/*
 * Turns the session state holder's stream into screen states and reports review submissions as
 * one-off events. The state flow shows nothing beyond its initial value until
 * startObservingSession is called. That method launches a collector on the io dispatcher, which
 * rewrites the single MutableStateFlow on every holder update; when no mapping applies, the
 * previous screen state passes through unchanged. submitReview runs independently and publishes
 * only through the events flow. The nested factory builds a fresh presenter for each coroutine
 * scope it is given, handing over the same dependencies every time.
 */
package com.zaltedor.realtime_services.session

import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import com.zaltedor.routes.realtime_communication.SessionParams
import app.config.wallet.ConfigRepository
import app.dispatch.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.AppLogger
import mvi.binding.BasePresenter
import mvi.binding.Presenter
import mvi.binding.Presenter.PresenterFactory
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Success
import app.review2.ReviewSubmitter
import tracker.dispatch.TrackerNotifier
import app.wallet.TransactionsGateway

/**
 * Receives its dispatchers and coroutine scope as overrides required by BasePresenter, which is
 * also given InitState as the starting screen state.
 */
class CommunicationSessionPresenter(
    override val dispatchers: AppCoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    private val logger: AppLogger,
    private val sessionStateHolder: CommunicationSessionStateHolder,
    private val postReviewApi: ReviewSubmitter,
    private val transactionsApi : TransactionsGateway,
    private val configRepository: ConfigRepository,
    private val trackerManager: TrackerNotifier
) : BasePresenter<ReviewResult, SessionScreenState>(
    dispatchers, coroutineScope, SessionScreenState.InitState, logger
) {

    /**
     * Sole holder of the current screen state; it starts from the base class's initialState and is
     * written only inside startObservingSession.
     */
    private val state = MutableStateFlow<SessionScreenState>(initialState)
    /**
     * Created with no replay and no extra buffer, so emit suspends until current subscribers take
     * the value, and a result emitted while nobody collects events is lost.
     */
    private val reviewEvents = MutableSharedFlow<ReviewResult>()

    /**
     * Reads a snapshot of the state flow without suspending; the promotional-continuation branch
     * uses it for logging.
     */
    fun getUiState(): SessionScreenState {
        return state.value
    }

    override val events: Flow<ReviewResult>
        get() = reviewEvents.asSharedFlow()

    /**
     * Exposes the MutableStateFlow itself, so collectors receive the current value first and then
     * only distinct later values.
     */
    override val states: Flow<SessionScreenState>
        get() = state

    fun getTrackerManager() : TrackerNotifier
    {
        return this.trackerManager
    }

    /**
     * Each call launches another collector in the presenter's scope, and all collectors write the
     * same state. params is captured and reused for every mapped state, so conversationId, mode
     * and wasFreeSession stay fixed for the collector's lifetime.
     */
    fun startObservingSession(params: SessionParams.Initialize) {
        coroutineScope.launch(dispatchers.io) {
            sessionStateHolder.sessionState.collect { value ->
                state.update {
                    // Inside update, it is the previous screen state; holder states not matched
                    // below fall to the else branch and leave the screen state unchanged.
                    when (value) {
                        is CommunicationSessionStateHolder.SessionState.RequestToConnectState -> {
                            SessionScreenState.SessionRequestScreenState(
                                value.teldetraId,
                                value.teldetraName,
                                value.teldetraDisplayPhoto,
                                params.mode,
                                value.acceptRequest,
                                value.rejectRequest
                            )
                        }

                        is CommunicationSessionStateHolder.SessionState.SessionEnded -> {
                            // Six reasons lead to the feedback screen and any other reason closes
                            // the session screen; for example, ENDED_BY_USER yields
                            // ShowFeedbackScreen, while a reason outside the list yields
                            // CloseSessionScreen.
                            when (value.reason) {
                                CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.FREE_SESSION_ENDED,
                                CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.PROMOTIONAL_SESSION_ENDED,
                                CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.TELDETRA_OFFLINE,
                                CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.ENDED_BY_USER,
                                CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.ENDED_BY_TELDETRA,
                                CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.SESSION_COMPLETE -> {
                                    // Teldetra details and the end reason come from the holder's
                                    // state, while conversationId, mode and wasFreeSession come
                                    // from the params given at start.
                                    SessionScreenState.ShowFeedbackScreen(
                                        teldetraId = value.teldetraId,
                                        conversationId = params.conversationId,
                                        teldetraName = value.teldetraName,
                                        teldetraDisplayPhoto = value.teldetraDisplayPhoto,
                                        mode = params.mode, wasFreeSession = params.wasFreeSession,
                                        sessionEndReason = value.reason
                                    )
                                }

                                else -> {
                                    SessionScreenState.CloseSessionScreen
                                }
                            }
                        }

                        is CommunicationSessionStateHolder.SessionState.SessionStartingState -> {
                            // Here mode is taken from the holder's state, not from params as in
                            // the other branches.
                            SessionScreenState.SessionStarting(
                                value.teldetraName,
                                value.teldetraDisplayPhoto,
                                value.mode
                            )
                        }

                        is CommunicationSessionStateHolder.SessionState.SessionStarted -> {
                            when (value) {
                                is CommunicationSessionStateHolder.SessionState.SessionStarted.AudioCallSessionState -> {
                                    // The holder's continue and end functions take a session id,
                                    // so they are wrapped in no-argument lambdas that pass
                                    // value.sessionId when invoked.
                                    SessionScreenState.StartAudioCallSession(
                                        initParams = params,
                                        continueSession = {

                                            value.continueSession(value.sessionId)
                                        },
                                        endSession =
                                        {
                                            value.endSession(value.sessionId)
                                        }
                                    )
                                }

                                is CommunicationSessionStateHolder.SessionState.SessionStarted.ChatSessionState -> {

                                    // Chat callbacks are handed over directly, without wrapping in
                                    // a session id.
                                    SessionScreenState.StartChatSession(
                                        initParams = params,
                                        continueSession = value.continueSession,
                                        endSession = value.endSession
                                    )
                                }

                                is CommunicationSessionStateHolder.SessionState.SessionStarted.VideoCallSessionState -> {

                                    SessionScreenState.StartVideoCallSession(
                                        initParams = params,
                                        continueSession = {
                                            value.continueSession(value.sessionId)
                                        },
                                        endSession =
                                        {
                                            value.endSession(value.sessionId)
                                        },
                                    )
                                }

                                is CommunicationSessionStateHolder.SessionState.SessionStarted.VideoCallStartedState -> {
                                    // This object carries no params or callbacks, so nothing from
                                    // value reaches the screen state.
                                    SessionScreenState.StartGSMCallSession
                                }
                            }
                        }

                        is CommunicationSessionStateHolder.SessionState.ContinuePromotionalSession -> {
                            // Logs the current and previous screen state at error level; update
                            // may re-run this lambda if the state changes concurrently, so these
                            // lines can repeat.
                            logger.error("SessionState is ",getUiState().toString())
                            logger.error("Old SessionState is ",it.toString())
                            // Show the session screen only if it isn't already on screen; otherwise reset to the initial state
                            when (value) {
                                is CommunicationSessionStateHolder.SessionState.ContinuePromotionalSession.ContinueAudioCallSession -> {
                                    // Checks state.value rather than it, so a repeated
                                    // continuation of the same kind toggles: the first shows
                                    // StartAudioCallSession, and a second one while that is on
                                    // screen resets to InitState. Only continueSession is supplied
                                    // here.
                                    if (state.value !is SessionScreenState.StartAudioCallSession) {
                                        SessionScreenState.StartAudioCallSession(
                                            initParams = params,
                                            continueSession = {
                                                value.continueSession(value.sessionId)
                                            },
                                        )
                                    } else {
                                        SessionScreenState.InitState
                                    }
                                }

                                is CommunicationSessionStateHolder.SessionState.ContinuePromotionalSession.ContinueChatSession -> {
                                    if (state.value !is SessionScreenState.StartChatSession) {
                                        SessionScreenState.StartChatSession(
                                            initParams = params,
                                            continueSession = value.continueSession)

                                    } else {
                                        SessionScreenState.InitState
                                    }
                                }

                                is CommunicationSessionStateHolder.SessionState.ContinuePromotionalSession.ContinueVideoCallSession -> {
                                    if (state.value !is SessionScreenState.StartVideoCallSession) {
                                        SessionScreenState.StartVideoCallSession(
                                            initParams = params,
                                            continueSession = {
                                                value.continueSession(value.sessionId)
                                            },
                                        )
                                    } else {
                                        SessionScreenState.InitState
                                    }
                                }

                                is CommunicationSessionStateHolder.SessionState.ContinuePromotionalSession.ContinueGsmCallSession -> {
                                    // The same toggle applies to the GSM case, using the object
                                    // state that needs no arguments.
                                    if (state.value !is SessionScreenState.StartGSMCallSession) {
                                        SessionScreenState.StartGSMCallSession
                                    } else {
                                        SessionScreenState.InitState
                                    }
                                }
                            }
                        }

                        else -> it
                    }
                }
            }
        }
    }
    /**
     * Submits on the io dispatcher and reports only through the events flow; a Loading response
     * emits nothing, so subscribers hear nothing for it.
     */
    fun submitReview(astroId: String, rating: String, description: String, conversationId: String) {
        coroutineScope.launch(dispatchers.io) {
            val response = postReviewApi.submitReview(astroId, rating, description, conversationId)
            when (response) {
                is Loading -> {

                }

                is Success -> {
                    // Emitted from the io coroutine; emit suspends until active collectors take
                    // the result.
                    reviewEvents.emit(ReviewResult.ReviewSubmittedSuccessfully)
                }

                is ErrorResult -> {
                    reviewEvents.emit(ReviewResult.Error(response.message))
                }

                is Failure -> {
                    // Failure's message may be null, in which case a fixed fallback text is sent
                    // instead.
                    reviewEvents.emit(ReviewResult.Error(response.message ?: "Something went wrong!"))
                }
            }
        }
    }

    /**
     * Keeps the dependencies and builds a new presenter for each scope passed to create; the state
     * holder is typed as DefaultCommunicationSessionStateHolder here but handed to the presenter
     * as the interface.
     */
    class SessionServiceFactory(val appCoroutineDispatchers: AppCoroutineDispatchers,
                                val logger: AppLogger,
                                private val sessionStateHolder: DefaultCommunicationSessionStateHolder,
                                private val postReviewApi: ReviewSubmitter,
                                private val transactionsApi : TransactionsGateway,
                                private val configRepository: ConfigRepository,
                                private val trackerManager: TrackerNotifier)
    : PresenterFactory
    {
        override fun create(coroutineScope: CoroutineScope): Presenter<*, *> {
            // Arguments follow the presenter's constructor order; every presenter created shares
            // the same state holder instance.
            return CommunicationSessionPresenter(appCoroutineDispatchers,coroutineScope,logger,sessionStateHolder,postReviewApi,transactionsApi,configRepository,trackerManager)
        }
    }


}
