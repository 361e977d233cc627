package app.wallet

import app.auth.MemberData2
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.ErrorMessageMapper
import app.network.ErrorResult
import app.network.Failure
import app.network.HttpClientSource
import app.network.Resource2
import app.network.Success
import app.network.models.ApiErrorResponse
import app.network.models.SoaHeaders2
import app.payment.model.OrderDetailsResponse2
import com.zaltedor.data.payment.model.StatusOfPendingOrder
import ft1.m0_2
import ft1.t2_2
import ft1.u0_2
import ht1.m_2
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.serialization.SerializationException
import yr1.v_2

class PendingOrderCancelServiceImpl(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders2,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData2
) : BaseApiService(networkGateway, headers, apiDomains), PendingOrderCancelService {

    override suspend fun cancelOrder(
        orderId: String,
        cancelRequest: ReceiveChannel<Boolean>
    ): Resource2<StatusOfPendingOrder.Status> = t2_2.c {
        // The member login is the last path segment, so only the current member's orders are
        // queried.
        val url = apiDomains().soaUrl + "api/orders/" + memberData().getMemberLogin()

        val params = mapOf(
            "order_id" to orderId,
            "status" to "Activated,Cancelled,Order Cancelled",
        )

        // At most 12 requests are sent. Running out gives FAILED, or PENDING when the last order
        // list was empty.
        var attemptsLeft = 12
        var res: Resource2<OrderDetailsResponse2>? = null
        // Poll the order until it is activated, the attempts run out or the scope is no longer active
        while (attemptsLeft > 0 && m0_2.i(this)) {
            if (m_2.f(cancelRequest.p()) == true) {
                m0_2.f(this)
            }

            val result: Resource2<OrderDetailsResponse2> = try {
                val requestBuilder = tr1.c_2()
                tr1.e_2.d(requestBuilder, url)
                headers().headerMap.forEach { (key, value) ->
                    tr1.j_2.b(requestBuilder, key, value)
                }
                yr1.s_2.e(requestBuilder, yr1.b_2.a_2.a.b())
                requestBuilder.addParameters(params)
                requestBuilder.n(yr1.t.b.c())
                val response = vr1.g_2(requestBuilder, networkGateway.client).c()

                try {
                    val responseBytes = vr1.e_2.b(response)

                    println("API Response Body $responseBytes")

                    // Non-2xx bodies are decoded as ApiErrorResponse. A body that fits neither
                    // model ends in the SerializationException branch.
                    if (response.g().L0() in 200..299) {
                        Success(
                            BaseApiService.json.decodeFromString(
                                OrderDetailsResponse2.serializer(),
                                vr1.e_2.b(response)
                            ),
                            response.g()
                        )
                    } else {
                        val errorResponse = BaseApiService.json.decodeFromString(
                            ApiErrorResponse.serializer(),
                            vr1.e_2.b(response)
                        )
                        ErrorResult(
                            status = response.g(),
                            errorBody = errorResponse,
                            message = errorResponse.error.message
                        )
                    }
                } catch (e: SerializationException) {
                    e.printStackTrace()
                    ErrorResult(
                        status = v_2.c.x(),
                        message = ErrorMessageMapper.toMessage(e),
                        exception = e
                    )
                } catch (e: Exception) {
                    ErrorResult(
                        status = response.g(),
                        message = ErrorMessageMapper.toMessage(e),
                        exception = e
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Errors raised before a response exists, such as while building or sending the
                // request, become Failure rather than ErrorResult.
                Failure(
                    message = ErrorMessageMapper.toMessage(e),
                    status = v_2.c.x(),
                    exception = e
                )
            }

            // Only the first order's status is checked, so a list [Cancelled, Activated] does not
            // succeed.
            if (result is Success && result.data.orders.isNotEmpty() &&
                result.data.orders.first().status.value == "Activated"
            ) {
                return@c result.transform { StatusOfPendingOrder.Status.SUCCESSFUL }
            }
            if (result is Success && result.data.orders.isEmpty()) {
                if (attemptsLeft == 1) {
                    return@c result.transform { StatusOfPendingOrder.Status.PENDING }
                }
                // Only an empty order list reaches this call. Errors and non-Activated orders skip
                // it and go straight to the next attempt.
                u0_2.b(3000L)
            }
            attemptsLeft--
            res = result
        }

        // res is null only when the loop never ran, and a FAILED Success is returned then.
        res?.transform { StatusOfPendingOrder.Status.FAILED }
            ?: Success(StatusOfPendingOrder.Status.FAILED, v_2.c.U())
    }
}
