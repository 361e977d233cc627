package app.network

import com.zalvara.kmm.core.data.network.model.SoaHeaders
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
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
