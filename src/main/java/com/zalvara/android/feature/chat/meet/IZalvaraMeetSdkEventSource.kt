package com.zalvara.android.feature.chat.meet

import com.zalvara.android.feature.chat.meet.data.CallDetails

/**
 * The call engine's events, as the call screens' view models receive them. Written from its callers (in no file).
 */
interface IZalvaraMeetSdkEventSource {
    sealed class Events {
        /**
         * One step of a call: its state, its details and the other side's mute and quality flags.
         */
        data class MeetCall(
            val callState: CallState,
            val callDetails: CallDetails,
            val isRemoteAudioMuted: Boolean = false,
            val isRemoteVideoMuted: Boolean = false,
            val isQualityBad: Boolean = false
        ) : Events() {
            enum class CallState {
                NO_CALL,
                INCOMING,
                OUTGOING,
                CALL_GAMIFIED,
                CALL_CONNECTING,
                CALL_CONNECTED,
                CALL_MEMBER_UPDATED,
                CALL_RINGING,
                CALL_NO_ANSWER,
                CALL_BUSY,
                CALL_DECLINED,
                CALL_MISSED,
                CALL_TERMINATED,
                CALL_ENDED
            }
        }
    }
}
