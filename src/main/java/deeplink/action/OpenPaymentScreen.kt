/*
 * Payment screen action; eventRef and eventLocation may each be null.
 */
package deeplink.action

data class OpenPaymentScreen(
    val eventRef: String?,
    val eventLocation: String?
) : DeepLinkAction()
