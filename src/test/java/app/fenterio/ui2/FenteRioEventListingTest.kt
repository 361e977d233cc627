/*
 * Drives the live-event listing view model against a local web server whose root URL reaches the
 * app through the api.base.url system property. Each test first installs a dispatcher, through
 * answer or its own. It then builds the view model from a splash activity's factory, sends an
 * action and polls state or event with await while idling the main looper. The server is started
 * once and shared by every test in the class, so a dispatcher stays in force until the next test
 * replaces it. Login preferences are written before each test and cleared after it.
 */
package app.fenterio.ui2

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.fenterio.registration.ErrorType
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import eventlist.EventCardItem
import eventlist.ResidencyItem
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import start.StartRunner

/**
 * The live-event listing's view model, made by the app's view model factory, lists the member's events as the backend
 * stand-in answers the meet-event invitation list: free upcoming events first, then the upgrade banner (no event
 * pass), then the others; an empty list shows the empty state.
 */
@RunWith(StartRunner::class)
class FenteRioEventListingTest {

    companion object {
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            // Hands the server's root URL, which ends in a slash, to the app under api.base.url
            // before any test runs.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Clears the property before shutdown so a later class in the same JVM does not read
            // this class's address.
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun loggedIn() {
        // The dispatcher below only answers paths under /api/meetevent/SH7, so the member login
        // SH7 set here must match it. The member info is read, changed and written back so its
        // other fields keep their stored values.
        PreferenceUtil(app).setPreference("abc", "token")
        AppPreferenceHelper.getInstance(app).let { prefs -> prefs.setMemberInfo(prefs.getMemberInfo().apply { memberLogin = "SH7" }) }
    }

    @After
    fun logOut() {
        // Clearing the editor removes every preference held behind PreferenceUtil, including the
        // one written in loggedIn.
        PreferenceUtil(app).getEditor().clear().commit()
    }

    private fun event(id: Int, name: String, free: Boolean): String {
        // Start time in epoch seconds, three days (3 * 86400 s) ahead, so the event lies in the
        // future whenever the test runs. Its end and moderator end are one hour (3600 s) after it.
        val start = System.currentTimeMillis() / 1000 + 3 * 86400
        // Only id, name and is_free_ticket vary. The member's invitationStatus is always invited,
        // which lets the tests cast the first row to the invited state.
        return """{"event":{"id":$id,"name":"$name","description":"d","status":"scheduled","moderatorSessionLink":"",
            "feedbackUrl":"","isRegClose":false,"isRegFull":false,"is_free_ticket":$free,"datetime":$start,
            "endTimeTimestamp":${start + 3600},"dateTimeInfo":"Sat","endTime":"9:00 pm","currentDatetime":0,
            "intervalDuration":"","invitationExpireTime":0,"moderatorEndTime":${start + 3600},"startDate":"",
            "startTime":"8:00 pm","cancellationExpireTime":0,"callType":"video","joiningUrl":""},
            "member":{"invitationStatus":"invited","gender":"F","monetization":false},
            "activityInfo":{"images":[],"interestedCount":3,"interestedDisplayCount":3,"matchesCount":0}}"""
    }

    /**
     * total fills listData.upcoming apart from the events actually sent, so a test can claim more
     * events than the page carries. aFailedNextPageIsAskedForAgain claims 12 while sending one,
     * and paginator.totalCount stays at events.size.
     */
    private fun answer(events: List<String>, statusUpdate: String = "", total: Int = events.size) {
        server.dispatcher = object : Dispatcher() {
            // GET list requests match on a path prefix that already includes the type query, so
            // further query parameters still match. A PUT on the member's path returns
            // statusUpdate, and every other request gets 404.
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "GET" && request.path!!.startsWith("/api/meetevent/SH7?type=meet_event_invitation_list"))
                    MockResponse().setBody("""{"listData":{"upcoming":$total,"confirmed":0,"expired":0,"future":0},
                        "data":[${events.joinToString(",")}],"paginator":{"totalCount":${events.size}},"quota":{}}""")
                else if (request.method == "PUT" && request.path == "/api/meetevent/SH7") MockResponse().setBody(statusUpdate)
                else MockResponse().setResponseCode(404)
        }
    }

    /**
     * A field because listing assigns it and countingInWithoutABalanceShowsTheNoBalanceError keeps
     * using the same instance after listing returns.
     */
    private lateinit var viewModel: FenteRioEventViewModel

    /**
     * Re-reads value until done accepts it or 10 seconds pass, idling the main looper between
     * reads so posted main-thread work runs. It returns the last value either way, so a timeout
     * surfaces in the caller's assertion, not here.
     */
    private fun <T> await(value: () -> T?, done: (T?) -> Boolean): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(value()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The real-time sleep lets background work such as the network call finish between
            // idles.
            Thread.sleep(20)
        }
        return value()
    }

    private fun listing(type: FenteRioEventType): EventListingState {
        // The factory comes from a created splash activity, so the view model is built with the
        // app's own dependencies and scoped to that activity.
        val splash = Robolectric.buildActivity(AchievementSplashActivity::class.java).create().get()
        viewModel = ViewModelProvider(splash, splash.viewModelFactory)[FenteRioEventViewModel::class.java]
        viewModel.handleAction(FenteRioAction.FetchEventListing(type))
        // Waits past null and Idle to the first state the fetch produces.
        return await({ viewModel.state.value }) { it != null && it != EventListingState.Idle }!!
    }

    @Test
    fun theUpcomingListShowsTheAnsweredEventsFreeFirst() {
        // The paid event is answered first, so the expected free-first order can only come from
        // the listing reordering them.
        answer(listOf(event(11, "Paid evening", false), event(12, "Free evening", true)))

        val state = listing(FenteRioEventType.Upcoming) as EventListingState.LoadEventsList

        val rows = state.itemsList
        assertEquals("Free evening", ((rows[0] as EventCardItem).eventUiState as EventUiState.FenteRioEventInvitedState).eventName)
        assertTrue(rows[1] is ResidencyItem)
        assertEquals("Paid evening", (rows[2] as EventCardItem).eventUiState.eventName)
        assertEquals(3, rows.size)
        // takeRequest with a zero timeout returns null once the recorded queue is empty, which
        // ends the sequence; first then throws if no upcoming list request was recorded. The queue
        // may still hold requests from earlier tests, which is why it searches instead of taking
        // the first.
        val asked = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.map { it.requestUrl!! }
            .first { it.encodedPath == "/api/meetevent/SH7" && it.queryParameter("list_type") == "upcoming" }
        // The first page is asked for as page 1 with five events per page.
        assertEquals(listOf("1", "5"), listOf("page", "limit_per_page").map { asked.queryParameter(it) })
    }

    @Test
    fun anEmptyListShowsTheEmptyState() {
        answer(emptyList())

        // An empty data array yields the empty state tagged with the type that was asked for, here
        // Confirmed.
        assertEquals(EventListingState.ShowEmptyState(FenteRioEventType.Confirmed), listing(FenteRioEventType.Confirmed))
    }

    /** A next page that the server failed is asked for again on the next scroll, not skipped for good. */
    @Test
    fun aFailedNextPageIsAskedForAgain() {
        // Claims 12 upcoming events while sending one, so the listing has further pages to ask
        // for.
        answer(listOf(event(31, "Free evening", true)), total = 12)
        val splash = Robolectric.buildActivity(AchievementSplashActivity::class.java).create().get()
        viewModel = ViewModelProvider(splash, splash.viewModelFactory)[FenteRioEventViewModel::class.java]
        // Sends the paginated fetch directly rather than going through listing, which sends
        // FetchEventListing.
        viewModel.handleAction(FenteRioAction.FetchEventPaginatedListing(FenteRioEventType.Upcoming))
        await({ viewModel.state.value }) { it is EventListingState.LoadEventsList }
        val asked = AtomicInteger()
        // From here on every request fails with 500, and only upcoming list requests are counted.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
                .also { if (request.requestUrl!!.queryParameter("list_type") == "upcoming") asked.incrementAndGet() }
        }

        // Each poll sends another next-page action before reading the count. The wait ends once
        // the failing page has been requested at least twice, or after 10 seconds.
        await({ viewModel.handleAction(FenteRioAction.ActionNextPage(FenteRioEventType.Upcoming, 0)); asked.get() }) { it!! >= 2 }

        assertTrue("next page asked for ${asked.get()} time(s)", asked.get() >= 2)
    }

    @Test
    fun countingInWithoutABalanceShowsTheNoBalanceError() {
        // The second argument is the body returned for the PUT status update: a failure with
        // errorCode no_balance and the message No passes left.
        answer(listOf(event(21, "Free evening", true)), """{"data":{"isSuccess":false,"message":"No passes left","errorCode":"no_balance"}}""")
        val invited = ((listing(FenteRioEventType.Upcoming) as EventListingState.LoadEventsList).itemsList[0] as EventCardItem)
            .eventUiState as EventUiState.FenteRioEventInvitedState

        // Confirming the invited event sends the PUT that receives this failure.
        viewModel.handleAction(FenteRioAction.ConfirmEvent(invited))

        // The failure arrives as an effect on event, not as a state, and carries both the
        // NoBalance type and the event it concerns.
        assertEquals(EventListingEffect.ShowError(ErrorType.NoBalance, invited),
            await({ viewModel.event.value }) { it is EventListingEffect.ShowError })
    }
}
