/*
 * Singleton action requesting the chat be cleared; carries no data.
 */
package app.connect.state

object ClearChat : ChatListAction()
