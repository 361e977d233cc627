/*
 * Singleton action requesting the chat be closed; carries no data.
 */
package app.connect.state

object CloseChat : ChatListAction()
