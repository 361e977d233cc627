/*
 * Runs the stages of a communication session: starting a chat or call, sending periodic
 * heartbeats, and ticking queue countdowns. startSession reports progress as ChatEvent values on a
 * caller-supplied Channel and passes call failures to launchTimeoutHandlerFor. heartBeat writes a
 * SessionEnded state into sessionStateHolder after repeated failures. countdown and timeoutTicker
 * emit Countdown states to queueFlow about once a second. Every loop stops when the passed scope
 * is cancelled.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded
import app.calls.CallUIParams
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CommSessionManager {
    private suspend fun startSession(
        scope: CoroutineScope,
        mode: SessionRequestAction.Mode,
        channel: Channel<ChatEvent>,
        token: String? = null,
        uiParams: (() -> CallUIParams)? = null,
    ) {
        // The tag is computed once from mode and reused by both the chat event and the
        // call-started event.
        val actionTag = SessionRequestAction.ActionTag.fromMode(mode)

        // CHAT sends its update at once, with no call setup; every other mode goes through the
        // call path below.
        when (mode) {
            SessionRequestAction.Mode.CHAT -> {
                channel.send(
                    ChatEvent.SenderSessionUpdate(
                        mode = mode,
                        actionTag = actionTag,
                    ),
                )
            }

            else -> {
                // Non-chat modes need both values; requireNotNull throws IllegalArgumentException
                // before any call is attempted if either is null.
                requireNotNull(token)
                requireNotNull(uiParams)

                cometChatManager
                    .startCallSession(
                        loggedInUserId = credentials.loggedInUserId,
                        groupId = initParams.userId,
                        sessionToken = token,
                        mode = mode,
                        callUIParams = uiParams,
                    )
                    .onFailure {
                        // A failure to start the call goes to the timeout handler with
                        // callSessionEnded set, not with callError.
                        launchTimeoutHandlerFor(
                            scope = scope,
                            mode = mode,
                            channel = channel,
                            token = token,
                            callSessionEnded = true,
                        )
                    }.onSuccess { callDetails ->
                        for (details in callDetails) {

                            // Each CallDetails is handled in the order received; only these two
                            // statuses act, and any other status is ignored.
                            when (details.status) {
                                CometChatManager.CallDetails.CallStatus.CALL_STARTED -> {
                                    // callSid carries the session id reported for the started
                                    // call.
                                    channel.send(
                                        ChatEvent.SenderSessionUpdate(
                                            mode = mode,
                                            actionTag = actionTag,
                                            callSid = details.sessionId,
                                        ),
                                    )
                                }

                                CometChatManager.CallDetails.CallStatus.CALL_ENDED_DUE_TO_ERROR -> {
                                    launchTimeoutHandlerFor(
                                        scope = scope,
                                        mode = mode,
                                        channel = channel,
                                        token = token,
                                        callError = true,
                                    )
                                }

                                else -> {
                                    // no-op
                                }
                            }
                        }
                    }
            }
        }
    }

    private suspend fun heartBeat(
        scope: CoroutineScope,
        mode: SessionRequestAction.Mode,
        intervalSeconds: Long,
        token: String? = null,
    ) {
        // TODO - Add back-off algorithm for handling failure.
        var failures = 0
        // GSM_CALL never sends heartbeats. Success resets the counter, so only consecutive
        // failures count: fail, fail, success, fail leaves 1, and a third failure in a row (count
        // 3) ends the loop.
        while (scope.isActive && failures <= 2 && mode != SessionRequestAction.Mode.GSM_CALL) {
            // The wait comes first, so the first heartbeat goes out one full interval after the
            // start.
            delay(intervalSeconds.seconds)

            cometChatManager
                .sendSessionRequest(
                    senderId = initParams.userId,
                    actionTag = SessionRequestAction.ActionTag.HEART_BEAT,
                    mode = mode,
                    doctorId = initParams.doctorId,
                    groupId = token,
                    callSid = null,
                    uid = initParams.uid,
                    bucketId = initParams.bucketId,
                    accessToken = initParams.accessToken,
                ).onFailure {
                    failures++
                }.onSuccess {
                    failures = 0
                }
        }

        // After three failures the count is 3, so this holds; it does not hold if the scope is
        // cancelled with fewer failures counted.
        if (failures > 2) {
            // Retries exhausted: treat the user as offline
            sessionStateHolder.sessionState.update {
                // The new state replaces whatever state was there, ending the session as requested
                // by this user for the receiver.
                SessionState.SessionEnded(
                    endRequestedBy = initParams.userId,
                    endRequestedFor = initParams.receiverId,
                    doctorId = initParams.doctorId,
                    mode = mode,
                    reason = SessionEnded.Reason.USER_OFFLINE,
                )
            }
        }
    }

    //// SessionInQueue helper functions
    private suspend fun countdown(
        scope: CoroutineScope,
        mode: SessionRequestAction.Mode,
        channel: Channel<ChatEvent>,
        initialTime: Long,
    ) {
        // Counts down to zero inclusive: an initialTime of 3 emits 3, 2, 1 and 0, then leaves the
        // loop with time at -1.
        var time = initialTime

        while (time >= 0 && scope.isActive) {
            // The mark is taken before the emit, so the delay below subtracts the time the emit
            // took and keeps ticks about one second apart; if the emit takes a second or more, the
            // delay gets a non-positive value and returns at once.
            val timerAlign = timeSource.markNow()

            // Throws CancellationException if the scope was cancelled after the loop check, so no
            // tick is emitted.
            scope.ensureActive()
            queueFlow.emit(
                SessionState.SessionInQueueState.Countdown(
                    time.seconds,
                    isFunctionActive = false,
                ),
            )

            val elapsed = timerAlign.elapsedNow()
            delay(1.seconds - elapsed)
            time--
        }

        // time is up
        if (time <= 0L) {
            scope.ensureActive()
            // When time runs out in GSM_CALL mode, a sender update is sent; every other mode goes
            // to the timeout handler with no token.
            if (mode == SessionRequestAction.Mode.GSM_CALL) {
                channel.send(
                    ChatEvent.SenderSessionUpdate(
                        mode = mode,
                        actionTag = SessionRequestAction.ActionTag.fromMode(mode),
                    ),
                )
            } else {
                launchTimeoutHandlerFor(scope, mode, channel, null, queueTimeout = true)
            }
        }
    }

    private suspend fun timeoutTicker(
        scope: CoroutineScope,
        initialTime: Duration,
        startVideoTimeout: Boolean,
    ) {
        var time = initialTime
        // The video-timeout flag is true for at most the first emission, because the loop clears
        // it after each tick.
        var videoTimeout = startVideoTimeout
        while (time >= Duration.ZERO && scope.isActive) {
            val timerAlign = timeSource.markNow()

            queueFlow.emit(SessionState.SessionInQueueState.Countdown(time, videoTimeout))

            val elapsed = timerAlign.elapsedNow()
            delay(1.seconds - elapsed)
            // Steps of one second: an initialTime of 2.5s emits 2.5s, 1.5s and 0.5s, then -0.5s
            // ends the loop.
            time -= 1.seconds
            videoTimeout = false
        }
    }
    //// SessionInQueue helper functions

    private inner class CallFlagListener(
            private val scope: CoroutineScope,
        ) : (Boolean) -> Unit {
            /**
             * Each call launches its own coroutine in the given scope and returns at once, without
             * waiting for updateCallFlag to finish.
             */
            override fun invoke(flag: Boolean) {
                scope.launch {
                    cometChatManager.updateCallFlag(flag)
                }
            }
        }
}
