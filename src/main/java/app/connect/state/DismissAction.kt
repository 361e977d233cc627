/*
 * Stateless singleton subtype of ChatListAction, with no payload to carry.
 */
package app.connect.state

object DismissAction: ChatListAction()
