package app.network2

import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import com.zalvara.kmm.core.data.network.model.AppServerError
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException

/**
 * Sends the request the block builds on the client's HttpClient and reads a 2xx body as T, any other
 * body as the server's AppServerError. A body that cannot be read gives Unsuccessful, a failed call
 * NetworkError.
 */
suspend inline fun <reified T> json(client: HttpClientProvider, block: HttpRequestBuilder.() -> Unit): Resource2<T> {
    return try {
        val response = client.httpClient.request(block)
        val code = response.status.value
        val body = response.bodyAsText()
        try {
            if (code in 200..299) {
                Success(json.decodeFromString<T>(body), code)
            } else {
                val serverError = json.decodeFromString<AppServerError>(body)
                Unsuccessful(code = code, error = serverError, message = serverError.error.message)
            }
        } catch (e: Exception) {
            logException(e)
            Unsuccessful(code = code, message = errorMessage(e))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logException(e)
        NetworkError(exception = e, message = errorMessage(e))
    }
}
