package app.sessionhistory

import kotlinx.serialization.Serializable

/**
 * The metadata a session message carries; its first tag names the kind of message (see
 * SessionEvent.EventTags).
 */
@Serializable
data class MessageMetadata(
    val tags: List<String> = emptyList(),
)
