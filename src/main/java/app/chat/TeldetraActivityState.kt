/*
 * Lists what the teldetra is doing now (idle, typing or voice recording), and each state's
 * toString gives a fixed label.
 */
package app.chat

sealed interface TeldetraActivityState {
    data object Idle : TeldetraActivityState {
        override fun toString(): String = "TeldetraIsIdle"
    }

    data object Typing : TeldetraActivityState {
        override fun toString(): String = "TeldetraIsTyping"
    }

    data object VoiceRecording : TeldetraActivityState {
        override fun toString(): String = "TeldetraIsVoiceRecording"
    }
}
