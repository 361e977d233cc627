/*
 * A singleton Smack stanza listener that passes every stanza it gets, null included, unchanged to
 * the shared ConnectionManager's processPacket.
 */
package app.chat.connection

import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.packet.Stanza

object ConnectionPacketListener : StanzaListener {
    override fun processStanza(packet: Stanza?) {
        ConnectionManager.getInstance().processPacket(packet)
    }
}
