package com.zaltedor.data.communication_session

import app.calls.CallUIParams
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Holds the state of the member's communication session with a teldetra (chat, audio, video or
 * GSM call) and the session socket's connection state.
 */
interface CommunicationSessionStateHolder {

    val sessionState: Flow<SessionState>

    val currentSessionState: SessionState

    val socketConnectionStateChangeFlow: Flow<SessionEvent.NetworkConnectionState>

    val messageFlow: Flow<SessionEvent.SessionEventState>

    val connectionState: Flow<SessionEvent.ConnectionEventState>

    sealed interface SessionState {
        val teldetraId: String get() = ""

        /** No session is running. */
        data object ActiveSessionState : SessionState

        /** A teldetra asks the member to connect; the member accepts or rejects. */
        data class RequestToConnectState(
            override val teldetraId: String,
            val teldetraName: String,
            val teldetraDisplayPhoto: String,
            val mode: Mode,
            val sessionId: String?,
            val acceptRequest: ((() -> CallUIParams?) -> Unit),
            val rejectRequest: () -> Unit,
        ) : SessionState

        data class SessionInitiatedState(
            override val teldetraId: String,
            val mode: Mode,
        ) : SessionState

        data class SessionInQueueState(
            override val teldetraId: String,
            val mode: Mode,
            val waitTime: Flow<Countdown>,
        ) : SessionState {
            data class Countdown(val secondsLeft: Long, val timeout: Long) {
                /** The wait still left, as the queue sheet shows it. */
                fun remaining(): Duration = secondsLeft.seconds
            }

            /** A second of the session engine's queue wait; isWaitTimeUpdated once the queue gave a new wait. */
            data class QueueTick(val secondsLeft: Long, val isWaitTimeUpdated: Boolean)
        }

        data class SessionStartingState(
            val teldetraName: String,
            val teldetraDisplayPhoto: String,
            val mode: Mode,
            override val teldetraId: String = "",
        ) : SessionState

        sealed interface SessionStarted : SessionState {
            val mode: Mode

            /** The running session's clock, as the session engine ticks it. */
            val sessionTimeElapsedEvents: Flow<SessionTimeElapsedEvent>

            data class ChatSessionState(
                override val teldetraId: String,
                val sessionId: String,
                val endSession: () -> Unit,
                val continueSession: (() -> Unit)? = null,
                override val sessionTimeElapsedEvents: Flow<SessionTimeElapsedEvent> = emptyFlow(),
            ) : SessionStarted {
                override val mode: Mode get() = Mode.CHAT
            }

            data class AudioCallSessionState(
                override val teldetraId: String,
                val sessionId: String,
                val endSession: (String) -> Unit,
                val continueSession: (String) -> Unit,
                val teldetraName: String = "",
                val teldetraDisplayPhoto: String = "",
                override val sessionTimeElapsedEvents: Flow<SessionTimeElapsedEvent> = emptyFlow(),
            ) : SessionStarted {
                override val mode: Mode get() = Mode.AUDIO_CALL
            }

            data class VideoCallSessionState(
                override val teldetraId: String,
                val sessionId: String,
                val endSession: (String) -> Unit,
                val continueSession: (String) -> Unit,
                val teldetraName: String = "",
                val teldetraDisplayPhoto: String = "",
                override val sessionTimeElapsedEvents: Flow<SessionTimeElapsedEvent> = emptyFlow(),
            ) : SessionStarted {
                override val mode: Mode get() = Mode.VIDEO_CALL
            }

            /** The GSM call has started: nothing on screen controls it. */
            data class VideoCallStartedState(
                override val teldetraId: String,
                override val sessionTimeElapsedEvents: Flow<SessionTimeElapsedEvent> = emptyFlow(),
            ) : SessionStarted {
                override val mode: Mode get() = Mode.GSM_CALL
            }

            /** A tick of the running session's clock. */
            sealed interface SessionTimeElapsedEvent {
                /** The session engine's clock is set for the teldetra's session; counting starts once it is started. */
                data class Started(val teldetraId: String) : SessionTimeElapsedEvent

                /** The session's connection state, shown instead of the clock while it is not connected. */
                data object Connected : SessionTimeElapsedEvent
                data object Connecting : SessionTimeElapsedEvent
                data object Disconnected : SessionTimeElapsedEvent

                /** The session has ended. */
                data object Ended : SessionTimeElapsedEvent

                data class SessionTimeElapsed(
                    val elapsed: Duration,
                    val timeLeft: Duration?,
                    val isFreeSession: Boolean,
                    val isPromotionalSession: Boolean,
                    val warning: Warning,
                    val continuePromotionalSessionState: ContinuePromotionalSessionState = ContinuePromotionalSessionState.NONE,
                ) : SessionTimeElapsedEvent {
                    enum class Warning { NONE, FIRST_WARNING, FINAL_WARNING }

                    enum class ContinuePromotionalSessionState {
                        NONE,
                        SHOW_CONTINUE_BUTTON,
                        HIDE_CONTINUE_BUTTON,
                        PROMOTIONAL_SESSION_ENDED,
                    }
                }
            }
        }

        /** A promotional session's free part is over; the member may continue it. */
        sealed interface ContinuePromotionalSession : SessionState {
            val mode: Mode

            /** The clock of the session that may be continued. */
            val sessionTimeElapsedEvents: Flow<SessionStarted.SessionTimeElapsedEvent> get() = emptyFlow()

            data class ContinueChatSession(
                override val teldetraId: String,
                val continueSession: () -> Unit,
            ) : ContinuePromotionalSession {
                override val mode: Mode get() = Mode.CHAT
            }

            data class ContinueAudioCallSession(
                override val teldetraId: String,
                val sessionId: String,
                val endSession: (String) -> Unit,
                val continueSession: (String) -> Unit,
            ) : ContinuePromotionalSession {
                override val mode: Mode get() = Mode.AUDIO_CALL
            }

            data class ContinueVideoCallSession(
                override val teldetraId: String,
                val sessionId: String,
                val endSession: (String) -> Unit,
                val continueSession: (String) -> Unit,
            ) : ContinuePromotionalSession {
                override val mode: Mode get() = Mode.VIDEO_CALL
            }

            data class ContinueGsmCallSession(
                override val teldetraId: String,
            ) : ContinuePromotionalSession {
                override val mode: Mode get() = Mode.GSM_CALL
            }
        }

        /** A promotional session the member continued: it runs on into its extension. */
        data object SessionExtended : SessionState

        data class SessionEnded(
            override val teldetraId: String,
            val teldetraName: String,
            val teldetraDisplayPhoto: String,
            val mode: Mode,
            val reason: Reason,
        ) : SessionState {
            enum class Reason {
                SESSION_COMPLETE,
                FREE_SESSION_ENDED,
                PROMOTIONAL_SESSION_ENDED,
                ENDED_BY_USER,
                ENDED_BY_TELDETRA,
                TELDETRA_OFFLINE,
                SESSION_CANCELLED_BY_TELDETRA,
                GSM_CALL_ENDED,
                GSM_CALL_DECLINED,
                USER_OFFLINE,
                QUEUE_TERMINATED,
                COMET_CHAT_LOGIN_FAILED,
                CANCELLED_BY_USER,
            }
        }
    }

    /** The queue sheet's form of [DurationFormatter.format]. */
    companion object {
        fun format(duration: Duration): String = DurationFormatter.format(duration)
    }

    /** Shows a duration as minutes and seconds, e.g. 01:05. */
    object DurationFormatter {
        fun format(duration: Duration): String {
            val seconds = duration.inWholeSeconds
            return "%02d:%02d".format(seconds / 60, seconds % 60)
        }
    }
}
