/*
 * Singleton action resetting payment flow state; carries no data.
 */
package app.connect.state

object ResetPayment : ChatListAction()
