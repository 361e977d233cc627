/*
 * Sends a GET request to a tracking URL through the shared HTTP client and maps the outcome to a
 * Resource2. A 2xx body is decoded as a JSON string into Success, and any other code decodes an
 * AppServerError into Unsuccessful. Transport failures become NetworkError, and decoding failures
 * fall back to an Unsuccessful that carries only the status code.
 */
package app.redirect

import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.getErrorMessage
import app.network2.json
import app.network2.logException
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import com.zalvara.kmm.core.data.network.model.AppServerError
import java.util.concurrent.CancellationException

class TrackingRequester(
    private val networkGateway: HttpClientProvider
) : TrackingSender {
    override suspend fun track(trackUrl: String): Resource2<String> {
        val httpResult = try {
            val client: io.ktor.client.HttpClient = networkGateway.httpClient
            val request = io.ktor.client.request.HttpRequestBuilder()
            request.url(trackUrl)
            request.method = io.ktor.http.HttpMethod.Get
            val response: io.ktor.client.statement.HttpResponse = io.ktor.client.statement.HttpStatement(request, client).execute()

            NetworkResponseData(response.status.value, response.bodyAsText())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            return NetworkError(exception = e, message = getErrorMessage(e))
        }

        return try {
            val code = httpResult.code
            // A null body throws here and is handled by the fallback below.
            val responseBody = httpResult.body!!
            // For example, a 204 with an empty body takes this branch, fails JSON decoding and
            // ends as Unsuccessful with code 204.
            if (code in 200..299) {
                Success(
                    data = json.decodeFromString<String>(responseBody),
                    code = code
                )
            } else {
                val parsed = json.decodeFromString<AppServerError>(responseBody)
                Unsuccessful(
                    error = parsed,
                    code = code,
                    message = parsed.error.message
                )
            }
        } catch (primary: Exception) {
            // If building the fallback result itself throws, that error is reported as a
            // NetworkError instead.
            try {
                logException(primary)
                Unsuccessful(
                    code = httpResult.code,
                    message = getErrorMessage(primary)
                )
            } catch (fallback: CancellationException) {
                throw fallback
            } catch (fallback: Exception) {
                logException(fallback)
                NetworkError(exception = fallback, message = getErrorMessage(fallback))
            }
        }
    }
}
