/*
 * Builds PostReviewViewModel through PresenterHolderViewModel, with a ReviewApiClient aimed at a
 * MockWebServer, then submits reviews and reads the one-off event each submission produces. A
 * successful response gives ReviewSubmitted, and the recorded request is checked for method,
 * member path, token header and body fields. A 409 with an error body gives ReviewState.Error
 * carrying the server's message, while the state flow stays at StartupSignal.Init.
 */
package app.evvelia

import android.app.Application
import app.auth.MemberData
import app.dispatch.AppCoroutineDispatchers
import app.logging.SettingsDefaults
import app.network.ApiDomains
import app.network.HttpClientGateway
import app.review2.ReviewApiClient
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mvi.binding.PresenterHolderViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tracker.dispatch.TrackerNotifier

/** A member rates a teldetra after a session: the review presenter posts it and tells the screen how it went. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostReviewTest {

    private val server = MockWebServer().apply { start() }
    /**
     * getOrCreate looks up the DataModule registered under PostReviewViewModel's class and creates
     * the presenter from it.
     */
    private val presenter = PresenterHolderViewModel(
        mapOf(
            PostReviewViewModel::class to PostReviewViewModel.DataModule(
                AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main, Dispatchers.Main.immediate),
                SettingsDefaults,
                ReviewApiClient(
                    HttpClientGateway(false, emptyList(), emptyList()),
                    { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, DeviceConstants("android", "key-1", "10.1", null)) },
                    { ApiDomains("", "", server.url("/").toString(), "", "") },
                    { MemberData("SH123", "Asha", null, "Free") }
                ),
                TrackerNotifier(emptySet(), MainScope())
            )
        )
    ).getOrCreate(PostReviewViewModel::class)

    @After
    fun stop() = server.shutdown()

    private fun submitAndAwait(rating: String): ReviewState = runBlocking {
        // UNDISPATCHED starts collecting events at once, before submitReview runs, so the event it
        // emits is not missed.
        val next = async(start = CoroutineStart.UNDISPATCHED) { presenter.events.first() }
        presenter.submitReview("T42", rating, "Clear answers", "conv-7")
        // Blocks until the first event arrives; there is no timeout.
        next.await()
    }

    @Test
    fun aReviewIsPostedAndAServerRefusalIsShownWithItsMessage() {
        server.enqueue(MockResponse().setBody("""{"data":{"id":91}}"""))
        assertEquals(ReviewState.ReviewSubmitted, submitAndAwait("5"))
        // Takes the recorded POST from the first submission; the path ends with MemberData's
        // login.
        val request = server.takeRequest()
        assertEquals("POST /astro/v1/user/teldetra/review/SH123", "${request.method} ${request.path}")
        assertEquals("token-1", request.getHeader("X-Access-Token"))
        val body = request.body.readUtf8()
        // The body itself is passed as the failure message, so a mismatch shows what was actually
        // sent.
        assertTrue(body, body.contains(""""astro_id":"T42"""") && body.contains(""""rating":"5"""") && body.contains(""""conversation_id":"conv-7""""))

        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"error":{"status":409,"message":"Already reviewed"}}"""))
        // The message comes from the error object of the 409 body.
        assertEquals("Already reviewed", (submitAndAwait("4") as ReviewState.Error).message)
        // After both submissions the state flow still reads Init, so outcomes travel only as
        // events.
        assertEquals(StartupSignal.Init, runBlocking { presenter.states.first() })
    }
}
