/*
 * Polls the orders endpoint for one order until it shows as activated, an attempt limit is reached
 * or a stop signal arrives, and reduces the outcome to a pending-order status. fetchOrderStatus
 * opens a supervisor scope and runs pollOrderStatus in it. Each round fetches order details with
 * fresh headers, turns exceptions into Unsuccessful or NetworkError results through httpFailure
 * and networkFailure, and keeps the latest result. The three mapper objects turn that result into
 * SUCCESSFUL, PENDING or FAILED.
 */
package app.alleza

import app.member.profile.MemberRepository
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.NetworkErrorMessages
import app.result.ErrorMessages
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.payment.model.StatusOfPendingOrder
import com.zalvara.payments.data.api.model.api_response.OrderDetailsResponse
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.supervisorScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

class OrderStatusRepository(
    private val memberRepository: MemberRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit,
) : PendingOrderStatusSource {

    /**
     * Created once at construction and reused for every poll.
     */
    private val api = retrofit.create<OrderApi>()

    override suspend fun fetchOrderStatus(
        orderId: String,
        stopSignal: ReceiveChannel<Boolean>,
    ): Resource2<StatusOfPendingOrder.Status> {
        // Polling runs in its own scope, so a stop signal ends only this poll.
        return supervisorScope {
            pollOrderStatus(orderId, stopSignal)
        }
    }

    private suspend fun CoroutineScope.pollOrderStatus(
        orderId: String,
        stopSignal: ReceiveChannel<Boolean>,
    ): Resource2<StatusOfPendingOrder.Status> {

        // attempt counts rounds from 0; with maxAttempts 12 the loop runs rounds 0 through 11 at
        // most.
        var attempt = 0
        val maxAttempts = 12
        // Holds the most recent round's result, whether success or error, so the final FAILED
        // mapping works on the last response.
        var mLast: Resource2<OrderDetailsResponse>? = null
        // The login is read once before the loop, so every round polls for the same member.
        val memberLogin = memberRepository.getMemberLogin()
        // The statuses form one comma-separated query value; the query map is marked encoded, so
        // Retrofit treats these strings as already encoded and does not encode them again.
        val statusParam =
            mapOf(
                "order_id" to orderId,
                "status" to "Activated,Cancelled,Order Cancelled",
            )


        // isActive ends the loop once the surrounding scope is cancelled.
        while (attempt < maxAttempts && isActive) {

            // A pending true on the channel ends the polling loop
            if (stopSignal.tryReceive().getOrNull() == true) {
                // tryReceive does not wait; false or an empty channel lets polling go on, while
                // breaking leaves mLast from the previous round to be reported as FAILED.
                break
            }

            // Failures become results rather than exceptions, so a failed request uses up one
            // round instead of ending the poll.
            val response = try {

                val response = api.getOrderDetails(
                    memberlogin = memberLogin,
                    headers = soaHeaderBundle.get().toHeaders(),
                    params = statusParam,
                )

                Success(response)
            } catch (e: HttpException) {
                httpFailure(e)
            } catch (e: Exception) {
                networkFailure(e)
            }

            if (response is Success) {
                val orders = response.data.orders
                if (orders.isNotEmpty()) {
                    val first = orders.first()
                    // Only the first order's status is checked; Activated ends polling at once
                    // with SUCCESSFUL.
                    if (first.basic.status == "Activated") {
                        return response.map(SuccessStatusMapper)
                    }
                } else {
                    // No order yet on the last attempt: report it as pending
                    if (attempt == maxAttempts - 1)
                        // With maxAttempts 12 this fires when attempt is 11, after eleven earlier
                        // empty rounds each followed by a 3000 ms delay, about 33 seconds of
                        // waiting.
                        return response.map(PendingStatusMapper)

                    // Spaces out the rounds by 3000 ms while the order list comes back empty.
                    delay(3000)
                }
            }

            attempt++
            mLast = response
        }

        // If no round ran, as when a stop signal comes before the first request, mLast is null and
        // FAILED is returned as a Success.
        return mLast?.map(FailedStatusMapper) ?: Success(StatusOfPendingOrder.Status.FAILED)
    }

    /**
     * Each mapper ignores the response contents and returns a fixed status; this one gives
     * SUCCESSFUL for an activated order.
     */
    private object SuccessStatusMapper : (OrderDetailsResponse) -> StatusOfPendingOrder.Status {
        override fun invoke(response: OrderDetailsResponse): StatusOfPendingOrder.Status {
            return StatusOfPendingOrder.Status.SUCCESSFUL
        }
    }

    /**
     * Used when the last allowed round still finds no order.
     */
    private object PendingStatusMapper : (OrderDetailsResponse) -> StatusOfPendingOrder.Status {
        override fun invoke(response: OrderDetailsResponse): StatusOfPendingOrder.Status {
            return StatusOfPendingOrder.Status.PENDING
        }
    }


    /**
     * Applied to the last stored result when the loop ends without an activated order.
     */
    private object FailedStatusMapper : (OrderDetailsResponse) -> StatusOfPendingOrder.Status {
        override fun invoke(response: OrderDetailsResponse): StatusOfPendingOrder.Status {
            return StatusOfPendingOrder.Status.FAILED
        }
    }


    private fun httpFailure(
        e: HttpException,
    ): Resource2<OrderDetailsResponse> {
        val body = e.response()?.errorBody()?.string()
        // A null or blank body gives an Unsuccessful built from the exception's message; otherwise
        // the body is decoded as an AppServerError.
        return try {
            if (body.isNullOrBlank()) {
                val error = AppServerError(ErrorModel(message = ErrorMessages.messageFor(e)))
                Unsuccessful(
                    error = error,
                    code = e.code(),
                    message = ErrorMessages.messageFor(e),
                )
            } else {
                // ignoreUnknownKeys lets extra fields in the server JSON pass; a body that is not
                // valid AppServerError JSON throws and becomes a NetworkError in the catch below.
                val error = Json { ignoreUnknownKeys = true }.decodeFromString<AppServerError>(body)
                Unsuccessful(
                    code = e.code(),
                    error = error,
                    message = error.error.message,
                )
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
            NetworkError(
                exception = e2,
                message = NetworkErrorMessages.getErrorMessage(e2),
            )
        }
    }

    private fun networkFailure(
        e: Exception,
    ): Resource2<OrderDetailsResponse> {
        e.printStackTrace()
        return NetworkError(
            exception = e,
            message = NetworkErrorMessages.getErrorMessage(e),
        )
    }

    interface OrderApi {
        /**
         * The leading slash resolves this path against the host root of the Retrofit base URL
         * rather than appending it to the base URL's path.
         */
        @GET("/api/orders/{memberlogin}")
        suspend fun getOrderDetails(
            @Path("memberlogin") memberlogin: String,
            @HeaderMap headers: Map<String, String>,
            @QueryMap(encoded = true) params: Map<String, String>,
        ): OrderDetailsResponse
    }
}
