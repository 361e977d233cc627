/*
 * Contract that places an order for a payment option, returning order details.
 */
package app.wallet

import app.network.Resource2
import app.payment.model.OrderDetails2
import com.zaltedor.data.payment.model.PaymentOption

interface PlaceOrderApi {
    suspend fun placeOrder(request: PaymentOption): Resource2<OrderDetails2>
}
