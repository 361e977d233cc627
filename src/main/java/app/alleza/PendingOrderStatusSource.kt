/*
 * Declares a suspending order-status fetch that takes an order id and a Boolean ReceiveChannel
 * passed as cancelRequest.
 */
package app.alleza

import app.network.resource.Resource2
import com.zaltedor.data.payment.model.StatusOfPendingOrder

interface PendingOrderStatusSource {
    suspend fun fetchOrderStatus(
        orderId: String,
        cancelRequest: kotlinx.coroutines.channels.ReceiveChannel<Boolean>,
    ): Resource2<StatusOfPendingOrder.Status>
}
