/*
 * A telecom Connection subclass holding a context and a chat manager handed in at construction.
 */
package app.call.session

import android.content.Context
import android.telecom.Connection
import com.zaltedor.data.communication_session.CometChatManager

class CallConnection(
    private val context: Context,
    private val cometChatManager: CometChatManager
) : Connection() {

    override fun onAnswer() {
    }

}
