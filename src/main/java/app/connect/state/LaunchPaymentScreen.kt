/*
 * Action to open a payment screen, tagged with its source string.
 */
package app.connect.state

data class LaunchPaymentScreen(
    val source: String
) : ChatListAction()
