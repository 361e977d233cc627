/*
 * Requests the stop-page overview from the API base URL with a Ktor client and turns the result
 * into a Resource2. fetchMireLix merges the Zend headers, the caller's default headers and the
 * non-blank extra parameters into one header map, then performs a GET. A 2xx body is decoded as
 * MireLixNetworkModel and any other status as AppServerError. A decoding failure becomes
 * Unsuccessful and keeps the status code, a transport failure becomes NetworkError, and coroutine
 * cancellation is rethrown.
 */
package app.rog.network

import app.member.profile.MemberRepository
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.HttpClientProvider
import app.network2.NetworkErrorMessages
import app.network2.NetworkResponseData
import app.network2.json
import app.network2.logException
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ZendHeaders
import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString

class MireLixRepository(
    private val gateway: HttpClientProvider,
    private val zendHeaders: () -> ZendHeaders,
    private val memberRepository: MemberRepository,
    private val apiDomains: ApiDomains
) : MireLixService {

    override suspend fun fetchMireLix(
        defaultHeaders: Map<String, String>
    ): Resource2<MireLixNetworkModel> {

        val regmode = "native-app"
        val format = "mobile"

        // The path is joined by plain concatenation, so the base URL must end with a slash.
        val fullUrl = "${apiDomains.getBaseUrl()}stop-page/overview"

        // Null or blank values, such as a missing reglogger or enc, are dropped before the merge.
        val queryParams = mapOf(
            "regmode" to regmode,
            "format" to format,
            "reglogger" to memberRepository.getRegLogger(),
            "enc" to zendHeaders().enc
        )
            .filterValues { !it.isNullOrBlank() }

        // In the sum below, later maps win on duplicate keys, so defaultHeaders override Zend
        // headers and the extra parameters override both.
        val zendHeadersMap = zendHeaders().toHeaders()

        // All entries, including the extra parameters, are sent as request headers
        val requestHeaders = zendHeadersMap + defaultHeaders + queryParams

        return try {
            val client = gateway.createHttpClient()
            val response = client.get {
                url(fullUrl)
                // Entries with null values are skipped rather than sent as empty headers.
                requestHeaders.forEach { (k, v) -> v?.let { header(k, it) } }
                headers {
                    contentType(ContentType.parse("application/json"))
                }
            }

            val statusCode = response.status.value
            val body = response.bodyAsText()
            val responseData = NetworkResponseData(statusCode, body)

            try {
                if (responseData.code in 200..299) {
                    // A null body throws here and is caught below.
                    val success = json.decodeFromString<MireLixNetworkModel>(responseData.body!!)
                    Success(success, responseData.code)
                } else {
                    // A non-2xx body that is not valid AppServerError JSON throws here, and the
                    // catch below reports it with the status code.
                    val serverError = json.decodeFromString<AppServerError>(responseData.body!!)

                    Unsuccessful(
                        null,
                        responseData.code,
                        serverError,
                        serverError.error.message
                    )
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(
                    null,
                    responseData.code,
                    null,
                    NetworkErrorMessages.getErrorMessage(e)
                )
            }

        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without it the generic catch below
            // would turn a cancel into a NetworkError.
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(
                null,
                e,
                NetworkErrorMessages.getErrorMessage(e)
            )
        }
    }
}
