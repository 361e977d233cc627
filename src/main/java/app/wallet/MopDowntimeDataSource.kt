/*
 * Loads payment-method downtime messaging for the signed-in member with one GET call and returns
 * it as a Resource2 of DownTimeMessaging. The request and the error handling follow the same steps
 * as the cart source. The body is decoded as DataWrapper<DownTimeMessaging> on 2xx or as
 * AppServerError otherwise. Post-response errors become Failure, and pre-response errors become
 * ErrorResult. The final result is unwrapped to the wrapper's data field.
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
import com.zaltedor.data.payment.model.DownTimeMessaging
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
 * DataSource for Mop Downtime Messaging API.
 *
 * Endpoint: GET api/payment/mop-downtime-messaging/{memberId}
 */
class MopDowntimeDataSource(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData
) : BaseApiService(networkGateway, headers, apiDomains), PaymentMethodsSource {

    /**
     * Each call rebuilds the URL and resends the headers, so changes in login or domain apply to
     * the next call.
     */
    override suspend fun fetchPaymentMethods(): Resource2<DownTimeMessaging> {
        val memberId = memberData().memberLogin
        // The member login is placed into the path without encoding, so it is expected to be
        // URL-safe.
        val url = apiDomains().soaUrl + "api/payment/mop-downtime-messaging/$memberId"

        // The outer try catches failures in creating the client or performing the GET, where no
        // response status exists yet.
        val result: Resource2<DataWrapper<DownTimeMessaging>> = try {
            val client = gateway.createHttpClient()
            val response = client.get(url) {
                soaHeaders().toHeaders().forEach { (key, value) ->
                    header(key, value)
                }
                contentType(ContentType.Application.Json)
            }

            try {
                println("API Response Body ${response.bodyAsText()}")
                // Any status from 200 to 299 is decoded as the success payload. A 302 or 400
                // instead goes to the AppServerError branch.
                if (response.status.value in 200 until 300) {
                    Success(
                        json.decodeFromString<DataWrapper<DownTimeMessaging>>(response.bodyAsText()),
                        response.status
                    )
                } else {
                    // Non-2xx responses carry a server error body
                    val serverError = json.decodeFromString<AppServerError>(response.bodyAsText())
                    // The Failure carries the HTTP status, the decoded server error and that
                    // error's message for display.
                    Failure(
                        code = response.status,
                        error = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: SerializationException) {
                e.printStackTrace()
                // This catch must come before the general Exception catch, or decode errors would
                // be reported with the response status instead of 500.
                Failure(
                    code = HttpStatusCode.InternalServerError,
                    message = ErrorMessageMapper.toUserMessage(e),
                    exception = e
                )
            } catch (e: Exception) {
                // CancellationException is rethrown so structured cancellation reaches the caller
                // instead of being turned into a Failure.
                if (e is CancellationException) throw e
                Failure(
                    code = response.status,
                    message = ErrorMessageMapper.toUserMessage(e),
                    exception = e
                )
            }
        } catch (e: Exception) {
            // Cancellation during the request itself is also rethrown before any logging or
            // wrapping.
            if (e is CancellationException) throw e
            e.printStackTrace()
            // The code is fixed at 500 here because no server status is available for this
            // failure.
            ErrorResult(
                code = HttpStatusCode.InternalServerError,
                message = ErrorMessageMapper.toUserMessage(e),
                exception = e
            )
        }

        // transform is given a lambda that keeps only the wrapper's data field, so callers receive
        // DownTimeMessaging directly without mapping.
        return result.transform { it.data }
    }
}
