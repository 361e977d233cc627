/*
 * Tries to read a socket payload as an error envelope. On success its error message becomes an
 * InvalidError, and any decoding exception returns null instead.
 */
package socket.events

import app.socket.error.InvalidError
import app.socket.error.FenteRioErrorResponse
import app.socket.error.SocketMessage
import kotlinx.serialization.json.Json

fun String.parseEnvelope(parser: Json): SocketMessage? {
    try {
        return parser.decodeFromString(FenteRioErrorResponse.serializer(), this).let { errorResponse ->
            InvalidError(errorResponse.error.errorMessage)
        }
    } catch (e: Exception) {
        // Input that is not an error envelope yields null.
    }
    return null
}
