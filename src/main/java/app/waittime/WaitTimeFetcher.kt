/*
 * Fetches one member's wait time for a conversation with a teldetra over Ktor and maps the outcome
 * to a Resource2. The URL is built from the gateway domain and the current member login. Headers
 * come from soaHeaders, and the two ids are sent as query parameters. The status code chooses
 * whether the body is decoded as data or as AppServerError. Decoding faults, other response
 * failures and request failures each give their own result, and coroutine cancellation is
 * rethrown.
 */
package app.waittime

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
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString

class WaitTimeFetcher(
    private val memberDataFactory: () -> MemberData,
    gateway: HttpClientSource,
    soaHeaders: () -> SoaHeaders,
    apiDomainsFactory: () -> ApiDomains
) : BaseApiService(gateway, soaHeaders, apiDomainsFactory), WaitTimeService {

    /**
     * Read once at construction, so the gateway domain stays fixed for this instance, while
     * memberDataFactory is called again on every request.
     */
    private val apiDomains: ApiDomains = apiDomainsFactory()

    override suspend fun getTotalWaitTime(
        teldetraId: String,
        conversationId: String
    ): Resource2<DataWrapper<TotalWaitTime>> {

        val url =
            apiDomains.astroStarApiGatewayUrl + "astro/v1/user/teldetra/waittime/" + memberDataFactory().memberLogin

        // The outer try covers building the client and sending the request. Any failure there
        // becomes an ErrorResult rather than a Failure.
        return try {
            val client = gateway.createHttpClient()
            val response: HttpResponse = client.get(url) {
                for ((key, value) in soaHeaders().toHeaders()) {
                    header(key, value)
                }
                addQueries(
                    mapOf(
                        "astro_id" to teldetraId,
                        "conversation_id" to conversationId
                    )
                )
            }

            try {
                val rawBody = response.bodyAsText()
                println("API Response Body $rawBody")

                val code = response.status
                // Any 2xx body is decoded as data. Otherwise it is decoded as AppServerError, and
                // its message is surfaced.
                if (code.value in 200..299) {
                    Success(
                        BaseApiService.json.decodeFromString<DataWrapper<TotalWaitTime>>(
                            response.bodyAsText()
                        ), code
                    )
                } else {
                    val errorBody = BaseApiService.json
                        .decodeFromString<AppServerError>(response.bodyAsText())
                    Failure(
                        code = code,
                        error = errorBody,
                        message = errorBody.error.message
                    )
                }
            } catch (e: SerializationException) {
                // The code is reported as 500 whatever the real status was. For example, a 404
                // whose body is not an AppServerError ends here as 500.
                e.printStackTrace()
                Failure(
                    code = HttpStatusCode.Companion.InternalServerError,
                    message = ErrorMessageMapper.toUserMessage(e),
                    exception = e
                )
            } catch (e: Exception) {
                // Rethrowing lets cancellation of the calling coroutine propagate instead of being
                // turned into a result.
                if (e is CancellationException) throw e
                // Unlike the decoding case, this keeps the response's actual HTTP status.
                Failure(
                    code = response.status,
                    message = ErrorMessageMapper.toUserMessage(e),
                    exception = e
                )
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(
                code = HttpStatusCode.Companion.InternalServerError,
                message = ErrorMessageMapper.toUserMessage(e),
                exception = e
            )
        }


    }
}
