/*
 * Turns the holder's session state into call screen states and passes its other call streams
 * straight through. When an audio or video session starts, the presenter emits the matching screen
 * state, with an end-call action bound to that session. Any other state is logged and emits
 * nothing. The mapped flow is shared in the given scope through stateIn, starting from the initial
 * state. The nested factory makes one presenter per scope, and each presenter uses the factory's
 * holder.
 */
package app.call.audio

import app.dispatch.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import app.logging.AppLogger
import com.zaltedor.data.communication_session.CallSessionStateHolder
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import kotlinx.coroutines.CoroutineScope
import mvi.binding.BasePresenter
import mvi.binding.Presenter

class AudioCallSessionPresenter(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    private val logger: AppLogger,
    private val callSessionStateHolder: CallSessionStateHolder,
) : BasePresenter<Nothing, CallScreenState>(appCoroutineDispatchers, coroutineScope, initialState = CallScreenState.LoadingCallScreenState, logger) {

    /**
     * The presenter has no event type, so it hands out a flow that completes with no items.
     */
    override val events: Flow<Nothing>
        get() = emptyFlow()

    /**
     * Because of WhileSubscribed, the holder's session state is collected only while `states` has
     * collectors. The last mapped value is kept between subscriptions.
     */
    private val stateFlow = callSessionStateHolder.sessionState.transform { sessionState ->
        when(sessionState) {
            is SessionState.SessionStarted.AudioCallSessionState -> {
                emit(
                    CallScreenState.AudioCallScreenState(
                        sessionState.teldetraId,
                        sessionState.teldetraName,
                        sessionState.teldetraDisplayPhoto
                    ) {
                        // The lambda ends the session whose id it captured when it was emitted. A
                        // later session state builds a new screen state with its own lambda.
                        sessionState.endSession(sessionState.sessionId)
                    }
                )
            }
            is SessionState.SessionStarted.VideoCallSessionState -> {
                emit(
                    CallScreenState.VideoCallScreenState(
                        sessionState.teldetraId,
                        sessionState.teldetraName,
                        sessionState.teldetraDisplayPhoto
                    ) {
                        sessionState.endSession(sessionState.sessionId)
                    }
                )
            }
            else -> {
                // Nothing is emitted here, so collectors keep the last screen state. For example,
                // an unmatched state arriving during an audio call leaves the audio screen
                // showing.
                this@AudioCallSessionPresenter.logger.error("AudioCallSessionPresenter", "sessionState: $sessionState")
            }

        }
    }.stateIn(this.coroutineScope, SharingStarted.WhileSubscribed(), initialState)

    override val states: Flow<CallScreenState>
        get() = stateFlow

    val sessionEvents: Flow<CallSessionStateHolder.CallControlState>
        get() = callSessionStateHolder.callControlState

    /**
     * transform handles one upstream value at a time. Each started session's elapsed events are
     * forwarded in order, and a newer session state is picked up only after the current session's
     * event flow completes.
     */
    val sessionTimeElapsedEvents: Flow<SessionState.SessionStarted.SessionTimeElapsedEvent>
        get() = callSessionStateHolder.sessionState
            .filterIsInstance<SessionState.SessionStarted>()
            .transform { sessionState ->
                emitAll(sessionState.sessionTimeElapsedEvents)
            }

    val soundOutputState: Flow<CallSessionStateHolder.SoundOutputState>
        get() = callSessionStateHolder.outputState

    val audioModeState: Flow<CallSessionStateHolder.AudioModeState>
        get() = callSessionStateHolder.audioModeState

    class AudioCallSessionPresenterFactory(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val callSessionStateHolder: CallSessionStateHolder
    ): Presenter.PresenterFactory {
        /**
         * Every call builds a new presenter tied to the given scope. All presenters from one
         * factory share its holder.
         */
        override fun create(coroutineScope: CoroutineScope): Presenter<*, *> {
            return AudioCallSessionPresenter(
                appCoroutineDispatchers = appCoroutineDispatchers,
                coroutineScope = coroutineScope,
                logger = logger,
                callSessionStateHolder = callSessionStateHolder
            )
        }

    }

}
