/*
 * Runs one PayTM payment through the SDK and turns the first callback it gets into a single
 * PaytmTransactionResponse. startTransaction decodes the JSON parameters, picks a transaction
 * manager by environment, and hands it the order and a callback object. It then suspends until
 * that callback sends a result. mapResult passes finished status resources to a
 * TransactionStatusMapper. status is a separate nullable state that callers watch through
 * observeStatus and clear with resetStatus.
 */
package app.payment.paytm

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import app.network.resource.Resource2
import app.payment.paytm.PaytmRepository.PaytmTransactionResponse
import app.paytm.callback.PaytmTransactionCallback
import payment.PaytmTransactionStatus
import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment
import kotlinx.serialization.json.Json
import payment.events.PaytmPaymentEvent

/*
 * Implementation of contract for the PayTM payment solution integration.
 */
class PaytmRepositoryImpl(
    private val context: Context,
    private val paymentEnvironment: PaymentEnvironment
) : PaytmRepository {

    /**
     * mapResult forwards to this mapper unchanged, so how a Resource2 becomes an event is decided
     * there.
     */
    private val resultMapper = TransactionStatusMapper()

    /**
     * Starts as null, meaning no event, and resetStatus puts it back to null; only this class
     * holds the mutable form.
     */
    private val status = MutableStateFlow<PaytmPaymentEvent?>(null)

    private val json = Json { isLenient = true }

    override fun observeStatus(): Flow<PaytmPaymentEvent?> {
        // asStateFlow hands out a read-only view, so collectors get the current value at once but
        // cannot write it.
        return status.asStateFlow()
    }

    override suspend fun mapResult(result: Resource2<PaytmTransactionStatus>): PaytmPaymentEvent {
        return resultMapper.mapToResult(result)
    }

    /**
     * Bridges the callback-based SDK to one suspend call: callbackFlow gives the callbacks a
     * channel, and first() resumes with the first response sent and then cancels the flow, which
     * closes the channel. A later callback's trySend then fails quietly, so only the first outcome
     * counts.
     */
    override suspend fun startTransaction(params: String): PaytmTransactionResponse {
        return callbackFlow<PaytmTransactionResponse> {
            try {
                // PRODUCTION uses b_2.e(); every other PaymentEnvironment value takes the staging
                // branch.
                val transactionManager = when (paymentEnvironment) {
                    PaymentEnvironment.PRODUCTION -> {
                        com.paytm.pgsdk.b_2.e()
                    }
                    else -> {
                        com.paytm.pgsdk.b_2.getStagingService("")
                    }
                }

                // params must be a JSON object whose values are strings, and isLenient also
                // accepts unquoted strings. A decode failure throws before the order is built, and
                // the catch below turns it into the generic failure response.
                val dataMap: HashMap<String, String> = json.decodeFromString(params)


                val order = com.paytm.pgsdk.a_2(dataMap)

                transactionManager.j(order, null)

                val callbackHandler = object : PaytmTransactionCallback {
                    override fun onTransactionResponse(response: Bundle?) {
                        // A null bundle is reported as a cancellation with a fixed message.
                        if (response != null) {
                            val responseKeys = PaytmRepository.PaytmResponseKeys.getResponseKeys()
                            // Only keys listed in PaytmResponseKeys are kept: extra keys in the
                            // bundle are dropped, and missing ones are left out rather than set to
                            // empty.
                            val existingKeys = responseKeys.filter {
                                response.containsKey(it)
                            }
                            // getString with a default turns a key whose value is null or not a
                            // String into an empty string.
                            val responseMap = existingKeys.associateWith { response.getString(it, "") }

                            // Success needs STATUS to be exactly TXN_SUCCESS. For example,
                            // {STATUS=TXN_SUCCESS, ORDERID=...} gives (true, that map, false,
                            // null), while a missing STATUS counts as a failure.
                            if (responseMap.getOrDefault("STATUS", "") == "TXN_SUCCESS") {

                                trySend(
                                    PaytmTransactionResponse(
                                        true,
                                        responseMap,
                                        false,
                                        null
                                    )
                                )
                            } else {
                                // RESPMSG becomes the error text whenever the key is present, even
                                // if it is empty; only an absent key falls back to the generic
                                // message. Failures never carry the response map.
                                val statusResponse =
                                    responseMap.getOrDefault(
                                        "RESPMSG",
                                        "Transaction couldn't be completed. Please try different Mode of payment!"
                                    )
                                trySend(
                                    PaytmTransactionResponse(
                                        false,
                                        null,
                                        true,
                                        statusResponse
                                    )
                                )
                            }
                        } else {
                            trySend(
                                PaytmTransactionResponse(
                                    false,
                                    null,
                                    true,
                                    "Transaction cancelled, please try another payment method."
                                )
                            )
                        }
                    }

                    // Only the message is forwarded, and it may be null; the error code and
                    // failing URL are ignored.
                    override fun onErrorLoadingWebPage(iniErrorCode: Int, inErrorMessage: String?, inFailingUrl: String?) {
                        trySend(
                            PaytmTransactionResponse(
                                false,
                                null,
                                true,
                                inErrorMessage
                            )
                        )
                    }

                    override fun onClientError(errorMessage: String?) {
                        trySend(
                            PaytmTransactionResponse(
                                false,
                                null,
                                true,
                                errorMessage
                            )
                        )
                    }

                    override fun onNetworkNotAvailable() {
                        trySend(
                            PaytmTransactionResponse(
                                false,
                                null,
                                true,
                                "Cancelled due to network issues!"
                            )
                        )
                    }

                    // The failure bundle is not read; only the message is forwarded.
                    override fun onTransactionFailure(inErrorMessage: String?, inResponse: Bundle?) {
                        trySend(
                            PaytmTransactionResponse(
                                false,
                                null,
                                true,
                                inErrorMessage
                            )
                        )
                    }

                    override fun onUiError(errorMessage: String?) {
                        trySend(
                            PaytmTransactionResponse(
                                false,
                                null,
                                true,
                                errorMessage
                            )
                        )
                    }
                }
                transactionManager.l(
                    context,
                    true,
                    true,
                    callbackHandler
                )
            } catch (e: Throwable) {
                // Any throwable during setup, whether from decoding or the SDK calls, yields the
                // same generic failure. The caller therefore still resumes with a response instead
                // of waiting.
                trySend(
                    PaytmTransactionResponse(
                        false,
                        null,
                        true,
                        "Transaction couldn't be completed. Please try different Mode of payment!"
                    )
                )
            }

            // Keeps the flow open until the callback delivers a response.
            awaitClose { }
        }.first()
    }

    /**
     * Touches only the observed status, so a startTransaction call already in progress is
     * unaffected.
     */
    override fun resetStatus() {
        status.value = null
    }

}
