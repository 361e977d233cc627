/*
 * Requests the chat screen, passing its arguments in a nullable-valued map.
 */
package app.chat.message

data class ShowChatScreenState(val data: Map<String, Any?>) : ScreenState()
