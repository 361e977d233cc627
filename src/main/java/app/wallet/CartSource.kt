package app.wallet

import app.network.Resource2
import app.payment.model.PaymentPageData

/**
 * Interface DataSource for Cart API
 */
interface CartSource {
    /**
     * Returns cart data already mapped into the payment page model.
     */
    suspend fun fetchCart(): Resource2<PaymentPageData>
}
