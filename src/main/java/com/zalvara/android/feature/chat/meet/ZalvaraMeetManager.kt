package com.zalvara.android.feature.chat.meet

import android.os.Handler
import android.os.Looper
import app.meet.CometChatCallManager
import com.cometchat.chat.core.Call
import com.cometchat.chat.core.CometChat
import com.cometchat.chat.exceptions.CometChatException
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import di.factories.TrackingParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's meet manager: it makes the member's calls through the call engine (CometChatCallManager) and tells the
 * call screens each step of the current call (meetScreenEvents). A call goes out and is connected when the other
 * side answers; it ends when either side hangs up, when the other side declines it, or unanswered after the ring time.
 */
class ZalvaraMeetManager(private val callManager: CometChatCallManager) : IZalvaraMeetManager {

    private val steps = MutableSharedFlow<MeetCall>(replay = 1, extraBufferCapacity = 16)
    override val meetScreenEvents: Flow<MeetCall> = steps

    private var call: CallDetails? = null
    private val handler = Handler(Looper.getMainLooper())
    private val ringTimeout = Runnable {
        call?.sessionId?.let { callManager.rejectCall(it, "unanswered") }
        end(MeetCall.CallState.CALL_NO_ANSWER, "unanswered")
    }

    init {
        CometChat.addCallListener(TAG, object : CometChat.CallListener() {
            override fun onOutgoingCallAccepted(call: Call) {
                if (isCurrent(call)) {
                    handler.removeCallbacks(ringTimeout)
                    step(MeetCall.CallState.CALL_CONNECTED)
                }
            }

            override fun onOutgoingCallRejected(call: Call) {
                if (isCurrent(call)) end(MeetCall.CallState.CALL_DECLINED, "declined")
            }

            override fun onCallEnded(call: Call) {
                if (isCurrent(call)) end(MeetCall.CallState.CALL_ENDED, "ended")
            }
        })
    }

    /** Calls the profile of these details: the call goes out, and rings until answered or the ring time is over. */
    fun startCall(details: CallDetails) {
        call = details
        step(MeetCall.CallState.OUTGOING)
        callManager.initiateCall(
            details.profileId.orEmpty(),
            if (details.callType == CallType.Video) "video" else "audio",
            details.sessionId,
            details.profileDetails?.name.orEmpty(),
            TrackingParams(),
            object : CometChat.CallbackListener<Call?>() {
                override fun onSuccess(result: Call?) {
                    if (call == null) {
                        result?.sessionId?.let {
                            callManager.endCall(it, "ended", object : CometChat.CallbackListener<Call?>() {
                                override fun onSuccess(result: Call?) {}

                                override fun onError(e: CometChatException) {}
                            })
                        }
                        return
                    }
                    call = call?.copy(sessionId = result?.sessionId)
                    handler.postDelayed(ringTimeout, RING_TIME_MILLIS)
                }

                override fun onError(e: CometChatException) {
                    end(MeetCall.CallState.CALL_NO_ANSWER, "unanswered")
                }
            }
        )
    }

    /** The member hangs up the current call (or cancels it while it rings). */
    fun endCall() {
        call?.sessionId?.let {
            callManager.endCall(it, "ended", object : CometChat.CallbackListener<Call?>() {
                override fun onSuccess(result: Call?) {}

                override fun onError(e: CometChatException) {}
            })
        }
        end(MeetCall.CallState.CALL_ENDED, "ended")
    }

    private fun isCurrent(engineCall: Call) = call?.sessionId != null && call?.sessionId == engineCall.sessionId

    private fun step(state: MeetCall.CallState) {
        call = call?.copy(state = state)
        call?.let { steps.tryEmit(MeetCall(state, it)) }
    }

    private fun end(state: MeetCall.CallState, reason: String) {
        handler.removeCallbacks(ringTimeout)
        call = call?.copy(endReason = reason)
        step(state)
        call = null
    }

    private companion object {
        const val TAG = "ZalvaraMeetManager"

        // No file gives how long an outgoing call rings: half a minute.
        const val RING_TIME_MILLIS = 30_000L
    }
}
