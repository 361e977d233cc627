/*
 * Implements the event connection by delegating both calls to an EventSocketClient, adding the
 * member login from the repository.
 */
package events.socket

import kotlinx.coroutines.flow.Flow
import app.member.profile.MemberRepository
import app.socket.error.FenteRioRequest
import app.socket.error.SocketMessage
import kotlinx.coroutines.channels.Channel
import eventsocket.EventSocketClient

class SocketEventConnection(
    private val socket: EventSocketClient,
    private val memberRepository: MemberRepository
) : EventConnection {
    /**
     * The login is read again on every connect, and the client takes eventUrl before vendor,
     * unlike this method's parameter order.
     */
    override suspend fun connect(
        eventId: String,
        vendor: String,
        eventUrl: String,
        actionsFlow: Channel<FenteRioRequest>
    ): Flow<SocketMessage> = socket.connect(
        memberRepository.getMemberLogin(),
        eventId,
        eventUrl,
        vendor,
        actionsFlow
    )

    override fun dispose() {
        socket.dispose()
    }
}
