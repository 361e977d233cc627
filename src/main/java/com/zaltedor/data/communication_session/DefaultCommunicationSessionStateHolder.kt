package com.zaltedor.data.communication_session

import com.zaltedor.data.chat.SessionEvent
import communication.session.SessionEventSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge

/**
 * One instance backs four interfaces, so writes to its mutable flows reach every consumer of the
 * read-only views.
 */
class DefaultCommunicationSessionStateHolder :
    CommunicationSessionStateHolder,
    SessionEventSource,
    CallSessionStateHolder,
    SessionRefreshSource {
    /**
     * Starts in ActiveSessionState; StateFlow ignores assignments equal to the current value.
     */
    val _sessionState = MutableStateFlow<CommunicationSessionStateHolder.SessionState>(
        CommunicationSessionStateHolder.SessionState.ActiveSessionState
    )
    override val sessionState: Flow<CommunicationSessionStateHolder.SessionState>
        get() = _sessionState

    /**
     * Synchronous snapshot for callers that cannot collect.
     */
    override val currentSessionState: CommunicationSessionStateHolder.SessionState
        get() = _sessionState.value

    /**
     * Replay 1, no extra buffer, DROP_OLDEST: emit never suspends, and a late collector still gets
     * the last connection change.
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
     * Callbacks are no-ops until a real state is assigned.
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

    /**
     * Same policy as the socket flow: a burst of requests collapses to the newest for a lagging
     * collector.
     */
    val _refreshChannel = MutableSharedFlow<SessionRefreshSource.RefreshParameters>(1, 0, BufferOverflow.DROP_OLDEST)
    override val refreshFlow: Flow<SessionRefreshSource.RefreshParameters>
        get() = _refreshChannel

    /**
     * No chat content passes through the holder; the chat repository carries the messages.
     */
    override fun observeChatEvents(): Flow<SessionEvent.Chat> = emptyFlow()

    override fun observeSessionStates(): Flow<SessionEvent.State> =
        merge(_messageFlow, _connectionState, _socketConnectionStateChangeFlow)

}
