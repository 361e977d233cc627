/*
 * Decodes a socket payload into a typed event. The outer wrapper's model string picks the
 * serializer, and its data field is turned back into JSON text with toString and decoded again
 * into that event.
 */
package socket.events

import app.socket.error.CallEndStatus
import app.socket.error.EventStatusEvent
import app.socket.error.MatchCountEvent
import app.socket.error.MatchFound
import app.socket.error.ResponseWrapper
import app.socket.error.SocketMessage
import kotlinx.serialization.json.Json

fun String.parseSocketEvent(parser: Json): SocketMessage? {
    val socketResponse: ResponseWrapper? = parser.decodeFromString(ResponseWrapper.serializer(), this)

    // Models other than the four listed fall through to null, while malformed JSON throws from
    // decodeFromString instead of returning null.
    socketResponse?.let { response ->
        when (response.model) {
            "MatchCount" -> return parser.decodeFromString(
                MatchCountEvent.serializer(),
                response.data.toString(),
            )

            "Connect" -> return parser.decodeFromString(CallEndStatus.serializer(), response.data.toString())

            "SoaError" -> return parser.decodeFromString(
                EventStatusEvent.serializer(),
                response.data.toString(),
            )

            "MatchFound" -> return parser.decodeFromString(MatchFound.serializer(), response.data.toString())
        }
    }
    return null
}
