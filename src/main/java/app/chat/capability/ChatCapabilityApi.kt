package app.chat.capability

import app.chat.connection.ChatConnection
import app.chat.connection.SmackConnectionManager
import di.factories.TrackingParams
import org.jivesoftware.smack.packet.Message

/**
 * The packet sender of the app's XMPP chat (ChatRepositoryModule's legacy sender): each packet goes to the chat
 * connection as a chat message whose id is the packet's message id and whose body is its text, addressed to the
 * recipient's member id (in lower case) at the chat server's domain.
 */
class ChatCapabilityApi(private val connection: ChatConnection) : ChatCapability {
    override fun send(packet: ChatPacket, prinoVan: TrackingParams, nsfwImageCallback: () -> Unit) {
        val message = Message().apply {
            type = Message.Type.chat
            stanzaId = packet.packet.messageId
            body = packet.packet.messageText
        }
        connection.sendMessage("${packet.packet.to.lowercase()}@${SmackConnectionManager.XMPP_DOMAIN}", message)
    }
}
