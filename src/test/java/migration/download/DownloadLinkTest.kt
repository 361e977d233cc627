/*
 * SocketClientWrapper, built over a SocketConfig, acts as the DownloadLinkRepository. The config's
 * lambdas supply the HTTP gateway's headers, the API domains and the member. A single test fetches
 * the link, checks the request, and then checks that an HTTP error becomes a Failure carrying the
 * server's message.
 */
package migration.download

import android.app.Application
import app.auth.MemberData
import app.network.ApiDomains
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The link to the new app that the astro listing offers a member who is asked to move over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadLinkTest {

    private val server = MockWebServer().apply { start() }
    /**
     * Only the third ApiDomains entry points at the server, so the download-link request must be
     * built on that domain; the member lambda supplies login SH123 for the path.
     */
    private val links: DownloadLinkRepository = SocketClientWrapper(
        SocketConfig(
            HttpClientGateway(false, emptyList(), emptyList()),
            { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, DeviceConstants("android", "key-1", "10.1", null)) },
            { ApiDomains("", "", server.url("/").toString(), "", "") },
            { MemberData("SH123", "Asha", null, "Free") }
        )
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theLinkIsFetchedAndARefusalKeepsTheServersMessage() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"status":"success","url":"https://get.example/app"}}"""))
        val link = (links.fetchDownloadLink() as Success).data
        assertEquals("success" to "https://get.example/app", link.status to link.url)
        val request = server.takeRequest()
        // The path ends with the member login from MemberData.
        assertEquals("GET /astro/v1/user/download-link/SH123", "${request.method} ${request.path}")
        assertEquals("token-1", request.getHeader("X-Access-Token"))

        // The second response is queued only after the first request is taken, so the second fetch
        // gets the 503.
        server.enqueue(MockResponse().setResponseCode(503).setBody("""{"error":{"status":503,"message":"Try later"}}"""))
        // The Failure carries the message from the error body, not the status text.
        assertEquals("Try later", (links.fetchDownloadLink() as Failure).message)
    }
}
