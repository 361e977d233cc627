/*
 * Declares a suspending call that takes an order id and a Boolean channel and returns a
 * pending-order status.
 */
package app.wallet

import app.network.Resource2
import com.zaltedor.data.payment.model.StatusOfPendingOrder
import kotlinx.coroutines.channels.ReceiveChannel

interface PendingOrderCancelService {
    suspend fun cancelOrder(
        orderId: String,
        cancelRequest: ReceiveChannel<Boolean>
    ): Resource2<StatusOfPendingOrder.Status>
}
