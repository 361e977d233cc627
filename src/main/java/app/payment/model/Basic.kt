/*
 * Serializable record of one order: member login, order id, status and payment mode, all required
 * strings read from the listed JSON keys.
 */
package app.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.data.payment.model.Basic")
data class Basic(
    @SerialName("memberlogin")
    val memberLogin: String,
    @SerialName("order_id")
    val orderId: String,
    @SerialName("status")
    val status: String,
    @SerialName("payment_mode")
    val paymentMode: String
)
