/*
 * Contract a screen uses to run payments without touching the SDK. JuspayPaymentSession expects
 * initiate first, then one pay method per attempt; each outcome is read from results, and
 * clearResult is called after handling it.
 */
package payment

import app.payment.events.PaymentResult
import app.payment.model.OrderDetails2
import kotlinx.coroutines.flow.Flow

interface PaymentController {
    /**
     * Null while no result is pending or after clearResult.
     */
    val results: Flow<PaymentResult?>

    fun clearResult()
    fun startUpiApps(cartId: String)
    fun initiate(cartId: String, memberLogin: String)
    fun payNetBanking(cartId: String, orderDetails: OrderDetails2, bankCode: String)
    fun payCard(
        cartId: String,
        orderDetails: OrderDetails2,
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
        mopId: String,
    )

    fun payUpiCollect(vpaAddress: String, orderDetails: OrderDetails2, cartId: String)
    fun payUpiIntent(packageNameForIntent: String, orderDetails: OrderDetails2, cartId: String)
    fun terminate()
}
