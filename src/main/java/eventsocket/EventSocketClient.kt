package eventsocket

import app.socket.error.FenteRioRequest
import app.socket.error.SocketMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/** The live event's socket: sends the requests of actionsFlow and gives the messages it gets. */
interface EventSocketClient {
    fun connect(
        memberLogin: String,
        eventId: String,
        eventUrl: String,
        vendor: String,
        actionsFlow: Channel<FenteRioRequest>,
    ): Flow<SocketMessage>

    fun dispose()
}
