/*
 * Stateless singleton subtype of ChatListAction; any reference to it is the same instance.
 */
package app.connect.state

object CloseAction: ChatListAction()
