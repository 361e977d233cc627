/*
 * Requests the chat screen with arguments, plus a flag marking it filtered out.
 */
package app.chat.message

data class ShowChatScreenUnreadMessageState(val data: Map<String, Any?>, val isFilteredOut: Boolean) : ScreenState()
