/*
 * Fetches the signed-in member's cart over HTTP GET and turns the reply into a Resource2 of
 * PaymentPageData. fetchCart builds the URL from the member login and the SOA base URL, sends the
 * inherited SOA headers, and decodes the body as DataWrapper<GetCartApiResponse> on 2xx or as
 * AppServerError otherwise. Transport, decoding and other errors are each folded into Failure or
 * ErrorResult. Only coroutine cancellation escapes. The wrapped payload is then converted by
 * PaymentMapper.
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
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.payment.model.PaymentPageData
import checkout.mapper.PaymentMapper
import com.zaltedor.data.payment.model.GetCartApiResponse
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString

/**
 * DataSource for Cart API.
 * Endpoint: GET api/pages/getcart/{memberId}
 */
class CartDataSource(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData
) : BaseApiService(networkGateway, headers, apiDomains), CartSource {

    /**
     * One mapper instance is kept for the life of this source and reused on every fetchCart call.
     */
    private val cartMapper = PaymentMapper()



    /**
     * memberData and apiDomains are lambdas, so the login and base URL are read fresh on each call
     * rather than fixed at construction.
     */
    override suspend fun fetchCart(): Resource2<PaymentPageData> {
        val memberId = memberData().memberLogin

        // The base URL is concatenated directly, so soaUrl must end with a slash for the path to
        // join correctly.
        val url = apiDomains().soaUrl + "api/pages/getcart/$memberId"

        // This outer try covers client creation and sending the request, the steps before any
        // response exists.
        val result: Resource2<DataWrapper<GetCartApiResponse>> = try {
            val client = gateway.createHttpClient()
            val response = client.get(url) {
                soaHeaders().toHeaders().forEach { (key, value) ->
                    header(key, value)
                }
                contentType(ContentType.Application.Json)
            }

            try {
                println("API Response Body ${response.bodyAsText()}")
                // The range covers 200 through 299, so 204 counts as success, but an empty body
                // would then fail decoding and land in the SerializationException branch.
                if (response.status.value in 200 until 300) {
                    Success(
                        json.decodeFromString<DataWrapper<GetCartApiResponse>>(response.bodyAsText()),
                        response.status
                    )
                } else {
                    // Non-2xx responses carry a server error body
                    val serverError = json.decodeFromString<AppServerError>(response.bodyAsText())
                    // The user-facing message comes from the server's own error object, not from
                    // ErrorMessageMapper.
                    Failure(
                        code = response.status,
                        error = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: SerializationException) {
                e.printStackTrace()
                // Undecodable bodies get 500 regardless of the real status, so a 404 with a
                // non-JSON body is reported as 500 here.
                Failure(
                    code = HttpStatusCode.InternalServerError,
                    message = ErrorMessageMapper.toUserMessage(e),
                    exception = e
                )
            } catch (e: Exception) {
                // Cancellation is rethrown so the calling coroutine still stops, and the actual
                // response status is kept for any other error.
                if (e is CancellationException) throw e
                Failure(
                    code = response.status,
                    message = ErrorMessageMapper.toUserMessage(e),
                    exception = e
                )
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            // Errors raised before a response arrives get ErrorResult with 500, which sets them
            // apart from the Failure values built for errors after a response.
            ErrorResult(
                code = HttpStatusCode.InternalServerError,
                message = ErrorMessageMapper.toUserMessage(e),
                exception = e
            )
        }

        // The mapper is passed to transform, which turns the decoded cart wrapper into
        // PaymentPageData.
        return result.transform { cartMapper.map(it) }
    }
}
