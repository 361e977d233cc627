package app.payment.model

import kotlinx.serialization.Serializable

/**
 * The order the backend places for a cart: its id, the status code the order answer carries (a card
 * is charged only on 200), and the form data (a JSON text holding the client_auth_token for the
 * payment SDK, or the Paytm transaction parameters).
 */
@Serializable
data class OrderDetails2(
    val orderId: String,
    val formData: String? = null,
    val statusCode: Int = 0,
)
