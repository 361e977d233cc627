/*
 * Sealed base type for chat screen states, such as ShowChatScreenState.
 */
package app.chat.state

sealed class ChatScreenState
