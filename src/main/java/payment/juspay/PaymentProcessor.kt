/*
 * Declares the Juspay payment operations a screen can start, from session setup through card,
 * net-banking and UPI payment, plus reset.
 */
package payment.juspay

import app.payment.model.OrderDetails2
import payment.events.PaymentEvent
import kotlinx.coroutines.flow.Flow

// Juspay payment operations and the stream of their results.
interface PaymentProcessor {
    /**
     * Each operation below returns Unit, so its outcome arrives here as a PaymentEvent instead of
     * as a return value.
     */
    val paymentResults: Flow<PaymentEvent>

    fun startSession(cartId: String)
    fun startSessionForMember(cartId: String, memberLogin: String)

    fun checkCardInfo(cardBin: String, cartId: String, mopId: String)
    fun payWithCard(
        cartId: String,
        orderDetails: OrderDetails2,
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
        isMandate: Boolean,
        mopId: String
    )
    fun payWithNetBanking(cartId: String, orderDetails: OrderDetails2, bankCode: String)
    fun payWithUpiCollect(vpaAddress: String, isMandate: Boolean, orderDetails: OrderDetails2, cartId: String)
    fun payWithUpiIntent(packageNameForIntent: String, isMandate: Boolean, orderDetails: OrderDetails2, cartId: String)

    fun reset()
}
