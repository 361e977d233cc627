package com.zaltedor.data.communication_session

import kotlinx.coroutines.flow.Flow

/**
 * Holds the state of a running audio or video call: ringing or in call, the mute and speaker
 * controls, and the sound output.
 */
interface CallSessionStateHolder {

    val callState: Flow<CallState>

    val callControlState: Flow<CallControlState>

    val outputState: Flow<SoundOutputState>

    data class CallState(
        val isRinging: Boolean,
        val isInCall: Boolean,
        val onAgoraJoinSuccess: () -> Unit,
    )

    data class CallControlState(
        val speakerOn: Boolean,
        val muted: Boolean,
        val onMuteToggle: (Boolean) -> Unit,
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
