/*
 * Abstracts an event socket: connect streams one event's incoming messages as a flow, and dispose
 * closes the connection.
 */
package events.socket

import kotlinx.coroutines.flow.Flow
import app.socket.error.FenteRioRequest
import app.socket.error.SocketMessage
import kotlinx.coroutines.channels.Channel

interface EventConnection {
    suspend fun connect(
        eventId: String,
        vendor: String,
        eventUrl: String,
        actionsFlow: Channel<FenteRioRequest>
    ): Flow<SocketMessage>

    fun dispose()
}
