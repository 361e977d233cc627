package app.wallet

import app.network.Resource2
import com.zaltedor.data.payment.model.StatusOfPendingOrder
import ht1.y_2

interface PendingOrderCancelService {
    /**
     * Resolves the order's outcome as SUCCESSFUL, PENDING or FAILED.
     */
    suspend fun cancelOrder(
        orderId: String,
        cancelRequest: y_2<Boolean>
    ): Resource2<StatusOfPendingOrder.Status>
}
