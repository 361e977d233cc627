/*
 * Serializable wrapper around a single Basic value describing one order's status.
 */
package app.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.data.payment.model.OrderStatusDetails")
data class OrderStatusDetails2(
    val basic: Basic,
) {
    /**
     * Printed label omits the class suffix.
     */
    override fun toString(): String = "OrderStatusDetails(basic=$basic)"
}
