/*
 * Handles each result of the session event stream, logging it first and dropping failures.
 * Successful events are dispatched by type: received messages are stored and get a receipt, state
 * changes go to the chat store, and signal and update events are re-emitted on the state holder's
 * flows. Sound events rewrite the call or sound-output state through compare-and-set retry loops.
 * Tagged events first cancel and join every child of sessionChildren, then handleTags maps the tag
 * to a new session state, sometimes launching session actions. The final loop publishes that
 * state, or leaves the current one in place when it is null.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.communication_session.CallSessionStateHolder
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.realtime_services.session.SessionScreenForegroundWatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * As a suspend function type, an instance can be passed wherever a suspend (Result<SessionEvent>)
 * -> Unit callback is expected. sessionChildren is only used to cancel its children, and
 * unitChannel is only forwarded to launchInitTagHandlerFor.
 */
class SessionEventCollector2(
    private val commSessionManager: CommSessionManager,
    private val sessionChildren: Job,
    private val mode: SessionRequestAction.Mode,
    private val scope: CoroutineScope,
    private val channel: Channel<ChatEvent>,
    private val config: ConfigData,
    private val unitChannel: Channel<Unit>
) : suspend (Result<SessionEvent>) -> Unit
{
    override suspend operator fun invoke(result: Result<SessionEvent>)
    {
        // Every result is logged, failures included, before the failure check below.
        commSessionManager.logger.info(
            "CommSessionManager",
            result.toString()
        )
        // A failed result ends the call here, so no child job is cancelled and the session state
        // flow is not touched.
        if (result.isFailure) {
            return
        }
        // This cannot throw, because failures returned above.
        val event = result.getOrThrow()
        // Each branch yields the state to publish at the end, and null means keep the current
        // state. Only TaggedEvent, through handleTags, can yield a non-null value.
        val sessionState: CommunicationSessionStateHolder.SessionState? = when (event) {
            is SessionEvent.MessageReceived -> {
                // The message is stored before any receipt is sent, whatever the receipt's
                // outcome.
                val receivedChatMessage = commSessionManager.buildReceivedMessageFor(
                    message = event,
                    data = commSessionManager.initParams.sessionId(),
                    receiverId = commSessionManager.memberId
                )
                commSessionManager.chatRepository.storeMessage(receivedChatMessage)

                // The message counts as read only while the session screen is in the foreground
                val messageState = if (commSessionManager.screenForegroundWatcher.foregroundState().value
                    == SessionScreenForegroundWatcher.SessionScreenForegroundState.IS_FOREGROUND
                ) SessionEvent.MessageState.READ else SessionEvent.MessageState.DELIVERED
                val messageId = event.messageId()
                val senderId = event.senderId()
                val receiverId = event.receiverId()
                // The receipt carries the foreground-derived state. For example, with the session
                // screen in the background it reports DELIVERED.
                val receiptResult = commSessionManager.cometChatManager.updateMessageReceipt(
                    messageId,
                    receiverId,
                    senderId,
                    messageState,
                    commSessionManager.initParams.sessionPromoName()
                )
                // The local state is only updated when the receipt succeeds, using the id the
                // receipt returns. On failure nothing more happens and no error is raised.
                if (receiptResult.isSuccess) {
                    commSessionManager.chatDao.updateMessageState(
                        chatMessageId = receiptResult.getOrThrow(),
                        messageState = messageState
                    )
                }
                null
            }

            is SessionEvent.MessageStateChanged -> {
                val messageState = event.messageState()

                val messageId = event.messageId()

                // A state change reported by the other side is written straight to the local store
                // by message id, and no receipt is sent back.
                commSessionManager.chatDao.updateMessageState(
                    chatMessageId = messageId,
                    messageState = messageState
                )
                null
            }

            is SessionEvent.TaggedEvent -> {
                // Running child jobs are cancelled before the tag is handled
                sessionChildren.children.forEach {
                    // cancelAndJoin waits for each child to finish, so handleTags runs only once
                    // all of them have completed.
                    it.cancelAndJoin()
                }
                handleTags(event)
            }

            is SessionEvent.SignalReceived -> {
                // The event is forwarded unchanged, and the session state is not changed by it.
                commSessionManager.sessionStateHolder.signalEvents().emit(event)
                null
            }

            is SessionEvent.UpdateReceived -> {
                commSessionManager.sessionStateHolder.updateEvents().emit(event)
                null
            }

            SessionEvent.SoundMuted -> {
                // This is a compare-and-set retry loop. If another writer changes the call state
                // between the read and the write, compareAndSet fails and the copy is rebuilt from
                // the fresh value, so neither update is lost.
                while (true) {
                    val state = commSessionManager.sessionStateHolder.callStateFlow().value
                    val updatedState = state.copy(isMuted = false, isSoundMuted = true, onChange = CallStateResultHandler(scope, commSessionManager))
                    if (commSessionManager.sessionStateHolder.callStateFlow()
                            .compareAndSet(state, updatedState)
                    ) {
                        break
                    }
                }
                null
            }

            SessionEvent.SoundUnmuted -> {
                while (true) {
                    val state = commSessionManager.sessionStateHolder.callStateFlow().value
                    // Unmuting clears only isSoundMuted, leaves isMuted as it is, and attaches a
                    // MuteStateResultHandler as onChange.
                    val updatedState = state.copy(isSoundMuted = false, onChange = MuteStateResultHandler(scope, commSessionManager))
                    if (commSessionManager.sessionStateHolder.callStateFlow()
                            .compareAndSet(state, updatedState)
                    ) {
                        break
                    }
                }

                null
            }

            is SessionEvent.SoundOutputChanged -> {
                // This uses the same retry pattern on the sound output flow, reading the flow once
                // and its value on each pass.
                while (true) {
                    val state = commSessionManager.sessionStateHolder.soundOutputStateFlow()
                    val value = state.value
                    // first throws if the reported current output matches no SoundOutput entry,
                    // and so does each available output. Two available values give a list of two
                    // entries in the same order.
                    val updatedState = value.copy(
                        currentOutputValue = CallSessionStateHolder.SoundOutputState.SoundOutput.entries.first { it.value == event.currentOutput() },
                        outputDevices = event.availableOutputs().map {
                            // Matched on the value, as the current output is.
                            CallSessionStateHolder.SoundOutputState.SoundOutput.entries.first { output -> output.value == it }
                        },
                        onOutputChange = SoundOutputChangeHandler(scope, commSessionManager),
                    )

                    // The set succeeds only if the flow still holds the value read on this pass.
                    if (state.compareAndSet(value, updatedState)) {
                        break
                    }
                }

                null
            }

            else -> null
        }
        // When sessionState is null, the current value is compared and set to itself, which
        // succeeds unless another writer changed it meanwhile, so the loop ends without changing
        // the state.
        while (true) {
            val state = commSessionManager.sessionStateHolder.sessionStateFlow().value
            if (commSessionManager.sessionStateHolder.sessionStateFlow()
                    .compareAndSet(state, sessionState ?: state)
            ) {
                break
            }
        }
    }

    // Maps the tag to the state to publish, or returns null to keep the current one. Some branches
    // also launch or await session actions before returning.
    private suspend fun handleTags(event: SessionEvent.TaggedEvent): CommunicationSessionStateHolder.SessionState? {
        return when (event.tag()) {
            // The accepted tags build a RequestAccepted state carrying the event handlers. The
            // also block launches the init tag handler before this state is returned and published
            // by invoke.
            SessionEvent.EventTags.ASTRO_CHAT_REQUEST_ACCEPTED, SessionEvent.EventTags.ASTRO_AUDIO_CALL_REQUEST_ACCEPTED, SessionEvent.EventTags.ASTRO_VIDEO_CALL_REQUEST_ACCEPTED -> {
                val sessionId = commSessionManager.initParams.sessionId()
                val sessionType = commSessionManager.initParams.sessionType()
                val promoId = commSessionManager.initParams.promoId()
                // The event's call session id travels as the heartbeat of the accepted state.
                val action = event.callSessionId()

                val events = SessionEventHandler(
                    eventTag = event,
                    commSessionManager = commSessionManager,
                    scope = scope,
                    mode = mode,
                    channel = channel,
                    config = config
                )

                CommunicationSessionStateHolder.SessionState.RequestAccepted(
                    sessionId = sessionId,
                    sessionType = sessionType,
                    promoId = promoId,
                    callStateActionHandler = events,
                    onSubscriptionRequest = SessionEventIdRequest(
                        commSessionManager = commSessionManager,
                        scope = scope,
                        mode = mode,
                        channel = channel,
                        event = event
                    ),
                    mode = mode,
                    heartbeat = action
                ).also {
                    commSessionManager.launchInitTagHandlerFor(
                        scope = scope,
                        mode = mode,
                        config = config,
                        unitChannel = unitChannel,
                        channel = channel
                    )
                }
            }

            // For declined or auto-ended tags the reason depends only on mode: GSM_CALL gives
            // GSM_CALL_DECLINED, and any other mode gives SESSION_CANCELLED_BY_TELDETRA. No
            // session actions are launched.
            SessionEvent.EventTags.ASTRO_CHAT_REQUEST_DECLINED, SessionEvent.EventTags.ASTRO_AUDIO_CALL_REQUEST_DECLINED, SessionEvent.EventTags.ASTRO_VIDEO_CALL_REQUEST_DECLINED,
            SessionEvent.EventTags.ASTRO_GSM_AUDIO_AUTO_SESSION_ENDED, SessionEvent.EventTags.ASTRO_GSM_AUDIO_AUTO_DECLINED_BY_TELDETRA,
            -> {
                CommunicationSessionStateHolder.SessionState.SessionEnded(
                    sessionId = commSessionManager.initParams.sessionId(),
                    sessionType = commSessionManager.initParams.sessionType(),
                    promoId = commSessionManager.initParams.promoId(),
                    mode = mode,
                    reason = if (mode == SessionRequestAction.Mode.GSM_CALL) CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.GSM_CALL_DECLINED else CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.SESSION_CANCELLED_BY_TELDETRA
                )
            }

            SessionEvent.EventTags.ASTRO_CHAT_SESSION_ENDED, SessionEvent.EventTags.ASTRO_AUDIO_CALL_SESSION_ENDED, SessionEvent.EventTags.ASTRO_GSM_AUDIO_SESSION_ENDED,
            SessionEvent.EventTags.ASTRO_VIDEO_CALL_SESSION_ENDED,
                -> {
                // This handler pauses for 500 milliseconds before the ended state is built and
                // returned.
                delay(500)
                // The reason follows mode: GSM_CALL gives GSM_CALL_ENDED, others
                // ENDED_BY_TELDETRA. Of the ended states here, only this one also sets
                // sessionPromoName.
                CommunicationSessionStateHolder.SessionState.SessionEnded(
                    sessionId = commSessionManager.initParams.sessionId(),
                    sessionType = commSessionManager.initParams.sessionType(),
                    promoId = commSessionManager.initParams.promoId(),
                    mode = mode,
                    reason = if (mode == SessionRequestAction.Mode.GSM_CALL) CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.GSM_CALL_ENDED else CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.ENDED_BY_TELDETRA,
                    sessionPromoName = commSessionManager.initParams.sessionPromoName()
                ).also {
                    // The launched actions are not joined, so they may still run while invoke
                    // publishes the ended state.
                    commSessionManager.launchSessionActionsFor(
                        scope = scope,
                        mode = mode,
                        channel = channel,
                        heartbeat = event.callSessionId(),
                        onSessionEnded = false
                    )
                }
            }

            SessionEvent.EventTags.ASTRO_CHAT_SESSION_COMPLETE, SessionEvent.EventTags.ASTRO_AUDIO_CALL_SESSION_COMPLETE, SessionEvent.EventTags.ASTRO_VIDEO_CALL_SESSION_COMPLETE,
                -> {
                // Unlike the ended branch, this joins the session actions, so the completed state
                // is built only after they finish.
                commSessionManager.launchSessionActionsFor(
                    scope = scope,
                    mode = mode,
                    channel = channel,
                    heartbeat = event.callSessionId(),
                    onSessionEnded = false
                ).join()
                // Free is checked before promotional, so a session that is both reports
                // FREE_SESSION_ENDED.
                val reason = if (commSessionManager.initParams.isFreeSession()) {
                    CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.FREE_SESSION_ENDED
                } else if (commSessionManager.initParams.isPromotionalSession()) {
                    CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.PROMOTIONAL_SESSION_ENDED
                } else {
                    CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.SESSION_COMPLETE
                }
                CommunicationSessionStateHolder.SessionState.SessionEnded(
                    sessionId = commSessionManager.initParams.sessionId(),
                    sessionType = commSessionManager.initParams.sessionType(),
                    promoId = commSessionManager.initParams.promoId(),
                    mode = mode,
                    reason = reason
                )
            }

            SessionEvent.EventTags.ASTRO_CHAT_REQUEST_TIMED_OUT, SessionEvent.EventTags.ASTRO_AUDIO_CALL_TIMED_OUT, SessionEvent.EventTags.ASTRO_VIDEO_CALL_REQUEST_TIMED_OUT,
                -> {
                // Timed-out tags launch session actions with no flag set and keep the current
                // state.
                commSessionManager.launchSessionActionsFor(
                    scope = scope,
                    mode = mode,
                    channel = channel,
                    heartbeat = event.callSessionId()
                )
                null
            }

            SessionEvent.EventTags.ASTRO_GSM_AUDIO_REJECTED_BY_USER, -> {
                // A user rejection of a GSM request launches the actions with onSessionEnded set
                // and keeps the current state.
                commSessionManager.launchSessionActionsFor(
                    scope = scope,
                    mode = mode,
                    channel = channel,
                    heartbeat = event.callSessionId(),
                    onSessionEnded = true
                )
                null
            }

            SessionEvent.EventTags.ASTRO_GSM_AUDIO_AUTO_REJECTED_BY_USER, -> {
                // An auto-rejection sets onAutoRejected instead, again keeping the current state.
                commSessionManager.launchSessionActionsFor(
                    scope = scope,
                    mode = mode,
                    channel = channel,
                    heartbeat = event.callSessionId(),
                    onAutoRejected = true
                )
                null
            }

            SessionEvent.EventTags.ASTRO_CHAT_OFFLINE, SessionEvent.EventTags.ASTRO_AUDIO_CALL_OFFLINE, SessionEvent.EventTags.ASTRO_VIDEO_CALL_OFFLINE,
                -> {
                // Offline tags set onOffline and keep the current state.
                commSessionManager.launchSessionActionsFor(
                    scope = scope,
                    mode = mode,
                    channel = channel,
                    heartbeat = event.callSessionId(),
                    onOffline = true
                )
                null
            }

            // The when has no else branch, so every tag needs one. These tags are accepted with no
            // effect on state.
            SessionEvent.EventTags.ASTRO_CHAT_SERVER_INITIATED_REQUEST,
            SessionEvent.EventTags.ASTRO_AUDIO_CALL_SERVER_INITIATED_REQUEST,
            SessionEvent.EventTags.ASTRO_VIDEO_CALL_SERVER_INITIATED_REQUEST,
            SessionEvent.EventTags.ASTRO_GSM_CALL_SERVER_INITIATED_REQUEST,
            SessionEvent.EventTags.ASTRO_CHAT_HEART_BEAT,
            SessionEvent.EventTags.ASTRO_AUDIO_CALL_HEART_BEAT,
            SessionEvent.EventTags.ASTRO_VIDEO_CALL_HEART_BEAT,
            SessionEvent.EventTags.AUDIO_CALL,
            SessionEvent.EventTags.VIDEO_CALL,
            SessionEvent.EventTags.TEXT_MESSAGE,
            SessionEvent.EventTags.POST_SESSION_MESSAGE,
                -> {
                null
            }

            SessionEvent.EventTags.ASTRO_CHAT_SESSION_MOVED_TO_QUEUE,
            SessionEvent.EventTags.ASTRO_AUDIO_CALL_SESSION_MOVED_TO_QUEUE,
            SessionEvent.EventTags.ASTRO_VIDEO_CALL_SESSION_MOVED_TO_QUEUE,
                -> {
                // Unlike every other log call here, this one uses the CometChatManager tag.
                commSessionManager.logger.info(
                    "CometChatManager",
                    event.payload().toString()
                )
                // The payload must hold wait_time as an Int, and the cast throws otherwise. The
                // value is read as seconds, so 30 becomes a 30-second wait.
                val waitTime = event.payload()["wait_time"] as Int
                // Waits in the queue for the user's next action on the request
                val actionTag = commSessionManager.awaitQueueActionFor(
                    mode = mode,
                    channel = channel,
                    config = config,
                    waitTime = waitTime.toDuration(DurationUnit.SECONDS),
                    onQueued = true
                )
                // A cancel tag cancels the session. An accept or server-initiated tag is handled
                // in a new coroutine so this branch returns without waiting. Any other tag does
                // nothing, and the branch keeps the current state.
                if (actionTag == SessionRequestAction.ActionTag.cancelTagFor(mode)) {
                    commSessionManager.cancelSessionFor(
                        scope = scope,
                        mode = mode,
                        channel = channel
                    )
                } else if (actionTag == SessionRequestAction.ActionTag.acceptTagFor(mode)
                    || actionTag == SessionRequestAction.ActionTag.SERVER_INITIATED_SESSION
                ) {
                    scope.launch(block = QueuedActionTagHandler(commSessionManager, channel, mode, actionTag))
                }
                null
            }

            // Always reports cancellation by the teldetra, even though this tag is GSM-specific.
            SessionEvent.EventTags.ASTRO_GSM_CALL_REQUEST_DECLINED -> {
                // This reason does not depend on mode, unlike the other declined tags above.
                CommunicationSessionStateHolder.SessionState.SessionEnded(
                    sessionId = commSessionManager.initParams.sessionId(),
                    sessionType = commSessionManager.initParams.sessionType(),
                    promoId = commSessionManager.initParams.promoId(),
                    mode = mode,
                    reason = CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.SESSION_CANCELLED_BY_TELDETRA
                )
            }
        }
    }
}
