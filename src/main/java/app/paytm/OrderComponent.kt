/*
 * Runs a Paytm payment and turns its callback-based outcome into one suspending answer.
 * initiateTransaction decodes the JSON params into a string map and picks one of two instances by
 * environment. It hands that instance the activity and a callback, then waits in a callbackFlow
 * for the first response sent by any callback or by the setup catch block. Success is decided only
 * by the STATUS key of the response bundle. Separately, a nullable result state can be observed
 * and cleared, and status results are converted through PaytmResultMapper.
 */
package app.paytm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.network.Resource2
import app.payment.events.PaytmPaymentResult
import payment.PaytmTransactionStatus
import com.zaltedor.core.bridging.PaymentProcessorConfiguration
import com.paytm.pgsdk.a_2
import com.paytm.pgsdk.b_2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import app.paytm.callback.PaytmTransactionCallback

class OrderComponent(
    private val activity: AppCompatActivity,
    private val environment: PaymentProcessorConfiguration.PaymentEnvironment
) : PaytmPaymentsGateway {

    override suspend fun initiateTransaction(params: String): PaytmPaymentsGateway.PaytmTransactionResponse {
        // callbackFlow plus first() turns the callback API into a single suspending result: the
        // caller resumes on the first value sent, and the flow is then cancelled, so later sends
        // are dropped.
        return callbackFlow {
            try {
                val instance = if (environment == PaymentProcessorConfiguration.PaymentEnvironment.PRODUCTION) {
                    b_2.e()
                } else {
                    b_2.getStagingService("")
                }
                // params must be a JSON object whose values are all strings; anything else makes
                // decodeFromString throw, which the catch below turns into the generic failure
                // response.
                instance.j(
                    a_2(
                        json.decodeFromString<HashMap<String, String>>(params)
                    ),
                    null
                )
                val callback = object : PaytmTransactionCallback {
                    override fun onTransactionResponse(response: Bundle?) {
                        if (response != null) {
                            // Only keys actually present in the bundle are kept, so the map can
                            // hold fewer than the listed keys; a key whose value is null is read
                            // as an empty string.
                            val result = PaytmPaymentsGateway.responseKeys
                                .filter { response.containsKey(it) }
                                .associateWith { response.getString(it, "") }
                            this@OrderComponent::class.simpleName
                            result.toString()
                            // A missing STATUS becomes the empty string and so counts as a
                            // failure; for example, STATUS "TXN_FAILURE" with RESPMSG
                            // "Insufficient balance" yields an error response carrying that
                            // message.
                            val isSuccess = result.getOrDefault("STATUS", "") == "TXN_SUCCESS"
                            if (isSuccess) {
                                trySend(
                                    PaytmPaymentsGateway.PaytmTransactionResponse(
                                        isSuccessful = true,
                                        response = result,
                                        isError = false,
                                        errorMessage = null
                                    )
                                )
                            } else {
                                // When RESPMSG is absent, the generic message is used instead.
                                val errorMessage = result.getOrDefault(
                                    "RESPMSG",
                                    "Transaction couldn't be completed. Please try different Mode of payment!"
                                )
                                trySend(
                                    PaytmPaymentsGateway.PaytmTransactionResponse(
                                        isSuccessful = false,
                                        response = null,
                                        isError = true,
                                        errorMessage = errorMessage
                                    )
                                )
                            }
                        } else {
                            // A null bundle is treated as a user cancellation rather than a
                            // failure with details.
                            trySend(
                                PaytmPaymentsGateway.PaytmTransactionResponse(
                                    isSuccessful = false,
                                    response = null,
                                    isError = true,
                                    errorMessage = "Transaction cancelled, please try another payment method."
                                )
                            )
                        }
                    }

                    // The response bundle is ignored and the message is forwarded as given, even
                    // if it is null.
                    override fun onTransactionFailure(inErrorMessage: String?, inResponse: Bundle?) {
                        trySend(
                            PaytmPaymentsGateway.PaytmTransactionResponse(
                                isSuccessful = false,
                                response = null,
                                isError = true,
                                errorMessage = inErrorMessage
                            )
                        )
                    }

                    override fun onClientError(errorMessage: String?) {
                        trySend(
                            PaytmPaymentsGateway.PaytmTransactionResponse(
                                isSuccessful = false,
                                response = null,
                                isError = true,
                                errorMessage = errorMessage
                            )
                        )
                    }

                    override fun onNetworkNotAvailable() {
                        trySend(
                            PaytmPaymentsGateway.PaytmTransactionResponse(
                                isSuccessful = false,
                                response = null,
                                isError = true,
                                errorMessage = "Cancelled due to network issues!"
                            )
                        )
                    }

                    override fun onUiError(errorMessage: String?) {
                        trySend(
                            PaytmPaymentsGateway.PaytmTransactionResponse(
                                isSuccessful = false,
                                response = null,
                                isError = true,
                                errorMessage = errorMessage
                            )
                        )
                    }

                    // Only the message is forwarded; the error code and failing URL are dropped.
                    override fun onErrorLoadingWebPage(iniErrorCode: Int, inErrorMessage: String?, inFailingUrl: String?) {
                        trySend(
                            PaytmPaymentsGateway.PaytmTransactionResponse(
                                isSuccessful = false,
                                response = null,
                                isError = true,
                                errorMessage = inErrorMessage
                            )
                        )
                    }
                }
                // The callback built above goes in here with the hosting activity; its methods and
                // the catch block below are the only places that send into the flow.
                instance.l(activity, true, true, callback)
            } catch (e: Throwable) {
                // Any throwable raised during setup, such as decoding or instance creation,
                // becomes this generic failure, and first() returns it immediately.
                trySend(
                    PaytmPaymentsGateway.PaytmTransactionResponse(
                        isSuccessful = false,
                        response = null,
                        isError = true,
                        errorMessage = "Transaction couldn't be completed. Please try different Mode of payment!"
                    )
                )
            }
            // callbackFlow throws if its block returns without awaitClose, so this suspends the
            // producer until first() cancels the flow; the empty lambda means nothing is released
            // on close.
            awaitClose { }
        }.first()
    }

    /**
     * Starts as null; observeState exposes it read-only and reset puts it back to null.
     */
    private val resultState = MutableStateFlow<PaytmPaymentResult?>(null)

    override fun observeState(): Flow<PaytmPaymentResult?> = resultState.asStateFlow()

    override fun reset() {
        resultState.value = null
    }

    /**
     * Stateless delegation; the result state above is not updated here.
     */
    override suspend fun mapResult(result: Resource2<PaytmTransactionStatus>): PaytmPaymentResult {
        return resultMapper.mapToResult(result)
    }

    private val resultMapper = PaytmResultMapper()
    /**
     * The lenient parser also accepts loosely formatted JSON, such as unquoted strings, in the
     * params passed to initiateTransaction.
     */
    private val json = Json { isLenient = true }
}
