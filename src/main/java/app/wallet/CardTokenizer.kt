/*
 * Contract for turning card details and an authorization key into tokenized PaytmCheckoutData,
 * wrapped in Resource2.
 */
package app.wallet

import app.network.Resource2
import app.payment.model.PaytmCheckoutData

interface CardTokenizer {
    suspend fun tokenize(
        key: String,
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String
    ): Resource2<PaytmCheckoutData>
}
