/*
 * Runs one communication session with a teldetra through the chat manager. startSession logs in,
 * then waits for a queue verdict while queueFlow counts down, then loops in a select over the
 * action channel, chat events, the timeout and time-up channels, incoming messages and, in chat
 * mode, the screen foreground state. Launch helpers extend CoroutineScope, so their jobs are
 * children of the session coroutine and are cancelled with it. Session state lives in
 * sessionStateHolder: helpers write SessionStartingState or SessionEnded, and the ticker reads
 * SessionStarted and SessionExtended from it. When the session coroutine finishes, its finally
 * block publishes a SessionResult, stops the chat manager, clears the replay caches and resets the
 * state to ActiveSessionState.
 */
package app.session

import app.auth.CometChatCredentials
import app.auth.MemberData
import app.calls.CallUIParams
import com.zaltedor.data.chat.ChatCache
import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.ChatRepository
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.SessionEvent.NetworkConnectionState
import com.zaltedor.data.chat.models.Message
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.ActiveSessionState
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionExtended
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionInQueueState
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted.SessionTimeElapsedEvent
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted.SessionTimeElapsedEvent.SessionTimeElapsed
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStartingState
import com.zaltedor.data.communication_session.SessionResult
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.realtime_services.session.AppForegroundWatcher
import com.zaltedor.realtime_services.session.SessionScreenForegroundWatcher
import com.zaltedor.routes.realtime_communication.SessionParams
import app.config.wallet.ConfigRepository
import app.payment.keyboard.StateProvider
import app.teldetra.db.ChatMessage
import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.waittime.WaitTimeService
import app.common.uuid.randomUuid
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

/**
 * Built for a single session: initParams supplies the ids, names, durations and mode used
 * everywhere below, and memberDataFactory is called once, during construction.
 */
class CommSessionManager(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val cometChatManager: CometChatManager,
    private val chatRepository: ChatRepository,
    private val chatDao: ChatCache,
    private val logger: AppLogger,
    internal val sessionStateHolder: DefaultCommunicationSessionStateHolder,
    private val sessionQueueCheckApi: WaitTimeService,
    memberDataFactory: () -> MemberData,
    private val configRepository: ConfigRepository,
    private val appForegroundWatcher: AppForegroundWatcher,
    private val sessionScreenForegroundWatcher: SessionScreenForegroundWatcher,
    private val dateTimeProvider: StateProvider,
    private val initParams: SessionParams.Initialize
) {
    /**
     * Read once at construction and used as the sender of outgoing messages and as the member
     * login stored on received ones.
     */
    private val memberId: String = memberDataFactory().memberLogin
    /**
     * Replay of one with DROP_OLDEST means emit never suspends, and a late collector sees only the
     * most recent queue tick.
     */
    internal val queueFlow = MutableSharedFlow<SessionInQueueState.QueueTick>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Same buffering as queueFlow, so the ticker never waits on slow collectors; startSession's
     * finally block clears this replay so a later collector does not see the last session's tick.
     */
    private val timeElapsedFlow = MutableSharedFlow<SessionTimeElapsedEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Combines the ticker events with the network state; while not connected the connection state is shown instead
    internal val timeElapsedEvents: Flow<SessionTimeElapsedEvent> = timeElapsedFlow
        .combineTransform(sessionStateHolder.networkConnectionFlow()) { event, networkState ->
            when (networkState) {
                NetworkConnectionState.CONNECTED -> emit(SessionTimeElapsedEvent.Connected)
                NetworkConnectionState.CONNECTING -> emit(SessionTimeElapsedEvent.Connecting)
                NetworkConnectionState.DISCONNECTED -> emit(SessionTimeElapsedEvent.Disconnected)
                // UNKNOWN passes the ticker event through here, and because it is not CONNECTED it
                // gets no second copy below.
                NetworkConnectionState.UNKNOWN -> emit(event)
            }
            // The ended state is read at the moment of each combination, not observed. So Ended
            // follows the status event only when a new tick or network change arrives after the
            // state became SessionEnded. For example, CONNECTED with tick t emits Connected then
            // t, while DISCONNECTED emits Disconnected alone.
            if (sessionStateHolder.currentSessionState() is SessionEnded) {
                emit(SessionTimeElapsedEvent.Ended)
            } else if (networkState == NetworkConnectionState.CONNECTED) {
                emit(event)
            }
        }

    /**
     * Monotonic marks keep tick pacing unaffected by wall-clock changes.
     */
    private val timeSource = TimeSource.Monotonic

    /**
     * Sends the accepted tag for the mode from its own child coroutine, so a suspending send does
     * not hold up the caller.
     */
    private fun CoroutineScope.launchSessionActions(
        mode: Mode,
        sessionActionChannel: Channel<ChatEvent>,
        callSessionId: String? = null
    ): Job = launch {
        sessionActionChannel.send(ChatEvent.SenderSessionUpdate(mode, ActionTag.accepted(mode), callSessionId = callSessionId))
    }

    /**
     * Same as launchSessionActions, but sends the tag from ActionTag.fromMode instead of the
     * accepted one.
     */
    private fun CoroutineScope.launchRetrySessionActions(
        mode: Mode,
        sessionActionChannel: Channel<ChatEvent>,
        callSessionId: String? = null
    ): Job = launch {
        sessionActionChannel.send(ChatEvent.SenderSessionUpdate(mode, ActionTag.fromMode(mode), callSessionId = callSessionId))
    }

    private fun CoroutineScope.endSession(
        mode: Mode,
        sessionActionChannel: Channel<ChatEvent>,
        callSessionId: String? = null,
        endedByUser: Boolean = false,
        endDueToNoResponse: Boolean = false,
        endDueToTimedOut: Boolean = false,
        forceEndSession: Boolean = false,
        endDueToValidTimeComplete: Boolean = false,
        endDueToTeldetraOffline: Boolean = false
    ): Job = launch {
        // The first matching flag wins, with teldetra offline ahead of the user ending it.
        // No-response, timed-out, forced and paid valid-time endings all fall through to
        // SESSION_COMPLETE.
        val reason = when {
            endDueToTeldetraOffline -> SessionEnded.Reason.TELDETRA_OFFLINE
            endedByUser -> SessionEnded.Reason.ENDED_BY_USER
            // For a free session, a valid-time ending is reported as FREE_SESSION_ENDED. For
            // example, the time-up path with wasFreeSession true lands here instead of in
            // SESSION_COMPLETE.
            endDueToValidTimeComplete && initParams.wasFreeSession -> SessionEnded.Reason.FREE_SESSION_ENDED
            else -> SessionEnded.Reason.SESSION_COMPLETE
        }
        // Writing SessionEnded here lets timeElapsedEvents append Ended, and it is the state that
        // startSession's finally block reads to build the result.
        sessionStateHolder.mutableSessionState().value = SessionEnded(
            initParams.teldetraId, initParams.teldetraName, initParams.teldetraProfilePicUrl, mode, reason
        )
    }

    /**
     * Reads the manager's property on every call; nothing is cached in this class.
     */
    private fun fetchCredentials(): CometChatCredentials {
        return cometChatManager.cometChatCredentials
    }

    /**
     * Forwards the tag returned by the wait-time service unchanged, without a callSessionId, from
     * a separate child coroutine.
     */
    private fun CoroutineScope.sendInitialAction(
        sessionActionChannel: Channel<ChatEvent>,
        mode: Mode,
        initTag: ActionTag
    ) {
        launch {
            sessionActionChannel.send(ChatEvent.SenderSessionUpdate(mode, initTag))
        }
    }

    /**
     * Sends the given state for every delivered message of the session and stores it locally once accepted.
     */
    private fun CoroutineScope.updateMessageStates(state: SessionEvent.MessageState) {
        launch {
            // Only DELIVERED messages for this teldetra are picked up, so messages already marked
            // are not sent again.
            val messages = chatDao.getMessagesByState(initParams.teldetraId, SessionEvent.MessageState.DELIVERED)
            for (message in messages) {
                // Rows without a remote message id cannot be marked remotely and are skipped.
                if (message.cometChatMessageId != null) {
                    val result = cometChatManager.markMessageState(
                        message.cometChatMessageId!!,
                        initParams.sessionId,
                        fetchCredentials().userId,
                        state,
                        initParams.teldetraChatId
                    )
                    // A failed remote update leaves the row DELIVERED, so the next move to the
                    // foreground tries it again.
                    if (result.isSuccess) {
                        chatDao.updateMessageState(state, message.cometChatMessageId!!)
                    }
                }
            }
        }
    }

    /**
     * Launches endSession in a further child. Only the timed-out flag is passed through, and it
     * resolves to SESSION_COMPLETE.
     */
    private fun CoroutineScope.launchEndSession(
        mode: Mode,
        sessionActionChannel: Channel<ChatEvent>,
        callSessionId: String? = null,
        endDueToTimedOut: Boolean = false
    ): Job = launch {
        endSession(mode, sessionActionChannel, callSessionId, endDueToTimedOut = endDueToTimedOut)
    }

    /**
     * Suspends until the wait-time service returns a tag and shows a per-second countdown in
     * queueFlow meanwhile. The countdown stops either at zero or when the tag arrives.
     */
    private suspend fun awaitQueueAction(
        mode: Mode,
        sessionActionChannel: Channel<ChatEvent>,
        configData: ConfigData,
        waitTimeInSecs: Duration,
        wasInSessionInitiatedState: Boolean = false
    ): ActionTag {
        // coroutineScope makes the countdown a child of this call, so an exception from
        // awaitActionTag also cancels the countdown.
        return coroutineScope {
            // Example: a 90-second wait emits ticks 90 down to 1; wasInSessionInitiatedState is
            // forwarded as each tick's updated flag.
            val countdown = launchWaitTimeCountdown(waitTimeInSecs.inWholeSeconds, wasInSessionInitiatedState, mode)
            val actionTag = sessionQueueCheckApi.awaitActionTag(initParams.teldetraId, initParams.sessionId, mode, configData)
            // Cancelled explicitly, because coroutineScope would otherwise wait for the whole
            // countdown to finish before returning the tag.
            countdown.cancel()
            actionTag
        }
    }

    private fun CoroutineScope.startTimeElapsedTicker(
        sessionStarted: ReceiveChannel<SessionStarted>,
        sessionDurationSeconds: Long,
        extensionDurationSeconds: Long
    ): Job = launch {
        // Started is emitted before waiting, so collectors see it while the session is still
        // starting.
        timeElapsedFlow.emit(SessionTimeElapsedEvent.Started(initParams.teldetraId))
        // Counting begins only once the first SessionStarted arrives from the state stream.
        sessionStarted.receive()
        val isFreeSession = initParams.wasFreeSession
        val hasExtension = initParams.hasExtension
        // Example: a 600 s base with a 300 s extension gives 900, so the loop covers seconds 0
        // through 900, which is 901 ticks.
        val totalSessionTimeSeconds = if (hasExtension) {
            sessionDurationSeconds + extensionDurationSeconds
        } else {
            sessionDurationSeconds
        }

        var seconds = 0
        // The <= makes the final tick fall at exactly the total number of seconds.
        while (seconds.toLong() <= totalSessionTimeSeconds && isActive) {
            val tickMark = timeSource.markNow()
            // Measured against the base duration only, so the value goes negative during an
            // extension.
            val timeLeft = sessionDurationSeconds - seconds
            // Example: with a 600 s base, second 420 leaves 180 and gives FIRST_WARNING, and
            // second 540 leaves 60 and gives FINAL_WARNING.
            val warning = when {
                timeLeft <= 60L -> SessionTimeElapsed.Warning.FINAL_WARNING
                timeLeft <= 180L -> SessionTimeElapsed.Warning.FIRST_WARNING
                else -> SessionTimeElapsed.Warning.NONE
            }
            // True only after the base time has passed and the state is SessionExtended.
            val isInExtension = sessionStateHolder.currentSessionState() is SessionExtended &&
                sessionDurationSeconds < seconds

            // Free sessions report the time left and the warning on every tick, with the third
            // flag set.
            val event = if (isFreeSession) {
                SessionTimeElapsed(
                    seconds.toDuration(DurationUnit.SECONDS),
                    timeLeft.toDuration(DurationUnit.SECONDS),
                    true,
                    false,
                    warning
                )
            } else if (hasExtension) {
                if (isInExtension) {
                    // Example: with a total of 900 at second 850, 50 seconds remain, which is
                    // inside the final minute. The elapsed time is shown as 250, counted from the
                    // start of the extension.
                    val extensionLeft = totalSessionTimeSeconds - seconds
                    val isFinalMinute = extensionLeft in 1L..60L
                    SessionTimeElapsed(
                        (seconds - sessionDurationSeconds).toDuration(DurationUnit.SECONDS),
                        if (isFinalMinute) extensionLeft.toDuration(DurationUnit.SECONDS) else null,
                        false,
                        false,
                        if (isFinalMinute) SessionTimeElapsed.Warning.FINAL_WARNING else SessionTimeElapsed.Warning.NONE
                    )
                } else {
                    val continueState = when {
                        // Before the user extends, the continue button is offered. Once extended,
                        // it is hidden, and at exactly zero base time left the promotional part is
                        // marked ended.
                        sessionStateHolder.currentSessionState() !is SessionExtended ->
                            SessionTimeElapsed.ContinuePromotionalSessionState.SHOW_CONTINUE_BUTTON
                        sessionStateHolder.currentSessionState() is SessionExtended ->
                            if (timeLeft.toInt() == 0) {
                                SessionTimeElapsed.ContinuePromotionalSessionState.PROMOTIONAL_SESSION_ENDED
                            } else {
                                SessionTimeElapsed.ContinuePromotionalSessionState.HIDE_CONTINUE_BUTTON
                            }
                        else -> SessionTimeElapsed.ContinuePromotionalSessionState.NONE
                    }
                    SessionTimeElapsed(
                        seconds.toDuration(DurationUnit.SECONDS),
                        timeLeft.toDuration(DurationUnit.SECONDS),
                        false,
                        true,
                        warning,
                        continueState
                    )
                }
            } else {
                // Paid sessions without an extension show the time left and the warning only in
                // the final minute. For a 600 s session, second 560 shows 40 s with FINAL_WARNING,
                // and second 300 shows null with NONE.
                val isFinalMinute = timeLeft in 1L..60L
                SessionTimeElapsed(
                    seconds.toDuration(DurationUnit.SECONDS),
                    if (isFinalMinute) timeLeft.toDuration(DurationUnit.SECONDS) else null,
                    false,
                    false,
                    if (isFinalMinute) warning else SessionTimeElapsed.Warning.NONE
                )
            }

            timeElapsedFlow.emit(event)
            // Keeps one tick per second regardless of how long the emission took
            delay(1.toDuration(DurationUnit.SECONDS) - tickMark.elapsedNow())
            // Counts ticks, not wall time. When a tick overruns a second, the delay gets a
            // negative duration and returns at once, and the counter still advances by one.
            seconds++
        }
    }

    private fun CoroutineScope.launchGsmCallTimeout(
        mode: Mode,
        configData: ConfigData,
        timeoutChannel: Channel<Unit>,
        sessionActionChannel: Channel<ChatEvent>
    ): Job {
        return launch {
            logger.info(
                "CommSessionManager",
                "setting countdown trigger to timeout ${configData.autoTimeoutDuration.toDuration(DurationUnit.SECONDS)}"
            )
            // GSM calls use their own timeout setting and every other mode uses the general one;
            // both are taken as seconds.
            val timeout = when (mode) {
                Mode.GSM_CALL -> configData.autoGsmTimeoutDuration.toDuration(DurationUnit.SECONDS)
                else -> configData.autoTimeoutDuration.toDuration(DurationUnit.SECONDS)
            }
            delay(timeout)
            // For GSM, expiry resends the mode's tag through the action channel instead of ending
            // the session. Other modes signal timeoutChannel, which startSession turns into a
            // no-response ending.
            if (mode == Mode.GSM_CALL) {
                sessionActionChannel.send(ChatEvent.SenderSessionUpdate(mode, ActionTag.fromMode(mode)))
            } else {
                timeoutChannel.send(Unit)
            }
        }
    }

    private fun CoroutineScope.startSessionCall(
        mode: Mode,
        sessionActionChannel: Channel<ChatEvent>,
        configData: ConfigData,
        callSessionId: String?,
        cometChatCallUIParams: () -> CallUIParams
    ) {
        // If the state already shows starting, the method returns, so a repeated call launches no
        // second send, ticker or call.
        if (sessionStateHolder.mutableSessionState().value is SessionStartingState) {
            return
        }
        val sessionState = sessionStateHolder.mutableSessionState()
        val initialSessionStartingState = SessionStartingState(
            initParams.teldetraName,
            initParams.teldetraProfilePicUrl,
            mode,
            initParams.teldetraId
        )
        // The mode's tag and the callSessionId go out from their own child, so the state switch
        // below is not held up by the send.
        launch {
            sessionActionChannel.send(ChatEvent.SenderSessionUpdate(mode, ActionTag.fromMode(mode), callSessionId = callSessionId))
        }
        sessionState.value = initialSessionStartingState
        val sessionStates = sessionStateHolder.sessionStateFlow()
        // produceIn buffers SessionStarted states into a channel owned by this scope; the ticker
        // consumes only the first one.
        startTimeElapsedTicker(
            sessionStates.filterIsInstance<SessionStarted>().produceIn(this),
            initParams.sessionDurationInSeconds,
            initParams.extensionDurationInSeconds
        )
        launch {
            // The call controls are installed only after startCall returns.
            cometChatManager.startCall(mode, callSessionId, cometChatCallUIParams())
            // Called on the outer receiver, so the control lambdas launch in the session scope
            // rather than in this child, which completes right away.
            this@startSessionCall.updateSessionModeState(mode)
        }
    }

    /** The session's accept hands its call on here: the call (and the session's clock) starts in [handlerEventScope]. */
    internal fun startSessionCallFor(
        handlerEventScope: CoroutineScope,
        mode: Mode,
        eventChannel: Channel<ChatEvent>,
        configData: ConfigData,
        callSessionId: String?,
        callUIParamsProvider: () -> CallUIParams
    ) = handlerEventScope.startSessionCall(mode, eventChannel, configData, callSessionId, callUIParamsProvider)

    private fun CoroutineScope.launchHeartbeat(
        mode: Mode,
        sessionTimeUpChannel: Channel<Unit>,
        sessionActionChannel: Channel<ChatEvent>,
        campaignId: String?,
        callSessionId: String?,
        heartbeatDuration: Long
    ) {
        // Time-up timer: waits for the base duration, then also for the extension if by then the
        // session is extended and the extension is longer than 5 s.
        launch {
            delay(initParams.sessionDurationInSeconds.toDuration(DurationUnit.SECONDS))
            // The extended state is read once, when the base time runs out; extending after that
            // point adds no time here.
            if (initParams.hasExtension &&
                sessionStateHolder.currentSessionState() is SessionExtended &&
                initParams.extensionDurationInSeconds > 5L
            ) {
                delay(initParams.extensionDurationInSeconds.toDuration(DurationUnit.SECONDS))
            }
            // startSession's select turns this signal into endSession with the valid-time flag.
            sessionTimeUpChannel.send(Unit)
        }
        // Sends a heartbeat every heartbeatDuration seconds, the first after one full interval,
        // until the scope is cancelled.
        launch {
            while (isActive) {
                delay(heartbeatDuration.toDuration(DurationUnit.SECONDS))
                sessionQueueCheckApi.sendHeartbeat(initParams.teldetraId, initParams.sessionId)
            }
        }
    }

    /**
     * launch(parentJob) makes the watcher a child of the supervisor job passed in, rather than of
     * the receiver's job.
     */
    private fun CoroutineScope.launchTimeoutWatcher(
        waitTimeRemainingInSeconds: Long,
        mode: Mode,
        sessionActionChannel: Channel<ChatEvent>,
        configData: ConfigData,
        parentJob: CompletableJob
    ): Job = launch(parentJob) {
        // After the full wait time, it resends the mode's tag through the action channel.
        delay(waitTimeRemainingInSeconds.toDuration(DurationUnit.SECONDS))
        sessionActionChannel.send(ChatEvent.SenderSessionUpdate(mode, ActionTag.fromMode(mode)))
    }

    private fun CoroutineScope.launchWaitTimeCountdown(
        waitTimeRemainingInSeconds: Long,
        isWaitTimeQueueValueUpdated: Boolean,
        mode: Mode
    ): Job = launch {
        var remainingSeconds = waitTimeRemainingInSeconds
        // Zero or negative input emits nothing; an input of 3 emits 3, 2 and 1, one second apart.
        while (remainingSeconds > 0 && isActive) {
            queueFlow.emit(SessionInQueueState.QueueTick(remainingSeconds, isWaitTimeQueueValueUpdated))
            delay(1.toDuration(DurationUnit.SECONDS))
            remainingSeconds--
        }
    }

    /**
     * New rows start as NOT_SENT with a random local id, and the timestamp comes from
     * dateTimeProvider.
     */
    private fun ChatEvent.SendTextMessage.buildSentMessage(
        senderId: String,
        receiptId: String
    ): ChatMessage {
        val message = Message.TextContent(this.message)
        val timestamp = dateTimeProvider.createState()
        // Compares against the credentials' userId, not against memberId.
        val isFromMember = senderId == fetchCredentials().userId
        return ChatMessage(
            randomUuid(), null, "", "", senderId, receiptId, "", timestamp, null, null,
            message, SessionEvent.MessageState.NOT_SENT, null, isFromMember, receiptId, 0L, senderId, ""
        )
    }

    private fun SessionEvent.ChatEvent.buildReceivedMessage(
        teldetraId: String,
        memberlogin: String
    ): ChatMessage {
        val isFromMember = senderId == fetchCredentials().userId
        val id = randomUuid()
        // A missing recording_duration gives 0. When present, the value is cast to Int and
        // widened, so any other type throws ClassCastException.
        val recordingDuration = if (metadata["recording_duration"] != null) {
            (metadata["recording_duration"] as Int).toLong()
        } else {
            0L
        }
        return ChatMessage(
            id, messageId, "", "", senderId, receiverId, "", updatedAt, timestamp, timestamp,
            message, state, null, isFromMember, teldetraId, recordingDuration, memberlogin, ""
        )
    }

    private fun CoroutineScope.updateSessionModeState(mode: Mode) {
        // Every non-chat mode gets an end-call handler and has isCallEnding reset, but only video
        // calls get a camera switch.
        if (mode != Mode.CHAT) {
            sessionStateHolder.callState().update {
                // launch here uses the scope the method was called on, so the handlers keep
                // working until that scope is cancelled.
                it.copy(isCallEnding = false, onEndCall = { launch { cometChatManager.endCall() } })
            }
        }
        if (mode == Mode.VIDEO_CALL) {
            sessionStateHolder.callControlState().update {
                it.copy(onSwitchCamera = { launch { cometChatManager.switchCamera() } })
            }
        }
    }

    fun CoroutineScope.startSession(sessionActionChannel: Channel<ChatEvent>): Job =
        launch(appCoroutineDispatchers.io) {
            try {
                val mode = initParams.mode
                val configData = configRepository.getCachedConfig()
                // A failed login ends the session at once, and the finally block still emits a
                // result.
                if (cometChatManager.login(mode).isFailure) {
                    sessionStateHolder.mutableSessionState().value = SessionEnded(
                        initParams.teldetraId,
                        initParams.teldetraName,
                        initParams.teldetraProfilePicUrl,
                        mode,
                        SessionEnded.Reason.COMET_CHAT_LOGIN_FAILED
                    )
                    return@launch
                }

                // Suspends here, with the queue countdown running, until the wait-time service
                // decides.
                val actionTag = awaitQueueAction(
                    mode,
                    sessionActionChannel,
                    configData,
                    initParams.waitTimeInSeconds.toDuration(DurationUnit.SECONDS)
                )
                // Rendezvous channels: the timers' sends suspend until the select below takes
                // them.
                val timeoutChannel = Channel<Unit>()
                val sessionTimeUpChannel = Channel<Unit>()
                // Accepted, terminated and offline tags are handled here; any other tag is sent on
                // as the initial action.
                when (actionTag) {
                    ActionTag.accepted(mode) -> launchSessionActions(mode, sessionActionChannel)
                    ActionTag.QUEUE_TERMINATED -> sessionStateHolder.mutableSessionState().update {
                        SessionEnded(
                            initParams.teldetraId,
                            initParams.teldetraName,
                            initParams.teldetraProfilePicUrl,
                            mode,
                            SessionEnded.Reason.QUEUE_TERMINATED
                        )
                    }
                    ActionTag.teldetraOffline(mode) -> sessionStateHolder.mutableSessionState().update {
                        SessionEnded(
                            initParams.teldetraId,
                            initParams.teldetraName,
                            initParams.teldetraProfilePicUrl,
                            mode,
                            SessionEnded.Reason.TELDETRA_OFFLINE
                        )
                    }
                    else -> sendInitialAction(sessionActionChannel, mode, actionTag)
                }

                val incomingMessages = cometChatManager.incomingMessages()
                val foregroundStates = sessionScreenForegroundWatcher.sessionScreenForegroundState
                    .map { it == SessionScreenForegroundWatcher.SessionScreenForegroundState.IS_FOREGROUND }.produceIn(this)
                // A child of the session job that keeps failures among its children isolated; it
                // is passed only to the timeout watcher.
                val supervisorJob = SupervisorJob(coroutineContext[Job])
                // These flags make their timers start at most once per session, on the first
                // matching event.
                var timeoutWatchersStarted = false
                var heartbeatStarted = false

                // Nothing inside breaks out of this loop, so the session keeps running until the
                // enclosing job is cancelled, even after the state becomes SessionEnded.
                while (isActive) {
                    select<Unit> {
                        // Text messages are stored locally; the first non-text action starts the
                        // wait-time watcher and the timeout watcher.
                        sessionActionChannel.onReceive { action ->
                            if (action is ChatEvent.SendTextMessage) {
                                chatDao.insertMessage(action.buildSentMessage(memberId, initParams.teldetraId))
                            } else if (!timeoutWatchersStarted) {
                                timeoutWatchersStarted = true
                                launchTimeoutWatcher(initParams.waitTimeInSeconds, mode, sessionActionChannel, configData, supervisorJob)
                                launchGsmCallTimeout(mode, configData, timeoutChannel, sessionActionChannel)
                            }
                        }
                        // The first event from this source starts the session timer and heartbeat
                        // loop.
                        cometChatManager.events().onReceive {
                            if (!heartbeatStarted) {
                                heartbeatStarted = true
                                launchHeartbeat(mode, sessionTimeUpChannel, sessionActionChannel, null, null, configData.heartbeatDuration)
                            }
                        }
                        // A no-response ending resolves to SESSION_COMPLETE in endSession.
                        timeoutChannel.onReceive {
                            endSession(mode, sessionActionChannel, endDueToNoResponse = true)
                        }
                        sessionTimeUpChannel.onReceive {
                            endSession(mode, sessionActionChannel, endDueToValidTimeComplete = true)
                        }
                        incomingMessages.onReceive { message ->
                            chatDao.insertMessage(message.buildReceivedMessage(initParams.teldetraId, memberId))
                        }
                        // The foreground clause is registered only in chat mode, so in call modes
                        // foreground changes are never consumed.
                        if (initParams.mode == Mode.CHAT) {
                            foregroundStates.onReceive { isForeground ->
                                if (isForeground) {
                                    // Every move to the foreground marks this teldetra's delivered
                                    // messages as READ.
                                    updateMessageStates(SessionEvent.MessageState.READ)
                                }
                            }
                        }
                    }
                }
            } finally {
                // Reads whatever state the exiting path left behind.
                val state = sessionStateHolder.mutableSessionState().value
                val isEnded = state is SessionEnded
                // Example: a free session ended by time-up carries FREE_SESSION_ENDED and counts
                // as completed, while CANCELLED_BY_USER or any paid session never does.
                val isCompletedFreeSession = state is SessionEnded &&
                    (state.reason == SessionEnded.Reason.SESSION_COMPLETE ||
                        state.reason == SessionEnded.Reason.ENDED_BY_USER ||
                        state.reason == SessionEnded.Reason.ENDED_BY_TELDETRA ||
                        state.reason == SessionEnded.Reason.FREE_SESSION_ENDED) &&
                    initParams.wasFreeSession
                // True for every ended reason except CANCELLED_BY_USER, and false when the state
                // is not SessionEnded at all.
                val isNotCancelled = isEnded &&
                    (state as SessionEnded).reason != SessionEnded.Reason.CANCELLED_BY_USER
                sessionStateHolder.sessionResults().emit(
                    SessionResult.Completed(
                        initParams.sessionId,
                        isCompletedFreeSession,
                        initParams.wasFreeSession,
                        initParams.mode,
                        isNotCancelled
                    )
                )
                // The replay caches are cleared so the next session's collectors do not receive
                // this session's last tick or event; only then is the state returned to
                // ActiveSessionState.
                cometChatManager.stop()
                timeElapsedFlow.resetReplayCache()
                sessionStateHolder.sessionEvents().resetReplayCache()
                sessionStateHolder.mutableSessionState().update { ActiveSessionState }
            }
        }

    companion object
}
