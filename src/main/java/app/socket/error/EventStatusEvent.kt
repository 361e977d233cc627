package app.socket.error

import kotlinx.serialization.Serializable

/** The socket's event status (its "SoaError" model): a status and a reason. Keys are the plain ones. */
@Serializable
class EventStatusEvent(private val status: String? = null, private val reason: String? = null) : SocketMessage() {
    fun status() = status
    fun reason() = reason
}
