/*
 * Builds a new OkHttp-backed Ktor client on each createHttpClient call, with 30-second timeouts,
 * caller-supplied interceptors, JSON content negotiation and logging turned on by the debug flag.
 * HttpClientProvider's client and httpClient getters both call createHttpClient, so each access
 * yields a separate client.
 */
package app.network2

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import java.util.concurrent.TimeUnit

class KtorClientProvider(
    private val debug: Boolean,
    private val interceptors: List<Interceptor>,
    private val networkInterceptor: List<Interceptor>
) : HttpClientProvider {

    override fun createHttpClient(): HttpClient {

        return HttpClient(OkHttp) {

            engine {

                config {
                    // callTimeout bounds the whole call, redirects and retries included, so a
                    // request can fail at 30 seconds in total even when no single phase ran past
                    // its own 30-second limit.
                    callTimeout(30, TimeUnit.SECONDS)
                    connectTimeout(30, TimeUnit.SECONDS)
                    readTimeout(30, TimeUnit.SECONDS)
                    writeTimeout(30, TimeUnit.SECONDS)
                }

                // Application interceptors run in list order, once per call; network interceptors
                // see each wire-level request.
                interceptors.forEach { addInterceptor(it) }

                networkInterceptor.forEach { addNetworkInterceptor(it) }
            }

            install(ContentNegotiation) {
                // This Json is built apart from the shared one and leaves encodeDefaults at false,
                // so default-valued fields are left out of request bodies.
                json(
                    json = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        allowSpecialFloatingPointValues = true
                        useArrayPolymorphism = false
                        coerceInputValues = true
                    }
                )
            }

            install(Logging) {
                level = if (debug) LogLevel.ALL else LogLevel.NONE
            }
        }
    }
}
