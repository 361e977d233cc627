/*
 * Actions for ChatStateViewModel: Toggle flips expansion, Start sets it from shouldOpenStack.
 */
package app.chat.state2

sealed class ChatAction {
    object Toggle : ChatAction()
    data class Start(val shouldOpenStack: Boolean) : ChatAction()
}
