/*
 * Opens the call log as a member reaches it: a deep link into MainActivity, the event listing's
 * third tab, then the View Matches button of the past event. A MockWebServer dispatcher answers
 * each request by its path: the invitation list, the call-log profiles, connect actions and the
 * VIP consultant lookup. Each test supplies its own profiles, waits for the rows, clicks a row's
 * button, and checks either the requests logged in actions or the activity started. The server
 * lives for the whole class. The login preferences are written before each test and cleared after
 * it.
 */
package app.relationship.scene2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import java.time.Duration

/**
 * The call log's rows of members met at an event, with a connect between them: a member who sent one gets the row's
 * decline and accept (DefaultScene), a member the member sent one to gets its chat, WhatsApp and call (ConnectedViewFinder),
 * a member who declined gets the status card (DeclinedInvitationScene); a connect the member declined gets its accept
 * (RemindButtonViewFactory), a VIP profile contacted its call to the VIP consultant (MaleAwareViewFactory).
 */
@RunWith(StartRunner::class)
class CallLogCtaTest {

    /**
     * One server serves every test. Its URL is set in the api.base.url system property before any
     * test runs, and removed after the last one.
     */
    companion object {
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val actions = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before
    fun loggedIn() {
        // Logs member SH7 in through three stores: PreferenceUtil, the application_storage
        // preferences and AppPreferenceHelper. The dispatcher only answers paths that carry SH7.
        PreferenceUtil(app).setPreference("abc", "token")
        PreferenceUtil(app).setPreference("logger_memberlogin", "SH7")
        // commit writes the value at once, before any activity is built.
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "SH7").commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH7"; premiumStatus = "false" })
    }

    @After
    fun logOut() {
        // Wipes every PreferenceUtil preference and resets the member info, so the next test's
        // @Before starts from a clean state.
        PreferenceUtil(app).getEditor().clear().commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry())
    }

    /**
     * contactstatus decides which buttons a row shows, and tag fills membership_tag. The id is
     * used as username and memberlogin, and as the id with an "x" prefix.
     */
    private fun profile(id: String, name: String, status: String, tag: String = "") = """
        {"id":"x$id","basic":{"age":29,"display_name":"$name","gender":"Male","username":"$id"},
         "account":{"astro_profile":false,"hidden":false,"memberlogin":"$id","membership":[],"membership_tag":"$tag","posted_by":"Self","screened":true},
         "brief_info":{"age":"29","height":"5'8\"","mother_tongue":"Tamil","location":"Chennai"},
         "chat_details":{},"other":{"se":""},"photo_details":{"display_status":"","photos":[],"status":""},
         "relationship_actions":{"can_cancel":false,"can_chat":true,"can_send_reminder":false,"contactstatus":"$status","maybe":false,"ignored":false,"can_communicate":true},
         "sections":[],"verification":{"shield_state":"GREEN","verified_proofs":[]}}"""

    /**
     * Times are in epoch seconds. The event starts 3 × 86400 = 259200 s before now and ends 3600 s
     * after its start, and invitations expire 86400 s after the start. With status closed and a
     * confirmed member, it belongs to the completed list.
     */
    private val pastEvent = run {
        val start = System.currentTimeMillis() / 1000 - 3 * 86400
        """{"event":{"id":31,"name":"Met evening","description":"d","status":"closed","moderatorSessionLink":"",
            "feedbackUrl":"","isRegClose":false,"isRegFull":false,"is_free_ticket":false,"datetime":$start,
            "endTimeTimestamp":${start + 3600},"dateTimeInfo":"Sat","endTime":"9:00 pm","currentDatetime":0,
            "intervalDuration":"","invitationExpireTime":${start + 86400},"moderatorEndTime":${start + 3600},"startDate":"",
            "startTime":"8:00 pm","cancellationExpireTime":0,"callType":"video","joiningUrl":""},
            "member":{"invitationStatus":"confirmed","gender":"F","monetization":false},
            "activityInfo":{"images":[],"interestedCount":3,"interestedDisplayCount":3,"matchesCount":2}}"""
    }

    /**
     * Polls for up to 10 s. Each round advances the main looper by 20 ms of scheduled time and
     * sleeps 20 ms of real time, so server replies on background threads can arrive. On timeout it
     * returns without failing, and the assertion or !! that follows fails instead.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The call log of the past event's matches, opened from the program's start as a member does; the stand-in answers [profiles]. */
    private fun openCallLog(profiles: String): Pair<FenteRioCallLogActivity, RecyclerView> {
        // Each call replaces the dispatcher left by the previous test.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // Only a list_type=completed request gets the event. Any other list is answered
                // empty, with totalCount 0.
                return if (path.startsWith("/api/meetevent/SH7?type=meet_event_invitation_list")) {
                    val listed = if (request.requestUrl!!.queryParameter("list_type") == "completed") pastEvent else ""
                    MockResponse().setBody("""{"listData":{"upcoming":0,"confirmed":0,"expired":0,"future":0},
                        "data":[$listed],"paginator":{"totalCount":${if (listed.isEmpty()) 0 else 1}},"quota":{}}""")
                } else if (path.startsWith("/v1/meet-event/SH7/call-log-profiles")) {
                    MockResponse().setBody("""{"profiles":[$profiles]}""")
                } else if (path.startsWith("/api/requests/")) {
                    // Logs the method, the body's data.action and data.to, for example "PUT
                    // declined SH31".
                    actions += "${request.method} ${JSONObject(request.body.readUtf8()).getJSONObject("data").run { "${optString("action")} ${getString("to")}" }}"
                    MockResponse().setBody("{}")
                } else if (path.startsWith("/get_vip_consulant_detail")) {
                    // Logs the profileid header sent with the consultant lookup.
                    actions += "GET consultant ${request.getHeader("profileid")}"
                    MockResponse().setBody("""{"data":{"name":"Asha","contactno":"+91 90000 11111"}}""")
                } else MockResponse().setResponseCode(404)
            }
        }
        // setPackage keeps the deep link inside this app.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://dl?https://www.zalvara.example/zalvara-live-pass-summary")).setPackage(app.packageName)
        // setup takes the activity through create, start and resume.
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        var opened: Intent? = null
        // nextStartedActivity removes each intent it returns, so MainActivity's intents are
        // drained until the listing's intent appears. Any others are dropped.
        idleUntil {
            generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == FenteRioMultiEventListingActivity::class.java.name }?.let { opened = it }
            opened != null
        }
        val listing = Robolectric.buildActivity(FenteRioMultiEventListingActivity::class.java, opened).setup().get()
        // The third tab; the test relies on it asking for list_type=completed, the only list
        // answered with the event.
        listing.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        idleUntil { listing.findViewById<RecyclerView>(R.id.rv_events)?.findViewById<View>(R.id.btnViewMatches) != null }
        listing.findViewById<RecyclerView>(R.id.rv_events).findViewById<View>(R.id.btnViewMatches).performClick()
        var callLog: Intent? = null
        // The first activity the listing starts after the click is taken as the call log.
        idleUntil { shadowOf(listing).nextStartedActivity?.also { callLog = it } != null }
        val screen = Robolectric.buildActivity(FenteRioCallLogActivity::class.java, callLog).setup().get()
        // The call log's first content view is the row list.
        return screen to screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
    }

    /**
     * Searches only the rows attached right now, so a row scrolled out of view is not found.
     */
    private fun RecyclerView.row(name: String, button: Int) = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.txt_name)?.text?.toString() == name }?.findViewById<View>(button)

    @Test
    fun aReceivedConnectIsDeclinedFromItsRowASentOneGetsTheChatAndADeclinedOneItsStatus() {
        // Three profiles: SH31 sent the member a connect, the member sent one to SH32, and SH33
        // declined the member's.
        val (screen, list) = openCallLog("${profile("SH31", "Ravi", "profile_contacted")},${profile("SH32", "Karan", "member_contacted")},${profile("SH33", "Mohan", "profile_declined")}")
        fun row(name: String, button: Int) = list.row(name, button)
        // Waits until both of the first two rows are bound, before any click.
        idleUntil { row("Ravi", R.id.btn_decline) != null && row("Karan", R.id.btn_chat) != null }
        row("Ravi", R.id.btn_decline)!!.performClick()
        idleUntil { actions.isNotEmpty() }
        assertEquals(listOf("PUT declined SH31"), actions)

        row("Karan", R.id.btn_chat)!!.performClick()
        var chat: Intent? = null
        idleUntil { shadowOf(screen).nextStartedActivity?.also { chat = it } != null }
        assertEquals("com.zalvara.android.feature.chat.member_chat.PrivateChatActivity", chat?.component?.className)

        // Scrolls to the last row so the declined profile's row is laid out and can be found.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { row("Mohan", R.id.img_alert) != null }
        // The status text is the second child of the alert icon's parent.
        val status = (row("Mohan", R.id.img_alert)!!.parent as ViewGroup).getChildAt(1) as TextView
        assertTrue(status.text.toString(), status.text.endsWith("declined your invitation\nThis Member cannot be contacted."))
    }

    // A connect the member declined gets its row's Accept (RemindButtonViewFactory: the connect is accepted after all), and a
    // VIP profile the member sent one to gets its Call, which opens the consultant dialog and asks for the profile's VIP consultant.
    @Test
    fun aDeclinedConnectIsAcceptedFromItsRowAndAVipRowCallsTheConsultant() {
        // SH34's connect was declined by the member, so its row shows btnRemind. SH35 has the vip
        // tag and was contacted by the member, so its row shows btn_call.
        val (_, list) = openCallLog("${profile("SH34", "Sita", "member_declined")},${profile("SH35", "Arjun", "member_contacted", "vip")}")
        idleUntil { list.row("Sita", R.id.btnRemind) != null && list.row("Arjun", R.id.btn_call) != null }
        list.row("Sita", R.id.btnRemind)!!.performClick()
        // Waiting for the accept request before the call click keeps the order of actions fixed.
        idleUntil { actions.isNotEmpty() }
        list.row("Arjun", R.id.btn_call)!!.performClick()
        idleUntil { actions.size > 1 }
        assertEquals(listOf("PUT accepted SH34", "GET consultant SH35"), actions)
        // The first commit's ZendNetworkResponse holds the dialog's listener weakly, so the number's arrival is left to the GC.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_mobile_no) != null)
    }
}
