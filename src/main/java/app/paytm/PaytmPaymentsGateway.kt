/*
 * Contract for running a Paytm transaction, converting a status lookup into a PaytmPaymentResult,
 * and observing or clearing the latest result state.
 */
package app.paytm

import app.network.Resource2
import app.payment.events.PaytmPaymentResult
import payment.PaytmTransactionStatus
import kotlinx.coroutines.flow.Flow

interface PaytmPaymentsGateway {
    suspend fun initiateTransaction(params: String): PaytmTransactionResponse
    suspend fun mapResult(result: Resource2<PaytmTransactionStatus>): PaytmPaymentResult
    fun observeState(): Flow<PaytmPaymentResult?>
    fun reset()

    /**
     * OrderComponent always sets isSuccessful and isError as opposites; response is filled only on
     * success, and errorMessage only on failure, where it may be null.
     */
    data class PaytmTransactionResponse(
        val isSuccessful: Boolean,
        val response: Map<String, String>?,
        val isError: Boolean,
        val errorMessage: String?
    )
    companion object {

        // Keys read from the transaction response bundle.
        val responseKeys
            get() = RESPONSE_KEYS

        // Order does not affect the lookup; each listed key is copied only if the bundle contains
        // it.
        private val RESPONSE_KEYS = listOf(
            "STATUS",
            "CHECKSUMHASH",
            "BANKNAME",
            "ORDERID",
            "TXNAMOUNT",
            "TXNDATE",
            "MID",
            "TXNID",
            "RESPCODE",
            "PAYMENTMODE",
            "BANKTXNID",
            "CURRENCY",
            "GATEWAYNAME",
            "RESPMSG"
        )
    }
}
