/*
 * Checks that the live event details page's content comes through end to end.
 * FenteRioEventDetailPageNetworkSource requests it from a MockWebServer, and
 * FenteRioRepositoryImpl turns the JSON into the object the page shows. Setup sets the base URL
 * before DaggerInitializer runs, so the injector's Retrofit sends its requests to this server. It
 * also stores the member login that the request path carries. pageContent() builds a new network
 * source and repository for the given experiment buckets each time and collects the whole flow.
 */
package app.live.injection

import android.app.Application
import app.di5.InjectorHolder
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.FenteRioEventDetailPageNetworkSource
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The live event details page's content: the meet event service's meet_content answer, read by the
// page's network source and mapped by the live container repository into what the page shows.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveEventPageContentTest {
    /**
     * Each test instance has its own server, and it is shut down after every test.
     */
    private val server = MockWebServer().apply { start() }
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedInMember() {
        // This must happen before DaggerInitializer, because the Retrofit used in pageContent
        // comes from the injector it sets up, and the tests expect its requests on this server.
        System.setProperty("api.base.url", server.url("/").toString())
        DaggerInitializer(app)
        // The stored login ME7 becomes the last path segment of the content request.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    /**
     * refund and parent are the two experiment buckets passed to the network source, and the tests
     * show they decide whether the fieldset parameter is sent. toList blocks until the flow
     * completes and returns every emission.
     */
    private fun pageContent(refund: ExperimentBucket, parent: ExperimentBucket) = runBlocking {
        val prefs = AppPreferenceHelper.getInstance(app)
        val network = FenteRioEventDetailPageNetworkSource(InjectorHolder.injector.retrofit, { mapOf("X-Access-Token" to "t7") }, prefs, refund, parent)
        // One IO dispatcher fills all four dispatcher slots, so the repository's work runs off the
        // test thread while runBlocking waits.
        val dispatchers = Dispatchers.IO.let { AppCoroutineDispatchers(it, it, it, it) }
        FenteRioRepositoryImpl(InjectorHolder.injector.getDatabase().fenteRioEventListingDao(), network, dispatchers, prefs)
            .getPageContent().toList()
    }

    @Test
    fun theServedContentIsWhatThePageShows() {
        server.enqueue(MockResponse().setBody("""{"data":{
            "faq":[{"title":"What is MatchCast?","description":"Meet matches live."}],
            "glimpsePastEventsList":[{"thumbnail":"https://img.example/g1.jpg","video":"https://video.example/g1.mp4"}],
            "event":{"conducted":12,"participants":340},
            "customer_care_no":"1800-100-200",
            "onboardingVideo":[],"onboardingVideosShort":[],
            "event_url":"https://events.example/live/1"}}"""))

        // single() also checks that one successful answer produced exactly one emission.
        val content = pageContent(ExperimentBucket.B, ExperimentBucket.B).single()

        assertEquals("Meet matches live.", content.faqs.single().description)
        assertEquals("https://video.example/g1.mp4", content.pastGlimpseVideos.single().video)
        assertEquals(12, content.eventDetails.conducted)
        assertEquals(340, content.eventDetails.participants)
        assertEquals("1800-100-200", content.fenteRioHelplineNumber)
        assertEquals("https://events.example/live/1", content.eventUrl)
        val request = server.takeRequest()
        // The path ends with the member login stored in setup.
        assertEquals("/api/meetevent/ME7", request.requestUrl!!.encodedPath)
        assertEquals("meet_content", request.requestUrl!!.queryParameter("type"))
        assertEquals("t7", request.getHeader("X-Access-Token"))
        // Both experiments in bucket B ask for the FAQ / customer support section too.
        assertEquals("faq_customer_support", request.requestUrl!!.queryParameter("fieldset"))
    }

    @Test
    fun aFailedRequestGivesNoContentAndOtherBucketsLeaveTheFaqSectionOut() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":{"message":"down"}}"""))

        // A 500 answer makes the flow complete without emitting anything. With buckets B and A,
        // not both B, the request has no fieldset parameter.
        assertTrue(pageContent(ExperimentBucket.B, ExperimentBucket.A).isEmpty())
        assertNull(server.takeRequest().requestUrl!!.queryParameter("fieldset"))
    }
}
