package app.payment.paytm

import kotlinx.coroutines.flow.Flow
import app.network.resource.Resource2
import payment.PaytmTransactionStatus
import payment.events.PaytmPaymentEvent

/*
 * Contract for the PayTM payment solution integration.
 */
interface PaytmRepository {

    /*
     * List of the keys the PayTM response should contain.
     */
    companion object PaytmResponseKeys {
        /**
         * Only these keys are copied from the callback bundle; any other key in the response is
         * ignored.
         */
        private val RESPONSE_KEYS = listOf(
            "STATUS", "CHECKSUMHASH", "BANKNAME", "ORDERID", "TXNAMOUNT", "TXNDATE", "MID", "TXNID",
            "RESPCODE", "PAYMENTMODE", "BANKTXNID", "CURRENCY", "GATEWAYNAME", "RESPMSG"
        )

        fun getResponseKeys(): List<String> {
            return RESPONSE_KEYS
        }
    }

    /**
     * The implementation sets isSuccessful and isError as opposites. response is non-null only on
     * success, and errorMessage is set only on failure, where it may still be null.
     */
    data class PaytmTransactionResponse(
        val isSuccessful: Boolean,
        val response: Map<String, String>?,
        val isError: Boolean,
        val errorMessage: String?
    )

    /*
     * Begins the PayTM transaction,
     */
    suspend fun startTransaction(params: String): PaytmTransactionResponse

    /*
     * Flow of current PayTM transaction status.
     */
    fun observeStatus(): Flow<PaytmPaymentEvent?>

    /*
     * Maps the transaction result.
     */
    suspend fun mapResult(result: Resource2<PaytmTransactionStatus>): PaytmPaymentEvent

    /*
     * Resets the status to null.
     */
    fun resetStatus()
}
