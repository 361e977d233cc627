/*
 * Builds a new OkHttp-backed Ktor client on every call, with 30-second timeouts, the given
 * interceptors, JSON negotiation and logging that is on only in debug; safeRequest calls it once
 * per request.
 */
package app.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor

class HttpClientGateway(
    private val debug: Boolean,
    private val interceptors: List<Interceptor>,
    private val networkInterceptor: List<Interceptor>
) : HttpClientSource {
    override fun createHttpClient(): HttpClient {
        return HttpClient(OkHttp) {
            engine {
                config {
                    callTimeout(30, TimeUnit.SECONDS)
                    connectTimeout(30, TimeUnit.SECONDS)
                    readTimeout(30, TimeUnit.SECONDS)
                    writeTimeout(30, TimeUnit.SECONDS)
                }
                interceptors.forEach { addInterceptor(it) }
                // Network interceptors see each network hop, including redirects, while plain
                // interceptors wrap the whole call once.
                networkInterceptor.forEach { addNetworkInterceptor(it) }
            }
            install(ContentNegotiation) {
                // Uses the same Json settings safeRequest decodes with, so request bodies and
                // response decoding agree.
                json(BaseApiService.json)
            }

            install(Logging) {
                level = if (debug) LogLevel.ALL else LogLevel.NONE
            }
        }
    }
}
