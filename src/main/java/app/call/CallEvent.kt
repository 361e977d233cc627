/*
 * One-off call signals: accept an incoming call, reset, or report remote mute and call quality
 * changes.
 */
package app.call

import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall

sealed class CallEvent {
    data class AcceptCall(val event: MeetCall) : CallEvent()
    object Reset : CallEvent()
    data class MuteStateChanged(
        val remoteAudioMuted: Boolean,
        val remoteVideoMuted: Boolean,
        val isCallQualityBad: Boolean,
    ) : CallEvent()
}
