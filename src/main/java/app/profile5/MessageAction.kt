/*
 * Message actions are either idle or writing a given message text.
 */
package app.profile5

sealed class MessageAction {

    object Idle : MessageAction()

    data class WriteMessage(val message: String) : MessageAction()
}
