package app.socket.error

import kotlinx.serialization.Serializable

/** The socket's "MatchCount": the counts of members in the event. */
@Serializable
class MatchCountEvent(private val data: MatchesCount) : SocketMessage() {
    fun data() = data
}
