/*
 * Flags for whether video and audio calls can be started.
 */
package chat.profile

data class MeetOptions(
    val canStartVideoCall: Boolean,
    val canStartAudioCall: Boolean,
)
