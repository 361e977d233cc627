/*
 * Serializable holder for a list of order status entries.
 */
package app.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.data.payment.model.OrderDetailsResponse")
data class OrderDetailsResponse2(val orders: List<OrderStatusDetails2>) {
    /**
     * Labels output with the serial name's short form.
     */
    override fun toString(): String = "OrderDetailsResponse(orders=$orders)"
}
