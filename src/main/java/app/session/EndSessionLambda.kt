/*
 * Ends a communication session. It picks an end tag from the outcome flags, reads the elapsed
 * time, closes the call through cometChatManager when a session id is present, and reports the
 * outcome as one SenderSessionUpdate on the channel. All flags are fixed at construction and the
 * suspending invoke acts on them, suspending on channel.send until the event is accepted. When no
 * flag matches, the call is closed and no update is sent.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import kotlinx.coroutines.channels.Channel

internal class EndSessionLambda(
    private val isTimedOut: Boolean,
    private val isStuck: Boolean,
    private val mode: Mode,
    private val isSessionComplete: Boolean,
    private val isTeldetraOffline: Boolean,
    private val isUserEnded: Boolean,
    private val isTeldetraEnded: Boolean,
    private val sessionManager: CommSessionManager,
    private val sessionId: String?,
    private val channel: Channel<ChatEvent>,
) {
    suspend operator fun invoke() {
        // Timeout or stuck wins over every other flag. Otherwise the first true flag in the order
        // complete, offline, user-ended, teldetra-ended picks the tag, and null means none of them
        // is set.
        val tag =
            if (isTimedOut || isStuck) {
                ActionTag.timeoutTag(mode)
            } else {
                when {
                    isSessionComplete -> ActionTag.sessionCompleteTag(mode)
                    isTeldetraOffline -> ActionTag.offlineTag(mode)
                    isUserEnded -> ActionTag.userEndTag(mode)
                    isTeldetraEnded -> ActionTag.teldetraEndTag(mode)
                    else -> null
                }
            }

        val elapsedEvent =
            sessionManager.timeElapsedFlow.elapsedEvents().firstOrNull()
        // Only a SessionTimeElapsed event yields a duration. Any other event type, or no event at
        // all, gives 0, so the update then reports 0 ms.
        val sessionDuration =
            (elapsedEvent as? CommunicationSessionStateHolder.SessionState.SessionStarted.SessionTimeElapsedEvent.SessionTimeElapsed)?.elapsed?.inWholeMilliseconds
                ?: 0L

        if (tag != null) {
            sessionId?.let {
                if (isTimedOut) {
                    sessionManager.logger.error("CommSessionManager", "end session function called for timed out wit h")
                }

                // Offline is checked before complete here, unlike in the tag choice above. With
                // both isSessionComplete and isTeldetraOffline true, the tag is sessionCompleteTag
                // but the status is CALL_ENDED_DUE_TO_TELDETRA_OFFLINE. With both user and
                // teldetra ended, the status falls to CALL_ENDED_BY_USER.
                val callStatus =
                    when {
                        isTimedOut || isStuck -> CometChatManager.CallDetails.CallStatus.CALL_ENDED_DUE_TO_TIMEOUT
                        isTeldetraOffline -> CometChatManager.CallDetails.CallStatus.CALL_ENDED_DUE_TO_TELDETRA_OFFLINE
                        isSessionComplete -> CometChatManager.CallDetails.CallStatus.CALL_ENDED_DUE_TO_SESSION_COMPLETE
                        isTeldetraEnded && !isUserEnded -> CometChatManager.CallDetails.CallStatus.CALL_ENDED_BY_TELDETRA
                        else -> CometChatManager.CallDetails.CallStatus.CALL_ENDED_BY_USER
                    }

                sessionManager.cometChatManager.endCall(mode, it, callStatus)

                if (isTimedOut) {
                    sessionManager.logger.error("CommSessionManager", "call ended for time out")
                    sessionManager.logger.error("CommSessionManager", "sending tag")
                }

                // isSessionStuck is true only for a stuck session that did not also time out, for
                // example isStuck=true with isTimedOut=false.
                channel.send(
                    ChatEvent.SenderSessionUpdate(
                        mode,
                        tag,
                        callSessionId = it,
                        sessionDuration = sessionDuration,
                        isSessionStuck = isStuck && !isTimedOut,
                    ),
                )
                // This returns from invoke itself, not just from let, so the session-id path sends
                // exactly one update and skips the sessionless send below.
                return
            }

            // Without a session id, no call is ended. In CHAT mode the latest stored message for
            // initParams.memberId is attached, and other modes attach none.
            val lastMessage =
                if (mode == Mode.CHAT) {
                    sessionManager.chatDao.findLatestMessage(sessionManager.initParams.memberId)
                } else {
                    null
                }

            channel.send(
                ChatEvent.SenderSessionUpdate(
                    mode,
                    tag,
                    sessionDuration = sessionDuration,
                    lastChatMessage = lastMessage?.message,
                    isSessionStuck = isStuck && !isTimedOut,
                ),
            )
        } else {
            // No flag set means the teldetra ended it; the call is closed but no update is sent.
            sessionId?.let {
                sessionManager.cometChatManager.endCall(mode, it, CometChatManager.CallDetails.CallStatus.CALL_ENDED_BY_TELDETRA)
            }
        }
    }
}
