package app.sessionhistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data of the last message of a session conversation as the chat service sends it: the text,
 * its metadata and the two parties.
 */
@Serializable
data class HistoryPayload(
    @SerialName("text") val message: String = "",
    val metadata: MessageMetadata = MessageMetadata(),
    @SerialName("entities") val participants: Participants = Participants(),
) {
    @Serializable
    data class Participants(
        val sender: Sender = Sender(),
        val receiver: Receiver = Receiver(),
    )
}
