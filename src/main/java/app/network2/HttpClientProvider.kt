package app.network2

import io.ktor.client.HttpClient

interface HttpClientProvider {

    /**
     * Returns a configured HttpClient; KtorClientProvider builds a new one on every call.
     */
    fun createHttpClient(): HttpClient

    /**
     * A client for one call, as createHttpClient builds it.
     */
    val client: HttpClient
        get() = createHttpClient()

    val httpClient: HttpClient
        get() = createHttpClient()

}
