/*
 * Exposes one CometChatManager to any component that inherits this provider.
 */
package session

import com.zaltedor.data.communication_session.CometChatManager

interface CometChatProvider {
    val cometChatManager: CometChatManager
}
