/*
 * Singleton action requesting the chat partner's profile be opened.
 */
package app.connect.state

object OpenProfile : ChatListAction()
