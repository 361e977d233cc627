package app.network

import app.network2.getErrorMessage
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json

/**
 * Headers and domains are passed as functions, so values are read when invoked rather than fixed
 * at construction.
 */
abstract class BaseApiService(
    val gateway: HttpClientSource,
    val soaHeaders: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
) {

    /**
     * Ktor's parameter skips null values, so null entries add no query parameter.
     */
    fun <V> HttpRequestBuilder.addQueries(queries: Map<String, V>) {
        queries.forEach { (key, value) ->
            parameter(key, value)
        }
    }

    /**
     * Sends the SOA headers as they are now.
     */
    fun HttpRequestBuilder.addSoaHeaders() {
        soaHeaders().toHeaders().forEach { (key, value) -> header(key, value) }
    }

    /**
     * Runs the request on a new client: a 2xx body decodes as T, any other status as the server's
     * error (Failure with its message); a body that can't be read is a Failure too, and a request
     * that gets no answer is an ErrorResult.
     */
    suspend inline fun <reified T> safeRequest(request: HttpClient.() -> HttpResponse): Resource2<T> = try {
        val response = gateway.createHttpClient().request()
        try {
            if (response.status.value in 200..299) {
                Success(json.decodeFromString<T>(response.bodyAsText()), response.status)
            } else {
                val serverError = json.decodeFromString<AppServerError>(response.bodyAsText())
                Failure(code = response.status, error = serverError, message = serverError.error.message)
            }
        } catch (e: SerializationException) {
            Failure(code = HttpStatusCode.InternalServerError, message = getErrorMessage(e), exception = e)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ErrorResult(code = HttpStatusCode.InternalServerError, message = getErrorMessage(e), exception = e)
    }

    /**
     * A GET of the url with the SOA headers, asking only for the named field sets (comma-joined).
     */
    suspend fun HttpClient.getWithFieldSet(requestUrl: String, fieldSet: String): HttpResponse =
        get(requestUrl) { addSoaHeaders(); parameter("fieldset", fieldSet) }

    /**
     * A GET of the url with the SOA headers and the params as its query, answered as safeRequest
     * answers.
     */
    suspend inline fun <reified T> doGet(url: String, params: Map<String, Any?>): Resource2<T> =
        safeRequest { get(url) { addSoaHeaders(); addQueries(params) } }

    /**
     * A POST of the params as a JSON body to the url with the SOA headers, answered as safeRequest
     * answers.
     */
    suspend inline fun <reified T> doPost(url: String, params: Map<String, Any?>): Resource2<T> =
        safeRequest { post(url) { addSoaHeaders(); contentType(ContentType.Application.Json); setRequestBody(params) } }

    /**
     * ContentNegotiation encodes this JsonElement body with the shared json instance.
     */
    fun <K, V> HttpRequestBuilder.setRequestBody(request: Map<K, V>) {
        setBody(toJsonElement(request))
    }

    companion object {
        // Shared Json configuration, also used for content negotiation.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            allowSpecialFloatingPointValues = true
            useArrayPolymorphism = false
            coerceInputValues = true
            encodeDefaults = true
        }
    }
}
