/*
 * Handles each ChatEvent for a CommSessionManager, reading its credential, backend manager, state
 * holder and flows. A session update is first sent to the chat backend, or taken from
 * initiatedSessionSource for initiated sessions. The Result and the event's action tag then become
 * a new SessionState, which is swapped into stateHolder.sessionState. A successful request cancels
 * and joins the earlier children of sessionJob before it arms a new request timeout. An accepted
 * session starts the timer and heartbeat before the state is published. Text messages are sent and
 * then stored through chatDao, and typing, delivery marks and audio-recording transients are
 * forwarded.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted
import com.zaltedor.data.config.model.ConfigData
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.getAndUpdate
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The mode parameter picks which tag helpers (requestTag, acceptedTag and so on) match and which
 * SessionState variant is built, while event.actionTag picks the branch. The actionTag parameter
 * is only passed along when a new request is sent.
 */
internal suspend fun CommSessionManager.onSessionEvent(
    event: ChatEvent,
    scope: CoroutineScope,
    mode: Mode,
    configData: ConfigData,
    actionTag: ActionTag,
    sessionJob: CompletableJob,
    eventChannel: Channel<ChatEvent>,
    resumeChannel: Channel<Unit>,
) {
     // Every event is logged with its toString before dispatch, whatever its type.
     logger.info("CommSessionManager", event.toString())

     when (event) {

          is ChatEvent.SenderSessionUpdate -> {

               // Only result.isSuccess is read below; the value inside the Result is never used
               // here.
               val result = when (event.actionTag) {

                    ActionTag.SERVER_INITIATED_SESSION,
                    ActionTag.START_GSM_CALL_SESSION -> {
                         // Nothing is sent for these two tags. The success of an earlier
                         // initiation, held by initiatedSessionSource, decides the outcome.
                         initiatedSessionSource.get()
                    }

                    // when conditions are tried top to bottom, so a tag already matched by the
                    // branch above never reaches this request branch. The request carries the
                    // actionTag argument, not event.actionTag.
                    ActionTag.requestTag(mode) -> {
                         cometChatManager.sendSessionRequest(
                              credential.userId,
                              credential.conversationId,
                              mode,
                              credential.receiverId,
                              configData.id,
                              credential.sessionId,
                              actionTag,
                              credential.isFree,
                              credential.token
                         )
                    }

                    else -> {
                         // Built from configData.sessionTime in seconds and used only in the log
                         // line, so a value of 300 logs as 5m; it is not passed to
                         // sendSessionAction.
                         val timeout = configData.sessionTime.toDuration(DurationUnit.SECONDS)
                         logger.info("CommSessionManager", "sending session timed out$timeout")
                         // Every tag other than the request and initiated ones is forwarded with
                         // the event's own tag, mode, call session id and start time, along with
                         // the credential's session duration.
                         cometChatManager.sendSessionAction(
                              credential.userId,
                              credential.conversationId,
                              event.actionTag,
                              event.mode,
                              credential.receiverId,
                              configData.id,
                              credential.sessionId,
                              event.callSessionId,
                              event.startedAt,
                              event.lastChatMessage,
                              null,
                              credential.token,
                              credential.sessionDuration
                         )
                    }
               }

               // A failed send ends the session as USER_OFFLINE whatever the tag was; only a
               // successful result is mapped by tag.
               val newState: SessionState = if (result.isSuccess) {
                    val tag = event.actionTag
                    // START_GSM_CALL_SESSION is not named here, so on success it goes through the
                    // tag mapping below. If no helper tag matches it, the state stays as it was.
                    if (tag == ActionTag.SERVER_INITIATED_SESSION || tag == ActionTag.requestTag(mode)) {
                         // The server-initiated flag is true only for SERVER_INITIATED_SESSION.
                         // The cancel lambda captures this event, so cancelling refers to the
                         // request that created this state.
                         val requested = SessionState.Requested(
                              mode,
                              credential.userId,
                              credential.receiverName,
                              credential.receiverImage,
                              event.actionTag == ActionTag.SERVER_INITIATED_SESSION,
                              requestEvents,
                              { cancelSessionRequest(scope, mode, eventChannel, event) }
                         )
                         // Stop whatever is still running for an earlier request before arming a new timeout.
                         for (child in sessionJob.children) {
                              // cancelAndJoin suspends until each child has finished, so an old
                              // timeout cannot fire after the new one is armed.
                              child.cancelAndJoin()
                         }
                         // The timeout length comes from requestTimeoutFor(mode). sessionJob is
                         // handed over, and the loop above clears its children on the next
                         // successful request.
                         scheduleRequestTimeout(scope, configData.requestTimeoutFor(mode), mode, eventChannel, configData, sessionJob)
                         requested
                    } else when (tag) {

                         // The accepted tag turns the request into a running session whose length
                         // comes from credential.sessionDuration in seconds, so 600 gives a 10m
                         // duration.
                         ActionTag.acceptedTag(mode) -> {
                              val started = when (mode) {
                                   // Chat, audio and video sessions each get both an end callback
                                   // and an extend callback.
                                   Mode.CHAT -> SessionStarted.Chat(
                                        messagesFlow,
                                        credential.userId,
                                        credential.receiverName,
                                        credential.receiverImage,
                                        credential.isFree,
                                        credential.isPromotional,
                                        credential.sessionDuration.toDuration(DurationUnit.SECONDS),
                                        { endSession(scope, mode, eventChannel) },
                                        { extendSession(scope, mode, eventChannel) }
                                   )

                                   Mode.AUDIO_CALL -> {
                                        // Throws IllegalArgumentException if an accepted call
                                        // event has no callSessionId, leaving the handler before
                                        // the timer, heartbeat or state update run.
                                        val callSessionId = requireNotNull(event.callSessionId)
                                        SessionStarted.AudioCall(
                                             callSessionId,
                                             credential.userId,
                                             credential.receiverName,
                                             credential.receiverImage,
                                             credential.isFree,
                                             credential.isPromotional,
                                             credential.sessionDuration.toDuration(DurationUnit.SECONDS),
                                             messagesFlow,
                                             { endSession(scope, mode, eventChannel) },
                                             { extendSession(scope, mode, eventChannel) }
                                        )
                                   }

                                   Mode.VIDEO_CALL -> {
                                        val callSessionId = requireNotNull(event.callSessionId)
                                        SessionStarted.VideoCall(
                                             callSessionId,
                                             credential.userId,
                                             credential.receiverName,
                                             credential.receiverImage,
                                             credential.isFree,
                                             credential.isPromotional,
                                             credential.sessionDuration.toDuration(DurationUnit.SECONDS),
                                             messagesFlow,
                                             { endSession(scope, mode, eventChannel) },
                                             { extendSession(scope, mode, eventChannel) }
                                        )
                                   }

                                   // A GSM session has no callSessionId and no extend callback,
                                   // only end.
                                   Mode.GSM_CALL -> SessionStarted.GsmCall(
                                        credential.userId,
                                        credential.receiverName,
                                        credential.receiverImage,
                                        credential.isFree,
                                        credential.isPromotional,
                                        credential.sessionDuration.toDuration(DurationUnit.SECONDS),
                                        messagesFlow,
                                        { endSession(scope, mode, eventChannel) }
                                   )
                              }
                              // The timer and heartbeat start before stateHolder is updated below,
                              // so they are running by the time observers see SessionStarted.
                              startSessionTimer(scope, mode)
                              // event.callSessionId is passed as is, so for chat or GSM it may be
                              // null. The heartbeat also gets resumeChannel and
                              // configData.heartbeatInterval.
                              startSessionHeartbeat(
                                   scope,
                                   mode,
                                   resumeChannel,
                                   eventChannel,
                                   configData.id,
                                   event.callSessionId,
                                   configData.heartbeatInterval
                              )
                              started
                         }

                         ActionTag.rejectedTag(mode) -> {
                              // For a rejection, GSM calls report GSM_CALL_DECLINED and every
                              // other mode reports ENDED_BY_USER.
                              val reason = if (mode == Mode.GSM_CALL) {
                                   SessionEnded.Reason.GSM_CALL_DECLINED
                              } else {
                                   SessionEnded.Reason.ENDED_BY_USER
                              }
                              SessionEnded(credential.userId, credential.receiverName, credential.receiverImage, mode, reason)
                         }

                         // Cancelled and withdrawn tags both map to CANCELLED_BY_USER.
                         ActionTag.cancelledTag(mode) -> {
                              SessionEnded(
                                   credential.userId,
                                   credential.receiverName,
                                   credential.receiverImage,
                                   mode,
                                   SessionEnded.Reason.CANCELLED_BY_USER
                              )
                         }

                         ActionTag.timedOutTag(mode) -> {
                              // hasFailed is checked before mode, so a failed GSM timeout gives
                              // UNKNOWN_ERROR rather than GSM_CALL_DECLINED.
                              val reason = if (event.hasFailed) {
                                   SessionEnded.Reason.UNKNOWN_ERROR
                              } else if (mode == Mode.GSM_CALL) {
                                   SessionEnded.Reason.GSM_CALL_DECLINED
                              } else {
                                   SessionEnded.Reason.ON_USER_TIME_OUT
                              }
                              SessionEnded(credential.userId, credential.receiverName, credential.receiverImage, mode, reason)
                         }

                         ActionTag.withdrawnTag(mode) -> {
                              SessionEnded(
                                   credential.userId,
                                   credential.receiverName,
                                   credential.receiverImage,
                                   mode,
                                   SessionEnded.Reason.CANCELLED_BY_USER
                              )
                         }

                         // The offline tag maps to TELDETRA_OFFLINE in every mode.
                         ActionTag.offlineTag(mode) -> {
                              SessionEnded(
                                   credential.userId,
                                   credential.receiverName,
                                   credential.receiverImage,
                                   mode,
                                   SessionEnded.Reason.TELDETRA_OFFLINE
                              )
                         }

                         // A busy receiver ends with the same reason as offline, except in GSM
                         // mode, where it counts as declined.
                         ActionTag.busyTag(mode) -> {
                              val reason = if (mode == Mode.GSM_CALL) {
                                   SessionEnded.Reason.GSM_CALL_DECLINED
                              } else {
                                   SessionEnded.Reason.TELDETRA_OFFLINE
                              }
                              SessionEnded(credential.userId, credential.receiverName, credential.receiverImage, mode, reason)
                         }

                         ActionTag.completedTag(mode) -> {
                              // isFree is checked first, so a session that is both free and
                              // promotional ends as FREE_SESSION_ENDED.
                              val reason = if (credential.isFree) {
                                   SessionEnded.Reason.FREE_SESSION_ENDED
                              } else if (credential.isPromotional) {
                                   SessionEnded.Reason.PROMOTIONAL_SESSION_ENDED
                              } else {
                                   SessionEnded.Reason.SESSION_COMPLETE
                              }
                              SessionEnded(credential.userId, credential.receiverName, credential.receiverImage, mode, reason)
                         }

                         // Chat, audio and video get a cancelConnecting callback, while the GSM
                         // connecting state has none.
                         ActionTag.connectingTag(mode) -> {
                              when (mode) {
                                   Mode.CHAT -> SessionState.Connecting.Chat(
                                        messagesFlow,
                                        credential.userId,
                                        credential.receiverName,
                                        credential.receiverImage,
                                        { cancelConnecting(scope, mode, eventChannel) }
                                   )

                                   Mode.AUDIO_CALL -> {
                                        val userId = credential.userId
                                        val receiverName = credential.receiverName
                                        val receiverImage = credential.receiverImage
                                        // The receiver fields are copied into locals first, and
                                        // the callSessionId check throws the same way as on
                                        // acceptance when the id is missing.
                                        val callSessionId = requireNotNull(event.callSessionId)
                                        SessionState.Connecting.AudioCall(
                                             messagesFlow,
                                             userId,
                                             receiverName,
                                             receiverImage,
                                             callSessionId,
                                             { cancelConnecting(scope, mode, eventChannel) }
                                        )
                                   }

                                   Mode.VIDEO_CALL -> {
                                        val userId = credential.userId
                                        val receiverName = credential.receiverName
                                        val receiverImage = credential.receiverImage
                                        val callSessionId = requireNotNull(event.callSessionId)
                                        SessionState.Connecting.VideoCall(
                                             messagesFlow,
                                             userId,
                                             receiverName,
                                             receiverImage,
                                             callSessionId,
                                             { cancelConnecting(scope, mode, eventChannel) }
                                        )
                                   }

                                   Mode.GSM_CALL -> SessionState.Connecting.GsmCall(
                                        messagesFlow,
                                        credential.userId,
                                        credential.receiverName,
                                        credential.receiverImage
                                   )
                              }
                         }

                         else -> stateHolder.sessionState.value
                    }
               } else {
                    // No request timeout is armed on this path, even when the failed send was a
                    // new request.
                    SessionEnded(
                         credential.userId,
                         credential.receiverName,
                         credential.receiverImage,
                         mode,
                         SessionEnded.Reason.USER_OFFLINE
                    )
               }

               // getAndUpdate ignores the current value and stores newState, returning what was
               // there before so the check below can compare both states. The fallback branch
               // writes back the value it read earlier.
               val previousState = stateHolder.sessionState.getAndUpdate { newState }
               // Finished is emitted only on a Started to Ended transition, so a rejected request
               // (Requested to Ended) or a repeated end (Ended to Ended) emits nothing.
               if (previousState is SessionStarted && newState is SessionEnded) {
                    sessionTimeElapsedEvents.emit(SessionStarted.SessionTimeElapsedEvent.Finished)
               }
          }

          is ChatEvent.SendTextMessage -> {
               // The local copy is stamped with messageClock.now() before sending, so it exists
               // even if the send fails.
               val message = buildSentMessageFor(event, messageClock.now(), credential.userId)

               val response = cometChatManager.sendText(
                    credential.userId,
                    credential.conversationId,
                    credential.receiverId,
                    credential.userName,
                    CometChatManager.MessageContent.Text(event.text)
               )
               // On success the stored copy takes the server's id and sentAt and is marked SENT.
               // On failure it is stored exactly as buildSentMessageFor built it.
               if (response.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was checked just above.
                    val sent = response.getOrThrow()
                    chatDao.saveMessage(
                         message.copy(
                              id = sent.id,
                              sentAt = sent.sentAt,
                              state = SessionEvent.MessageState.SENT
                         )
                    )
               } else {
                    chatDao.saveMessage(message)
               }
          }

          is ChatEvent.Typing -> {
               // Only the isTyping flag and the user id are sent.
               cometChatManager.updateTyping(credential.userId, event.isTyping)
          }

          is ChatEvent.MarkMessageState -> {
               // The scope is passed so that delivery notification can run inside it.
               notifyMessageDelivery(scope, event.state)
          }

          is ChatEvent.UserAudioRecording -> {
               // The recording transient is forwarded as is and is not stored through chatDao.
               cometChatManager.sendTransient(credential.userId, event.transientMessage)
          }

          else -> Unit
     }
}
