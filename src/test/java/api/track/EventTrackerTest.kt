package api.track

import android.app.Application
import app.analytics.event.EventBody
import app.di.providers4.ApiDomains
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.KtorClientProvider
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The event tracker as TrackingModule builds it, on the base URL that the api.base.url setting points at a stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventTrackerTest {

    private val server = MockWebServer().apply { start() }
    private val headers = SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null,
        DeviceConstants("android", "key-1", "10.1", null, null, "husky", "14", "Android", "Google", "Pixel 8", "dev-9"))
    private val tracker: EventTracker = EventTrackerImpl(KtorClientProvider(false, emptyList(), emptyList()), { headers }, ApiDomains)

    init {
        System.setProperty("api.base.url", server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("api.base.url")
        server.shutdown()
    }

    @Test
    fun eventIsPostedWithTheSessionHeadersAndTheAnswerRead() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"tracked":true}"""))

        val result = tracker.trackEvent("SH123", EventBody(mapOf("event" to "profile_view", "count" to 2)))

        val request = server.takeRequest()
        assertEquals("POST /api/track/SH123/events", "${request.method} ${request.path}")
        assertEquals("token-1", request.getHeader("X-Access-Token"))
        assertEquals("dev-9", request.getHeader("x-device-id"))
        assertEquals("""{"data":{"event":"profile_view","count":2}}""", request.body.readUtf8())
        assertEquals(JsonPrimitive(true), (result as Success).data["tracked"])
    }

    @Test
    fun serverErrorsBlankLoginsAndUnreachableServersAreMappedApart() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"error":{"status":422,"message":"Unknown event"}}"""))
        val refused = tracker.trackEvent("SH123", EventBody(emptyMap())) as Unsuccessful
        assertEquals(422, refused.code)
        assertEquals("Unknown event", refused.message)

        server.enqueue(MockResponse().setBody("not json"))
        assertEquals(200, (tracker.trackEvent("SH123", EventBody(emptyMap())) as Unsuccessful).code)

        assertEquals(500, (tracker.trackEvent(" ", EventBody(emptyMap())) as Unsuccessful).code)
        assertEquals(2, server.requestCount)

        val gone = MockWebServer().apply { start(); shutdown() }
        System.setProperty("api.base.url", gone.url("/").toString())
        assertTrue(tracker.trackEvent("SH123", EventBody(emptyMap())) is NetworkError)
    }
}
