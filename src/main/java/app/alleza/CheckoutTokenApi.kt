/*
 * Declares a suspending request that exchanges a key and card fields for a checkout token, wrapped
 * in Resource2.
 */
package app.alleza

import com.zalvara.payments.data.api.model.CheckoutTokenResponse

interface CheckoutTokenApi {

    suspend fun getCheckoutToken(
        key: String,
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String
    ): app.network.resource.Resource2<CheckoutTokenResponse>
}
