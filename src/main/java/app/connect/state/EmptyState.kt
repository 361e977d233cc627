/*
 * Stateless singleton subtype of ChatListAction, even though it is named as a state.
 */
package app.connect.state

object EmptyState: ChatListAction()
