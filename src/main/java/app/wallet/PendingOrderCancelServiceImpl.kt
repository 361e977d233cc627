/*
 * Polls the member's orders endpoint for one order until it reports Activated, then turns the
 * outcome into a pending-order status. Each attempt first checks the cancel channel. It then sends
 * a GET with SOA headers and query filters, and decodes the body as OrderDetailsResponse2 on 2xx
 * or as AppServerError otherwise. An Activated first order returns SUCCESSFUL, an empty list on
 * the last attempt returns PENDING, and using up the attempts returns FAILED built from the last
 * result. The loop runs inside supervisorScope, so cancel() can stop the whole call.
 */
package app.wallet

import app.auth.MemberData
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.ErrorMessageMapper
import app.network.ErrorResult
import app.network.Failure
import app.network.HttpClientSource
import app.network.Resource2
import app.network.Success
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.payment.model.OrderDetailsResponse2
import com.zaltedor.data.payment.model.StatusOfPendingOrder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

/**
 * The domain and member suppliers are invoked once per cancelOrder call, while the headers
 * supplier is handed to BaseApiService.
 */
class PendingOrderCancelServiceImpl(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData
) : BaseApiService(networkGateway, headers, apiDomains), PendingOrderCancelService {

    override suspend fun cancelOrder(
        orderId: String,
        cancelRequest: ReceiveChannel<Boolean>
    ): Resource2<StatusOfPendingOrder.Status> = supervisorScope {
        val url = apiDomains().soaUrl + "api/orders/" + memberData().memberLogin

        // The status filter sends three comma-separated values in one query parameter, and only
        // "Activated" ends polling with success.
        val params = mapOf(
            "order_id" to orderId,
            "status" to "Activated,Cancelled,Order Cancelled",
        )

        // Allows at most twelve attempts: if every list is empty, attempts one to eleven each wait
        // 3 seconds, and the twelfth returns PENDING.
        var attemptsLeft = 12
        // Holds the latest result so that the FAILED outcome after the loop can be built from it.
        var res: Resource2<OrderDetailsResponse2>? = null
        // Poll the order until it is activated, the attempts run out or the scope is no longer active
        while (attemptsLeft > 0 && isActive) {
            // tryReceive never suspends, so an empty channel or a false value lets polling go on,
            // while true cancels this scope and leaves the loop.
            if (cancelRequest.tryReceive().getOrNull() == true) {
                cancel()
                break
            }

            val result: Resource2<OrderDetailsResponse2> = try {
                val requestBuilder = HttpRequestBuilder()
                requestBuilder.url(url)
                soaHeaders().toHeaders().forEach { (key, value) ->
                    requestBuilder.header(key, value)
                }
                requestBuilder.contentType(ContentType.Application.Json)
                requestBuilder.addQueries(params)
                requestBuilder.method = HttpMethod.Get
                val response = HttpStatement(requestBuilder, gateway.createHttpClient()).execute()

                try {
                    val responseBytes = response.bodyAsText()

                    println("API Response Body $responseBytes")

                    // Non-2xx bodies are decoded as AppServerError. A body that fits neither
                    // model ends in the SerializationException branch.
                    if (response.status.value in 200..299) {
                        Success(
                            BaseApiService.json.decodeFromString(
                                OrderDetailsResponse2.serializer(),
                                response.bodyAsText()
                            ),
                            response.status
                        )
                    } else {
                        val errorResponse = BaseApiService.json.decodeFromString(
                            AppServerError.serializer(),
                            response.bodyAsText()
                        )
                        Failure(
                            code = response.status,
                            error = errorResponse,
                            message = errorResponse.error.message
                        )
                    }
                } catch (e: SerializationException) {
                    // A body that does not decode into the model chosen by status is reported as
                    // 500, whatever status the server actually sent.
                    e.printStackTrace()
                    ErrorResult(
                        code = HttpStatusCode.InternalServerError,
                        message = ErrorMessageMapper.toUserMessage(e),
                        exception = e
                    )
                } catch (e: Exception) {
                    // Rethrowing keeps coroutine cancellation from being swallowed into an
                    // ErrorResult.
                    if (e is CancellationException) throw e
                    ErrorResult(
                        code = response.status,
                        message = ErrorMessageMapper.toUserMessage(e),
                        exception = e
                    )
                }
            } catch (e: Exception) {
                // Reached when building or executing the request throws, so there is no response
                // status and 500 is used instead.
                if (e is CancellationException) throw e
                e.printStackTrace()
                Failure(
                    message = ErrorMessageMapper.toUserMessage(e),
                    code = HttpStatusCode.InternalServerError,
                    exception = e
                )
            }

            // Only the first order's basic status is compared; a non-Activated order, like any
            // Failure or ErrorResult, retries at once without a delay.
            if (result is Success && result.data.orders.isNotEmpty() &&
                result.data.orders.first().basic.status == "Activated"
            ) {
                return@supervisorScope result.transform { StatusOfPendingOrder.Status.SUCCESSFUL }
            }
            if (result is Success && result.data.orders.isEmpty()) {
                // On the final attempt an empty list returns PENDING rather than falling through
                // to the FAILED result after the loop.
                if (attemptsLeft == 1) {
                    return@supervisorScope result.transform { StatusOfPendingOrder.Status.PENDING }
                }
                delay(3000L)
            }
            // Each completed attempt counts, whether it succeeded or failed.
            attemptsLeft--
            res = result
        }

        // FAILED reuses the last result through transform; res is null only if no attempt
        // finished, for example when the first check finds a cancel request, which gives Success
        // with 429.
        res?.transform { StatusOfPendingOrder.Status.FAILED }
            ?: Success(StatusOfPendingOrder.Status.FAILED, HttpStatusCode.TooManyRequests)
    }
}
