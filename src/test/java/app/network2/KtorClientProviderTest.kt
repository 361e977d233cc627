/*
 * Runs the HTTP client that KtorClientProvider builds against a local MockWebServer. It checks
 * three things: a JSON body read into a DataWrapper, a 400 error body read as AppServerError, and
 * failed calls turned into user messages by getErrorMessage. Every client comes from provider,
 * which puts a header-level logging interceptor ahead of any extra interceptors the test passes.
 * JUnit makes a new instance per test, so each test starts its own server and stop shuts it down.
 */
package app.network2

import android.app.Application
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KtorClientProviderTest {

    @Serializable
    data class Member(val name: String, val age: Int = 0)

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    // Built the way MyApplication.onCreate builds it: logging interceptors at application level.
    private fun provider(vararg extra: Interceptor): HttpClientProvider {
        val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)
        return KtorClientProvider(false, listOf(logging, *extra), emptyList())
    }

    @Test
    fun clientSendsThroughInterceptorsAndReadsTheDataEnvelope() = runBlocking {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json")
            .setBody("""{"data":{"name":"Asha","city":"Pune"},"extra":1}"""))
        // The interceptor rewrites each outgoing request with the header, which the server then
        // records for takeRequest.
        val addsToken = Interceptor { it.proceed(it.request().newBuilder().header("X-Access-Token", "t1").build()) }

        val client = provider(addsToken).createHttpClient()
        val wrapper: DataWrapper<Member> = client.get(server.url("/member").toString()).body()

        assertEquals(Member("Asha"), wrapper.data)
        assertEquals("t1", server.takeRequest().getHeader("X-Access-Token"))
    }

    @Test
    fun serverErrorBodyIsReadAsAppServerError() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(400)
            .setBody("""{"error":{"status":400,"message":"Invalid OTP","message_shortcode":"otp_invalid","trace":"x"}}"""))

        // The get call returns on a 400 status rather than throwing, so the error body can still
        // be read as text and decoded.
        val response = provider().createHttpClient().get(server.url("/otp").toString())
        val error = json.decodeFromString(AppServerError.serializer(), response.bodyAsText())

        assertEquals(400, response.status.value)
        assertEquals("Invalid OTP", error.error.message)
        assertEquals("otp_invalid", error.error.messageShortcode)
    }

    @Test
    fun failedCallsMapToTheUserMessages() {
        // The ServerSocket is closed when use returns, so nothing listens on that port and the
        // connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        fun messageFor(url: String): String = try {
            runBlocking { provider().createHttpClient().get(url) }
            "no error"
        } catch (e: Exception) {
            NetworkErrorMessages.getErrorMessage(e)
        }

        assertEquals("Something went wrong! Please try again later.", messageFor("http://127.0.0.1:$closedPort/"))
        // A host under .invalid does not resolve, which gives the no-connection message rather
        // than the generic one.
        assertEquals("No Internet Connection!", messageFor("http://no-such-host.invalid/"))
        assertEquals("Something went wrong! Please try again later.", getErrorMessage(IllegalStateException("x")))
        assertEquals("Connection Timeout", getErrorMessage(SocketTimeoutException("Read timed out")))
    }
}
