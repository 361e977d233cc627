package app.sessionhistory

import kotlinx.serialization.Serializable

/**
 * The metadata a session message carries; its first tag names the kind of message (see
 * SessionEvent.EventTags).
 */
@Serializable
data class MessageMetadata(
    val tags: List<String> = emptyList(),
    /** "voice_note" for a voice note, under the key that the chat engine writes (CometChatSessionManager). */
    val type: String = "",
    // The session history row reads these three (the channel, a voice note's seconds, a call's
    // seconds as text); no file names their keys, so each is the plain one, its own name.
    val mode: String = "",
    val duration: Long = 0L,
    val durationText: String = "",
)
