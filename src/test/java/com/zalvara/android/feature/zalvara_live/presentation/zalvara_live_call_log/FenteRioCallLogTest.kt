/*
 * Drives the call-log screen end to end under Robolectric against a shared MockWebServer. A deep
 * link opens MainActivity, which starts the event listing. The listing's past tab's View matches
 * button starts the call log, and the test then checks the loaded rows, one connect request and
 * the two feedback pages. The dispatcher is installed before any activity is built, and it records
 * the requested event id and each connect body into fields that the assertions read. Every wait
 * goes through idleUntil, which runs the main looper between real sleeps while the server answers
 * on its own threads.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calllog.items.CallLogProfileItem
import app.dependencies.injection.CallLogState
import com.google.android.material.tabs.TabLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.time.Duration

/**
 * A past event's View matches opens its call log, which loads the members met at it from the backend stand-in and
 * draws a row for each (its name, and the connect button of a member not contacted), whose connect sends the request;
 * the header's unhide and the feedback row open the event's feedback pages.
 */
@RunWith(StartRunner::class)
class FenteRioCallLogTest {

    companion object {
        /**
         * One server serves every test in the class; it is started once before them and shut down
         * once after.
         */
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            // The property is published before any activity is built, and it carries the trailing
            // slash that url("/") adds.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Cleared before shutdown so that later test classes in the same JVM don't pick up the
            // address of a stopped server.
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled from the event_id query of the call-log request; it stays null if that request never
     * arrives, which then fails the check for "31".
     */
    private var callLogEvent: String? = null
    /**
     * Copy-on-write because the dispatcher appends from the server's thread while the test thread
     * reads; each entry reads "METHOD type to", e.g. "POST connect SH31".
     */
    private val connects = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before
    fun loggedIn() {
        // Sets up a logged-in member SH7 in three stores; the dispatcher answers only paths that
        // carry SH7.
        PreferenceUtil(app).setPreference("abc", "token")
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "SH7").commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH7" })
    }

    @After
    fun logOut() {
        // Clears the PreferenceUtil editor and resets the helper's member info; the
        // application_storage login is written again by the next @Before.
        PreferenceUtil(app).getEditor().clear().commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry())
    }

    /**
     * Call-log profile JSON in which id gets an x prefix, while memberlogin and username carry the
     * bare id (e.g. SH31), which is what the row items and the connect request are checked
     * against.
     */
    private fun profile(id: String, name: String) = """
        {"id":"x$id","basic":{"age":29,"display_name":"$name","gender":"Male","username":"$id"},
         "account":{"astro_profile":false,"hidden":false,"memberlogin":"$id","membership":[],"membership_tag":"","posted_by":"Self","screened":true},
         "brief_info":{"age":"29","height":"5'8\"","mother_tongue":"Tamil","location":"Chennai"},
         "chat_details":{},"other":{"se":""},"photo_details":{"display_status":"","photos":[],"status":""},
         "relationship_actions":{"can_cancel":false,"can_chat":false,"can_send_reminder":false,"contactstatus":"","maybe":false,"ignored":false,"can_communicate":true},
         "sections":[],"verification":{"shield_state":"GREEN","verified_proofs":[]}}"""

    /**
     * Three days before now in epoch seconds, e.g. now 1,000,000 gives a start of 740,800 and an
     * end of 744,400; the event is closed, confirmed, has id 31 and matchesCount 2.
     */
    private val pastEvent = run {
        val start = System.currentTimeMillis() / 1000 - 3 * 86400
        """{"event":{"id":31,"name":"Met evening","description":"d","status":"closed","moderatorSessionLink":"",
            "feedbackUrl":"https://feedback.example/31","isRegClose":false,"isRegFull":false,"is_free_ticket":false,"datetime":$start,
            "endTimeTimestamp":${start + 3600},"dateTimeInfo":"Sat","endTime":"9:00 pm","currentDatetime":0,
            "intervalDuration":"","invitationExpireTime":${start + 86400},"moderatorEndTime":${start + 3600},"startDate":"",
            "startTime":"8:00 pm","cancellationExpireTime":0,"callType":"video","joiningUrl":""},
            "member":{"invitationStatus":"confirmed","gender":"F","monetization":false},
            "activityInfo":{"images":[],"interestedCount":3,"interestedDisplayCount":3,"matchesCount":2}}"""
    }

    /**
     * Polls for at most 10 s of wall time and returns quietly on timeout, so the assertion that
     * follows reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // The clock moves on too, so that the window's frames (layout) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The real sleep lets the server and any background work progress between looper
            // slices.
            Thread.sleep(20)
        }
    }

    @Test
    fun aPastEventsViewMatchesLoadsTheMembersMetAtIt() {
        // Installed before the link is built, since the activities request data as soon as they
        // are set up.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return if (path.startsWith("/api/meetevent/SH7?type=meet_event_invitation_list")) {
                    // Only list_type completed returns the event; every other list gets an empty
                    // data array and totalCount 0, so only the past tab has a card.
                    val listed = if (request.requestUrl!!.queryParameter("list_type") == "completed") pastEvent else ""
                    MockResponse().setBody("""{"listData":{"upcoming":0,"confirmed":0,"expired":0,"future":0},
                        "data":[$listed],"paginator":{"totalCount":${if (listed.isEmpty()) 0 else 1}},"quota":{}}""")
                } else if (path.startsWith("/v1/meet-event/SH7/call-log-profiles")) {
                    // Records the event the call log asked for; the value is checked below.
                    callLogEvent = request.requestUrl!!.queryParameter("event_id")
                    MockResponse().setBody("""{"profiles":[${profile("SH31", "Ravi")},${profile("SH32", "Karan")}]}""")
                } else if (path.startsWith("/api/requests/")) {
                    // Reads data.type and data.to from the JSON body; a body without them would
                    // throw inside the dispatcher and no entry would be added.
                    connects += "${request.method} ${JSONObject(request.body.readUtf8()).getJSONObject("data").run { "${getString("type")} ${getString("to")}" }}"
                    MockResponse().setBody("{}")
                } else MockResponse().setResponseCode(404)
            }
        }
        // Pinned to the app's package so that only this app resolves the link.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://dl?https://www.zalvara.example/zalvara-live-pass-summary")).setPackage(app.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        var opened: Intent? = null
        idleUntil {
            // Drains every intent that MainActivity started and keeps the listing's, skipping any
            // activities that were started before it.
            generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == FenteRioMultiEventListingActivity::class.java.name }?.let { opened = it }
            opened != null
        }
        // Robolectric records started intents without launching them, so each captured intent is
        // built into an activity by hand.
        val listing = Robolectric.buildActivity(FenteRioMultiEventListingActivity::class.java, opened).setup().get()
        // The third tab is the one whose card carries View matches here, because only the
        // completed list has an event.
        listing.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        // findViewById on the RecyclerView searches only the rows that are currently attached, so
        // this waits until a card is bound.
        idleUntil { listing.findViewById<RecyclerView>(R.id.rv_events)?.findViewById<View>(R.id.btnViewMatches) != null }
        listing.findViewById<RecyclerView>(R.id.rv_events).findViewById<View>(R.id.btnViewMatches).performClick()
        var callLog: Intent? = null
        // Takes whichever activity is started next; its class is not checked.
        idleUntil { shadowOf(listing).nextStartedActivity?.also { callLog = it } != null }

        val screen = Robolectric.buildActivity(FenteRioCallLogActivity::class.java, callLog).setup().get()
        // The screen's view model state is polled until it reaches CallLogLoaded.
        idleUntil { screen.viewModel.state.value is CallLogState.CallLogLoaded }

        // Shows that the call-log request carried the past event's id.
        assertEquals("31", callLogEvent)
        val rows = (screen.viewModel.state.value as CallLogState.CallLogLoaded).items.filterIsInstance<CallLogProfileItem>()
        // Both profiles become rows, in the server's order.
        assertEquals(listOf(CallLogProfileItem("SH31", 2), CallLogProfileItem("SH32", 2)), rows)

        // The list is the content root's first child.
        val list = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        // Scans only attached children, so a row that is off screen gives null.
        fun named(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.txt_name)?.text?.toString() == name }
        var ravi: View? = null
        // Waits until SH31's row is bound with its connect button, and keeps that row for the
        // click.
        idleUntil { named("Ravi")?.takeIf { it.findViewById<View>(R.id.btn_connect) != null }?.also { ravi = it } != null }
        // Filters the expected names, so a failure shows which rows are missing.
        assertEquals(listOf("Ravi", "Karan"), listOf("Ravi", "Karan").filter { named(it) != null })
        ravi!!.findViewById<View>(R.id.btn_connect).performClick()
        idleUntil { connects.isNotEmpty() }
        // Exactly one connect request, sent for SH31 only.
        assertEquals(listOf("POST connect SH31"), connects)

        // The header's unhide opens the event's live feedback page, and the feedback row the event's feedback link.
        fun opened(): Pair<String, String?> {
            // peek waits without consuming; the following nextStartedActivity then takes the
            // intent.
            idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
            return shadowOf(screen).nextStartedActivity.let { it.component!!.className to it.getStringExtra("url") }
        }
        // The header text is a Spanned, and its first ClickableSpan is clicked directly with the
        // list as the view.
        val header = list.findViewById<TextView>(R.id.tv_message).text as Spanned
        header.getSpans(0, header.length, ClickableSpan::class.java).first().onClick(list)
        // The started page is the web view with the live-feedback page for event 31 in its url
        // extra.
        assertEquals(FenteRioEventWebViewActivity::class.java.name to "https://my.portal.example/live-feedback/31", opened())
        // Scrolls to the last item so that the feedback row gets attached and btn_feedback can be
        // found.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { list.findViewById<View>(R.id.btn_feedback) != null }
        list.findViewById<View>(R.id.btn_feedback).performClick()
        // This time the url extra is the event's own feedbackUrl.
        assertEquals(FenteRioEventWebViewActivity::class.java.name to "https://feedback.example/31", opened())
    }
}
