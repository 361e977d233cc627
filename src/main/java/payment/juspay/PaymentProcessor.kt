package payment.juspay

import com.zalvara.payments.data.api.model.api_response.OrderDetails
import payment.events.PaymentEvent
import flow.ResultFlow

// Juspay payment operations and the stream of their results.
interface PaymentProcessor {
    /**
     * None of the calls below return a result. Their outcomes are delivered on this flow.
     */
    val paymentResults: ResultFlow<PaymentEvent>

    fun startSession(cartId: String)
    fun startSessionForMember(cartId: String, memberLogin: String)

    fun checkCardInfo(cardBin: String, cartId: String, mopId: String)
    /**
     * isMandate and mopId are passed along with the card details. Expiry month and year are
     * strings.
     */
    fun payWithCard(
        cartId: String,
        orderDetails: OrderDetails,
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
        isMandate: Boolean,
        mopId: String
    )
    fun payWithNetBanking(cartId: String, orderDetails: OrderDetails, bankCode: String)
    fun payWithUpiCollect(vpaAddress: String, isMandate: Boolean, orderDetails: OrderDetails, cartId: String)
    fun payWithUpiIntent(packageNameForIntent: String, isMandate: Boolean, orderDetails: OrderDetails, cartId: String)

    fun reset()
}
