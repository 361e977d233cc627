/*
 * Declares a suspending lookup of a Paytm transaction status from a string parameter map.
 */
package app.alleza

import app.network.resource.Resource2
import payment.PaytmTransactionStatus

interface PaytmStatusSource {
    suspend fun getPaytmTransactionStatus(params: Map<String, String>):
        Resource2<PaytmTransactionStatus>
}
