/*
 * Posts an analytics event for a member as JSON to the track endpoint under apiDomains.ww4BaseUrl
 * and turns the HTTP outcome into a Resource2. A blank login returns Unsuccessful(500) without
 * making a request. A 2xx body is decoded as a JsonObject into Success, and any other status is
 * decoded as AppServerError. A body that fails to decode still keeps its status code. Transport
 * failures become NetworkError, while CancellationException is rethrown so that coroutine
 * cancellation is not swallowed by the general catch.
 */
package api.track

import app.analytics.event.EventBody
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.session5.ApiDomains
import app.json.JsonMapper
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import app.network2.HttpClientProvider
import app.network2.NetworkErrorMessages
import app.network2.NetworkResponseData
import app.network2.json
import app.network2.logException
import java.util.concurrent.CancellationException

internal class EventTrackerImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains
) : EventTracker {

    /**
     * Only event.data goes into the payload, nested under a single "data" key. No other EventBody
     * field is sent.
     */
    private fun encodeEvent(event: EventBody): JsonElement? {
        val payload = mapOf("data" to JsonMapper.encodeOrNull(event.data))
        return JsonMapper.encodeOrNull(payload)
    }

    override suspend fun trackEvent(
        memberlogin: String,
        event: EventBody
    ): Resource2<JsonObject> {
        if (memberlogin.isBlank()) {
            return Unsuccessful(code = 500)
        }

        // Plain concatenation adds no separator, so ww4BaseUrl must end with a slash. The login is
        // inserted into the path as given.
        val url = "${apiDomains.ww4BaseUrl}api/track/$memberlogin/events"

        return try {
            val client = gateway.createHttpClient()

            val response = client.request {
                url(url)
                setBody(encodeEvent(event))
                contentType(ContentType.parse("application/json"))
                headers {
                    // soaHeaders is a function that is called here, so headers are built fresh on
                    // each request.
                    val headers = soaHeaders().toHeaders()
                    headers.forEach { (key, value) -> append(key, value) }
                }
                method = HttpMethod.Post
            }

            val responseBody = response.bodyAsText()
            val data = NetworkResponseData(code = response.status.value, body = responseBody)

            try {
                // Example: a 204 with an empty body lands in the success range, the decode throws,
                // and the inner catch returns Unsuccessful(code = 204).
                if (data.code in 200..299) {
                    Success(
                        data = json.decodeFromString<JsonObject>(data.body!!),
                        code = data.code
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(data.body!!)
                    Unsuccessful(code = data.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                // This inner catch only covers decoding, so it can report the real status code,
                // which the outer NetworkError branch never has.
                logException(e)
                Unsuccessful(code = data.code, message = NetworkErrorMessages.getErrorMessage(e))
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = NetworkErrorMessages.getErrorMessage(e))
        }
    }
}
