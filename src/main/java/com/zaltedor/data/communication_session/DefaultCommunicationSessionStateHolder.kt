/*
 * Holds the live state of a chat or call session in hot flows: a session engine writes through the
 * mutable handles, and the view models collect read-only views of the same instances. The state
 * flows keep one current value and start from idle defaults: session active, not connected, not
 * ringing, speaker output. An update equal to the current value is skipped. The shared flows for
 * network changes, results and refresh requests replay only their latest emission and drop an
 * older one instead of suspending.
 */
package com.zaltedor.data.communication_session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionEvent
import communication.session.SessionEventSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge

/**
 * One instance serves all four interfaces, so readers of any of them see the same flows.
 */
class DefaultCommunicationSessionStateHolder :
    CommunicationSessionStateHolder,
    SessionEventSource,
    CallSessionStateHolder,
    SessionRefreshSource {
    val _sessionState = MutableStateFlow<CommunicationSessionStateHolder.SessionState>(
        CommunicationSessionStateHolder.SessionState.ActiveSessionState
    )
    override val sessionState: Flow<CommunicationSessionStateHolder.SessionState>
        get() = _sessionState

    override val currentSessionState: CommunicationSessionStateHolder.SessionState
        get() = _sessionState.value

    /**
     * Replay 1 with no extra buffer and DROP_OLDEST: tryEmit always succeeds, a new collector
     * first gets the last network state, and a slow collector misses intermediate ones.
     */
    val _socketConnectionStateChangeFlow = MutableSharedFlow<SessionEvent.NetworkConnectionState>(1, 0, BufferOverflow.DROP_OLDEST)
    override val socketConnectionStateChangeFlow: Flow<SessionEvent.NetworkConnectionState>
        get() = _socketConnectionStateChangeFlow

    val _messageFlow = MutableStateFlow(
        SessionEvent.SessionEventState(isConnected = false)
    )
    override val messageFlow: Flow<SessionEvent.SessionEventState>
        get() = _messageFlow

    val _connectionState = MutableStateFlow(
        SessionEvent.ConnectionEventState(isConnected = false)
    )
    override val connectionState: Flow<SessionEvent.ConnectionEventState>
        get() = _connectionState

    /**
     * The default lambdas do nothing until the engine sets a CallState carrying real callbacks.
     */
    val _callState = MutableStateFlow(
        CallSessionStateHolder.CallState(
            isRinging = false,
            isInCall = false,
            onAgoraJoinSuccess = {  }
        )
    )
    override val callState: Flow<CallSessionStateHolder.CallState>
        get() = _callState

    val _callControlState = MutableStateFlow(
        CallSessionStateHolder.CallControlState(
            speakerOn = false,
            muted = false,
            onMuteToggle = { }
        )
    )
    override val callControlState: Flow<CallSessionStateHolder.CallControlState>
        get() = _callControlState

    /**
     * Starts on SPEAKER with SPEAKER and EARPIECE offered; until the state is replaced, selecting
     * an output only prints a line.
     */
    val _outputState = MutableStateFlow(
        CallSessionStateHolder.SoundOutputState(
            currentOutput = CallSessionStateHolder.SoundOutputState.SoundOutput.SPEAKER,
            availableOutput = listOf(
                CallSessionStateHolder.SoundOutputState.SoundOutput.SPEAKER,
                CallSessionStateHolder.SoundOutputState.SoundOutput.EARPIECE
            ),
            onOutputSelected = { println("No-Op Mute") }
        )
    )
    override val outputState: Flow<CallSessionStateHolder.SoundOutputState>
        get() = _outputState

    val _audioModeState = MutableStateFlow(
        CallSessionStateHolder.AudioModeState(onVideoToggle = { })
    )
    override val audioModeState: Flow<CallSessionStateHolder.AudioModeState>
        get() = _audioModeState

    /**
     * The outcome of each session the session engine ran, the latest replayed to a late reader;
     * emit never suspends.
     */
    val _sessionResults = MutableSharedFlow<SessionResult>(1, 0, BufferOverflow.DROP_OLDEST)

    /** The session engine's handles: it sets the state and call flows that the view models read. */
    fun mutableSessionState(): MutableStateFlow<CommunicationSessionStateHolder.SessionState> = _sessionState

    /**
     * Read-only view of the same flow that mutableSessionState hands out; currentSessionState()
     * reads its value at call time without subscribing.
     */
    fun sessionStateFlow(): Flow<CommunicationSessionStateHolder.SessionState> = _sessionState

    fun currentSessionState(): CommunicationSessionStateHolder.SessionState = _sessionState.value

    fun callState(): MutableStateFlow<CallSessionStateHolder.CallState> = _callState

    fun callControlState(): MutableStateFlow<CallSessionStateHolder.CallControlState> = _callControlState

    fun networkConnectionFlow(): Flow<SessionEvent.NetworkConnectionState> = _socketConnectionStateChangeFlow

    /**
     * The same instance as networkConnectionFlow(): what the engine emits here reaches those
     * collectors, and a newer state replaces one not yet read.
     */
    fun sessionEvents(): MutableSharedFlow<SessionEvent.NetworkConnectionState> = _socketConnectionStateChangeFlow

    fun sessionResults(): MutableSharedFlow<SessionResult> = _sessionResults

    /**
     * Replays the last refresh request to each new collector, so a collector that subscribes after
     * a request was sent still gets it, and one that re-subscribes gets it again.
     */
    val _refreshChannel = MutableSharedFlow<SessionRefreshSource.RefreshParameters>(1, 0, BufferOverflow.DROP_OLDEST)
    override val refreshFlow: Flow<SessionRefreshSource.RefreshParameters>
        get() = _refreshChannel

    /** The teldetra's typing and voice-note recording, as the chat service reports them. */
    val _typingEvents = MutableStateFlow(ChatEvent.Typing(isTyping = false))
    override fun observeTypingEvents(): Flow<ChatEvent.Typing> = _typingEvents

    /**
     * Starts as not recording; as a state flow, setting the same value twice emits only once.
     */
    val _voiceRecordingEvents = MutableStateFlow(SessionEventSource.VoiceRecording(isRecording = false))
    override fun observeVoiceRecordingEvents(): Flow<SessionEventSource.VoiceRecording> = _voiceRecordingEvents

    /**
     * No chat content passes through the holder; the chat repository carries the messages.
     */
    override fun observeChatEvents(): Flow<SessionEvent.Chat> = emptyFlow()

    /**
     * On collection this yields the current message and connection states at once, plus the last
     * network state if one was emitted, then each later change from any of the three in arrival
     * order.
     */
    override fun observeSessionStates(): Flow<SessionEvent.State> =
        merge(_messageFlow, _connectionState, _socketConnectionStateChangeFlow)

}
