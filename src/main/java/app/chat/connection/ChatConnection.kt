/*
 * Contract for a chat connection: an observable state, connecting with settings, logging out, and
 * sending a Smack message to a recipient.
 */
package app.chat.connection

import kotlinx.coroutines.flow.StateFlow
import com.zalvara.android.feature.chat.data.chat_message.repository.service.ConnectionState
import org.jivesoftware.smack.packet.Message

interface ChatConnection {
    val state: StateFlow<ConnectionState>
    
    fun connect(connectionSetting: ConnectionSetting)

    fun logout()

    fun sendMessage(to: String, message: Message)
}
