package com.zaltedor.data.communication_session

import kotlinx.coroutines.flow.Flow

/**
 * Holds the state of a running audio or video call: ringing or in call, the mute and speaker
 * controls, and the sound output.
 */
interface CallSessionStateHolder {

    val sessionState: Flow<CommunicationSessionStateHolder.SessionState>

    val callState: Flow<CallState>

    val callControlState: Flow<CallControlState>

    val outputState: Flow<SoundOutputState>

    val audioModeState: Flow<AudioModeState>

    data class CallState(
        val isRinging: Boolean,
        val isInCall: Boolean,
        val onAgoraJoinSuccess: () -> Unit,
        val isCallEnding: Boolean = false,
        val onEndCall: () -> Unit = {},
    )

    data class CallControlState(
        val speakerOn: Boolean,
        val muted: Boolean,
        val onMuteToggle: (Boolean) -> Unit,
        val onSwitchCamera: () -> Unit = {},
    )

    /** The video call's camera: onVideoToggle turns the member's video on or off. */
    data class AudioModeState(
        val onVideoToggle: (Boolean) -> Unit,
    )

    data class SoundOutputState(
        val currentOutput: SoundOutput,
        val availableOutput: List<SoundOutput>,
        val onOutputSelected: (SoundOutput) -> Unit,
    ) {
        enum class SoundOutput {
            SPEAKER,
            EARPIECE,
            HEADPHONES,
            BLUETOOTH,
        }
    }
}
