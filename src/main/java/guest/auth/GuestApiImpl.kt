/*
 * Requests a guest token with a GET to the auth route and turns the HTTP outcome into a Resource2
 * result. The call builds a client from the provider, sends a JSON content type plus the SOA
 * headers with the API-key flag cleared, and reads the status and body as text. A 2xx status
 * decodes the body as the wrapped token, and any other status decodes it as a server error.
 * Decoding failures become Unsuccessful with the status code, transport failures become
 * NetworkError, and cancellation is rethrown.
 */
package guest.auth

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
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.guest.data.guest.repository.network.model.GuestToken
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString

class GuestApiImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains
) : GuestApi {

    override suspend fun fetchGuestToken(): Resource2<DataWrapper<GuestToken>> {
        // The path is appended with no separator, so the base URL needs its own trailing slash for
        // the route to be well formed.
        val routeUrl: String = apiDomains.baseUrl() + "api/auth/guest"

        // The data class copy sets needXApiKey to null for this request only, leaving the rest of
        // the supplied headers as they are.
        val soaHeaders = soaHeaders().copy(needXApiKey = null)
        try {
            val httpClient: HttpClient = gateway.createHttpClient()
            val httpCall = httpClient.prepareGet(routeUrl) {
                headers {
                    contentType(ContentType.Application.Json)
                    soaHeaders.toHeaders().forEach { (key, value) -> append(key, value) }
                }

            }
            val rawResponse = httpCall.execute()
            val status = rawResponse.status.value
            val body = rawResponse.bodyAsText()
            val response = NetworkResponseData(status, body)
            return try {
                val code = response.code
                if (code in 200..299) {
                    // The !! turns a null body into an exception, which the inner catch reports as
                    // Unsuccessful with the same status code.
                    val content = json.decodeFromString<DataWrapper<GuestToken>>(response.body!!)
                    Success(content, code)
                } else {
                    val content =
                        json.decodeFromString<AppServerError>(response.body!!)
                    Unsuccessful(
                        code = code,
                        error = content,
                        message = content.error.message
                    )
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(
                    code = response.code,
                    message = NetworkErrorMessages.getErrorMessage(e)
                )
            }

        } catch (e: CancellationException) {
            // Rethrown before the general catch so that coroutine cancellation is not reported as
            // a NetworkError.
            throw e
        } catch (e: Exception) {
            logException(e)
            return NetworkError(
                exception = e,
                message = NetworkErrorMessages.getErrorMessage(e)
            )
        }

    }
}
