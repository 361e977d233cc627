package app.socket.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The socket's "Connect" status: the event's wait time and whether it was cancelled or closed. Keys are the plain ones. */
@Serializable
class CallEndStatus(
    @SerialName("cancelled") private val cancelled: Boolean? = null,
    @SerialName("event_closed") private val eventClosed: Boolean? = null,
    @SerialName("first_time") private val firstTime: Boolean? = null,
    @SerialName("wait_time") private val waitTime: Long? = null,
) : SocketMessage() {
    fun isCancelled() = cancelled
    fun isEventClosed() = eventClosed
    fun isFirstTime() = firstTime
    fun waitTime() = waitTime
}
