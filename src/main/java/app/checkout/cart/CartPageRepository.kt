/*
 * Declares one suspending load of payment page data, returned as a Resource2.
 */
package app.checkout.cart

import app.network.Resource2
import app.payment.model.PaymentPageData

interface CartPageRepository {
    suspend fun loadPage(): Resource2<PaymentPageData>
}
