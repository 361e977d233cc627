/*
 * Calls WaitTimeFetcher.getTotalWaitTime against a mock web server and checks the request it
 * builds and how each kind of outcome is reported. The fetcher takes an HttpClientGateway and
 * providers for the member, the SOA headers and the API domains; the third ApiDomains entry is the
 * URL it calls. A readable reply becomes Success, and an HTTP error or an unreadable body becomes
 * Failure with a code. An unreachable server becomes ErrorResult.
 */
package app.waittime

import android.app.Application
import app.auth.MemberData
import app.network.ApiDomains
import app.network.ErrorResult
import app.network.Failure
import app.network.HttpClientGateway
import app.network.Success
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The astro session queue's wait time, asked of a stand-in for the astro API gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaitTimeFetcherTest {

    private val server = MockWebServer().apply { start() }
    /**
     * The third argument, token-1, is what goes out as the X-Access-Token header.
     */
    private val headers = SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null,
        DeviceConstants("android", "key-1", "10.1", null, null, "husky", "14", "Android", "Google", "Pixel 8", "dev-1"))
    private val fetcher = fetcherOn(server.url("/").toString())

    private fun fetcherOn(gatewayUrl: String) = WaitTimeFetcher(
        { MemberData("SH123", "Asha", null, "Free") },
        HttpClientGateway(false, emptyList(), emptyList()),
        { headers },
        { ApiDomains("", "", gatewayUrl, "", "") }
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun waitTimeIsAskedForTheMemberAndTeldetraAndRead() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"totalWaitTime":240,"teldetraOffline":false}}"""))

        val result = fetcher.getTotalWaitTime("T42", "conv-7")

        val request = server.takeRequest()
        // The member's uid is the last path segment, and the teldetra and the conversation go as
        // astro_id and conversation_id.
        assertEquals("/astro/v1/user/teldetra/waittime/SH123?astro_id=T42&conversation_id=conv-7", request.path)
        assertEquals("token-1", request.getHeader("X-Access-Token"))
        val waitTime = (result as Success).data.data
        // totalWaitTime 240 is read as waitTimeInQueue, and userNotInQueue is false even though
        // the body omits it.
        assertEquals(240L, waitTime.waitTimeInQueue)
        assertFalse(waitTime.isTeldetraOffline)
        assertFalse(waitTime.userNotInQueue)
    }

    @Test
    fun serverErrorsBadBodiesAndUnreachableServersAreToldApart() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"error":{"status":409,"message":"Already in queue"}}"""))
        val refused = fetcher.getTotalWaitTime("T42", "conv-7") as Failure
        // The HTTP status and the body's error message both carry over into the Failure.
        assertEquals(409, refused.code.value)
        assertEquals("Already in queue", refused.message)

        server.enqueue(MockResponse().setBody("""{"data":{"teldetraOffline":true}}"""))
        // A body without totalWaitTime is reported as a Failure with code 500.
        assertEquals(500, (fetcher.getTotalWaitTime("T42", "conv-7") as Failure).code.value)

        // Starting and then shutting down a server leaves a URL that nothing listens on.
        val gone = MockWebServer().apply { start(); shutdown() }
        assertTrue(fetcherOn(gone.url("/").toString()).getTotalWaitTime("T42", "conv-7") is ErrorResult)
    }
}
