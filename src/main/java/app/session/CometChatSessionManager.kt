package app.session

import app.calls.CallUIParams
import com.zaltedor.data.chat.SessionAction
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.communication_session.CometChatManager.CallDetails
import com.cometchat.calls.core.CallSettings
import com.cometchat.calls.core.CometChatCalls
import com.cometchat.calls.listeners.CometChatCallsEventsListener
import com.cometchat.calls.model.AudioMode
import com.cometchat.calls.model.CallSwitchRequestInfo
import com.cometchat.calls.model.GenerateToken
import com.cometchat.calls.model.RTCMutedUser
import com.cometchat.calls.model.RTCRecordingInfo
import com.cometchat.calls.model.RTCUser
import com.cometchat.chat.core.Call
import com.cometchat.chat.core.CometChat
import com.cometchat.chat.exceptions.CometChatException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import com.cometchat.calls.exceptions.CometChatException as CallsCometChatException

class CometChatSessionManager {
    // Specific listener for starting a call
    private class GenerateTokenListener(
        private val settings: CallSettings,
        private val callUIParams: CallUIParams,
    ) : CometChatCalls.CallbackListener<GenerateToken>() {
        override fun onSuccess(generateToken: GenerateToken) {
            // The generated token starts the session inside the container given by callUIParams.
            CometChatCalls.startSession(
                generateToken.token,
                settings,
                callUIParams.container,
                StartSessionListener()
            )
        }

        override fun onError(e: CallsCometChatException?) { }

        class StartSessionListener : CometChatCalls.CallbackListener<String>() {
            override fun onSuccess(response: String) { }
            override fun onError(e: CallsCometChatException?) { }
        }
    }

    private inner class AcceptCallListener(
        private val continuation: CancellableContinuation<Result<Channel<CallDetails>>>,
        private val channel: Channel<CallDetails>
    ) : CometChat.CallbackListener<Call>() {

        override fun onError(e: CometChatException) {
            // The failure goes both to the waiting caller and onto the shared event stream.
            continuation.resume(Result.failure(e))
            applicationScope.launch { emit(Result.failure(e)) }
        }

        override fun onSuccess(acceptedCall: Call) {
            // The caller gets the same channel that CallEventsListener later sends status updates
            // to.
            val result: Result<Channel<CallDetails>> = Result.success(channel)
            continuation.resume(result)
        }
    }

    private class RejectCallListener(
        private val continuation: CancellableContinuation<Result<CallDetails>>
    ) : CometChat.CallbackListener<Call>() {

        override fun onError(e: CometChatException) {
            continuation.resume(Result.failure(e))
        }

        override fun onSuccess(call: Call) {
            continuation.resume(
                Result.success(
                    CallDetails(
                        call.sessionId,
                        CallDetails.CallStatus.CALL_REJECTED
                    )
                )
            )
        }
    }


    private inner class CallEventsListener(
        private val mode: SessionAction.SessionRequestAction.Mode,
        private val firstUserId: String,
        private val secondUserId: String,
        private val callDetails: Ref.ObjectRef<CallDetails>,
        private val channel: Channel<CallDetails>,
        private val defaultAudioMode: String
    ) : CometChatCallsEventsListener {
        override fun onUserJoined(user: RTCUser?) {
            // Audio modes are fetched and emitted again on every join, not only the first.
            applicationScope.launch {
                emit(fetchAudioModesFor(mode))
            }


            logger.error(
                "Acme_comet_chat_listener",
                "user joined call $user"
            )
        }

        override fun onUserListChanged(userList: ArrayList<RTCUser>?) {
            if (userList != null) {
                logger.error(
                    "Acme_comet_chat_listener",
                    "onUserListUpdated  $userList"
                )
                // Only a list of exactly two participants holding both expected ids marks the call
                // started. A third participant, or either id missing, sends nothing. Each later
                // list change that still matches sends CALL_STARTED again.
                if (userList.size == 2) {
                    val userIds = userList.map { it.uid }
                    if (userIds.containsAll(listOf(firstUserId, secondUserId))) {
                        applicationScope.launch {
                            // callDetails is a shared reference, so every status change copies the
                            // latest value and keeps its other fields. The copy is stored back
                            // before it is sent on the channel.
                            callDetails.element = callDetails.element.copy(status = CallDetails.CallStatus.CALL_STARTED)
                            channel.send(callDetails.element)
                        }
                    }
                }
            }
        }

        override fun onUserLeft(user: RTCUser?) {
            logger.error(
                "Acme_comet_chat_listener",
                "user left call $user"
            )
        }

        override fun onUserMuted(mutedUser: RTCMutedUser?) {
            logger.error(
                "Acme_comet_chat_listener",
                "user muted ${mutedUser?.muted}, ${mutedUser?.mutedBy}"
            )

            // Only a mute done by the current credentials' uid counts as SelfMuted. A null
            // mutedUser or mutedBy falls through to OtherMuted.
            if (mutedUser?.mutedBy?.uid == cometChatCredentials.uid) emit(Result.success(SessionEvent.SelfMuted))
            else emit(Result.success(SessionEvent.OtherMuted))
        }

        override fun onCallEnded() {
            // Teardown runs only while CometChat still reports an active call. A repeated
            // onCallEnded after the call is cleared only logs.
            if (CometChat.getActiveCall() != null) {
                CometChat.clearActiveCall()
                CometChatCalls.endSession()
            }


            logger.error(
                "Acme_comet_chat_listener",
                "call ended"
            )


        }

        override fun onCallEndButtonPressed() {
            logger.error(
                "Acme_comet_chat_listener",
                "user onCallEndButtonPressed"
            )
        }

        override fun onError(e: CallsCometChatException?) {
            applicationScope.launch {
                // Any calls error ends the session from the caller's view. The send runs inside a
                // launched coroutine because channel.send suspends.
                callDetails.element = callDetails.element.copy(status = CallDetails.CallStatus.CALL_ENDED_DUE_TO_ERROR)
                channel.send(callDetails.element)
            }
            logger.error("Acme_comet_chat_listener", "comet chat error", e)
        }

        override fun onAudioModeChanged(audioModes: ArrayList<AudioMode>?) {
            if (audioModes != null) {
                // Entries with a null mode are dropped. For example, [speaker (selected), null,
                // earpiece] gives (["speaker", "earpiece"], "speaker").
                val actualModes = audioModes.mapNotNull { it.mode }
                // With no selected entry, defaultAudioMode is reported instead.
                val selectedMode = audioModes.firstOrNull { it.isSelected }?.mode

                emit(
                    Result.success(
                        SessionEvent.AudioModesUpdated(
                            actualModes,
                            selectedMode ?: defaultAudioMode
                        )
                    )
                )
            }
            logger.error(
                "Acme_comet_chat_listener",
                "audio mode updated  $audioModes"
            )
        }

        override fun onCallSwitchedToVideo(callSwitchInfo: CallSwitchRequestInfo?) {
            logger.error(
                "Acme_comet_chat_listener",
                "call switched to video $callSwitchInfo"
            )
        }

        override fun onRecordingToggled(recordingInfo: RTCRecordingInfo?) {
            if (recordingInfo?.recordingStarted != null)
                logger.error(
                    "Acme_comet_chat_listener",
                    "call recording started  $recordingInfo"
                )
        }
    }
}
