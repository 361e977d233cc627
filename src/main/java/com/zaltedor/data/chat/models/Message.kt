package com.zaltedor.data.chat.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Duration

/**
 * The content of a session chat message: text or a voice note. Stored as JSON text in the chat
 * message table.
 */
@Serializable
sealed class Message {

    @Serializable
    @SerialName("text")
    data class TextContent(val text: String) : Message()

    /**
     * localFile is the recording on this device, storageRef where the server keeps it once sent.
     */
    @Serializable
    @SerialName("voice_note")
    data class VoiceNote(
        val dateSeparator: String,
        val offlineState: OfflineState,
        val localFile: String? = null,
        val storageRef: String? = null,
        val duration: Duration,
    ) : Message() {
        enum class OfflineState { AVAILABLE_OFFLINE, NOT_AVAILABLE_OFFLINE }
    }
}
