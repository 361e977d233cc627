/*
 * Fetches priming layer data with a Ktor GET request and turns failures of type Exception into
 * Resource values instead of throwing them, except coroutine cancellation. The URL comes from the
 * injected ApiDomains. The headers come from the referrer argument plus a SoaHeaders built by the
 * supplied function on each call. The client comes from HttpClientProvider.
 */
package evvanor

import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.session5.ApiDomains
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.url
import kotlinx.serialization.decodeFromString
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.json
import app.network2.logException
import app.network2.networkErrorMessage
import nearme.priming.data.EvvaNorLayerData
import app.network.resource.NetworkError
import com.zalvara.android.data.retrofitwrapper.Resource
import app.network.resource.Success
import app.network.resource.Unsuccessful
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.concurrent.CancellationException

class EvvaNorRepositoryImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains
) : EvvaNorRepository {

    override suspend fun fetchPrimingLayer(
        memberLogin: String,
        eventReferrer: String
    ): Resource<EvvaNorLayerData> {
        // baseUrl() is joined with no separator, so it must end with a slash for the path to be
        // formed correctly.
        val requestUrl = "${apiDomains.baseUrl()}api/pages/near-me-priming-layer/$memberLogin"
        // Two try levels: the outer one maps failures before a response exists to NetworkError,
        // and the inner one maps body decoding failures to Unsuccessful while keeping the HTTP
        // status.
        val result: Resource<DataWrapper<EvvaNorLayerData>> = try {
            val client = gateway.httpClient()
            val builder = HttpRequestBuilder()
            builder.url(requestUrl)
            builder.header("event_referrer", eventReferrer)
            builder.headers {
                builder.contentType(ContentType.Application.Json)
                // These entries are added after event_referrer with append, so a same-named key
                // adds a value rather than replacing it.
                for ((key, value) in soaHeaders().toHeaders()) {
                    append(key, value)
                }
            }
            builder.method = HttpMethod.Get
            val response = HttpStatement(builder, client).execute()
            val status = response.status.value
            val responseData = NetworkResponseData(status, response.bodyAsText())
            try {
                // Any 2xx status counts as success; a 204 still tries to decode the body, and an
                // empty body throws and lands in the catch below as Unsuccessful with code 204.
                if (responseData.code in 200..299) {
                    val data = json.decodeFromString<DataWrapper<EvvaNorLayerData>>(responseData.body!!)
                    Success(data, responseData.code)
                } else {
                    // Non-2xx bodies are expected to be AppServerError JSON; its nested message
                    // becomes the Resource message.
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                // Reached when the body is null or not valid JSON for the expected type; the
                // status code is kept but no decoded error is attached.
                logException(e)
                Unsuccessful(code = responseData.code, message = networkErrorMessage(e))
            }
        } catch (e: CancellationException) {
            // Let coroutine cancellation propagate
            throw e
        } catch (e: Exception) {
            // Covers failures before a status exists, such as connection or timeout errors, so no
            // code is available here.
            logException(e)
            NetworkError(exception = e, message = networkErrorMessage(e))
        }
        // Unwraps DataWrapper so callers receive EvvaNorLayerData directly.
        return result.map { it.data }
    }

    companion object
}
