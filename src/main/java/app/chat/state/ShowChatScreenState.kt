/*
 * Chat screen state that carries an untyped key-value map as its data.
 */
package app.chat.state

data class ShowChatScreenState(
    val data: Map<String, Any>
) : ChatScreenState()
