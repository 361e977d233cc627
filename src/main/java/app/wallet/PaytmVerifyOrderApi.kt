/*
 * Contract for posting parameters and receiving a gateway transaction status.
 */
package app.wallet

import app.network.Resource2
import payment.PaytmTransactionStatus

interface PaytmVerifyOrderApi {
    suspend fun fetchGatewayResponse(params: Map<String, String>): Resource2<PaytmTransactionStatus>
}
