package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cometchat.calls.core.CometChatCalls
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.CalteBexMetadata
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.activity.FenteRioEventActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.RevampFenteRioEventNewWidgetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity.FenteRioOnboardingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.FenteRioPremiumPitchBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioMigratedCallSessionFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.CalteBexActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioFYIStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioJoinNowStoppageFragment
import com.zalvara.android.ui.main.MainActivity
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartRunner

/**
 * The revamped My Zalvara feed's live-event card (home bucket B) shows the widget's event that the backend stand-in
 * answers, and its count-me-in registers the member, after which the card is no longer an invitation. An invitation opens
 * the live onboarding, and a live VOX event's join opens its room, each with the onboarding of the event page's content.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = "h2000dp")
class FenteRioEventWidgetTest {

    companion object {
        private val api = MockWebServer()

        @BeforeClass @JvmStatic
        fun standIn() {
            api.start()
            System.setProperty("api.base.url", api.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            api.shutdown()
            System.clearProperty("api.base.url")
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private var registered = false
    @Volatile private var socket: WebSocket? = null
    private val sent = java.util.concurrent.CopyOnWriteArrayList<String>()

    private fun waitFor(condition: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun texts(view: View): List<String> = if (!view.isShown) emptyList() else when (view) {
        is TextView -> listOf(view.text.toString().trim())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun event(start: Long, status: String, invitation: String, callType: String) = """{"data":{"event":{"id":41,
        "name":"Garden evening","description":"d","status":"$status","moderatorSessionLink":"https://meet.example/41","feedbackUrl":"",
        "isRegClose":false,"isRegFull":false,"is_free_ticket":true,"datetime":$start,"endTimeTimestamp":${start + 3600},
        "dateTimeInfo":"Sat","endTime":"9:00 pm","currentDatetime":0,"intervalDuration":"","invitationExpireTime":${start + 86400},
        "moderatorEndTime":${start + 3600},"startDate":"","startTime":"8:00 pm","cancellationExpireTime":0,"callType":"$callType",
        "joiningUrl":""},"member":{"invitationStatus":"$invitation","gender":"F","monetization":false},
        "activityInfo":{"images":[],"interestedCount":3,"interestedDisplayCount":3,"matchesCount":0}}}"""

    // Serves the member's revamp bucket, the widget's event, the event page's content, the registration and the stoppage answer.
    private fun serve(event: String) {
        api.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.startsWith("/api/config/ab-exp/SH7") -> MockResponse().setBody("""{"campaigns":{"homepage_revamp":{"bucket":"B"}}}""")
                request.method == "GET" && request.requestUrl!!.queryParameter("type") == "meet_event" -> MockResponse().setBody(event)
                request.method == "GET" && request.requestUrl!!.queryParameter("type") == "meet_content" -> MockResponse().setBody(
                    """{"data":{"faq":[],"glimpsePastEventsList":[],"event":{"conducted":3,"participants":40},"customer_care_no":"1800 555 0101",
                    "onboardingVideo":[],"onboardingVideosShort":[{"thumbnail":"","thumbnailHorizontal":"","video":""}],"event_url":"${api.url("/live/41")}"}}""")
                request.method == "POST" && request.path == "/api/meetevent/layers/SH7" -> MockResponse().setBody("""{"data":{"status":true}}""")
                // the event's socket: the test sends its messages
                request.path!!.startsWith("/live/41?event_id=41") -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) { socket = webSocket }
                    override fun onMessage(webSocket: WebSocket, text: String) { sent += text }
                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(code, null) }
                })
                request.method == "PUT" && request.path == "/api/meetevent/SH7" -> {
                    registered = true
                    MockResponse().setBody("""{"data":{"isSuccess":true,"message":null,"errorCode":null}}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    // Logs the member in, lets the login refresh keep the revamp bucket, and opens the main screen on the revamped feed.
    private fun feed(): MainActivity {
        val prefs = PreferenceUtil(app)
        prefs.setPreference("abc", "T1")
        prefs.setPreference(PreferenceUtil.MEMBER_LOGIN, "SH7")
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "SH7").commit()
        val helper = AppPreferenceHelper.getInstance(app)
        helper.memberInfo = helper.memberInfo.apply { memberLogin = "SH7" }
        val stored = app.getSharedPreferences("experimentStore", 0)
        stored.edit().clear().commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitFor { stored.getString("experimentData", "")!!.contains("homepage_revamp") })
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun widget(main: MainActivity) = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
        .filterIsInstance<RevampFenteRioEventNewWidgetFragment>().filter { it.view != null }

    private fun card(main: MainActivity): List<String> = widget(main).mapNotNull { it.view?.findViewById<View>(R.id.rv_events) }.flatMap { texts(it) }

    @Test
    fun theFeedsLiveCardShowsTheAnsweredEventAndCountsTheMemberIn() {
        serve(event(System.currentTimeMillis() / 1000 + 3 * 86400, "scheduled", "invited", "video"))
        val main = feed()

        assertTrue(card(main).toString(), waitFor { "Garden evening" in card(main) && "Count me in" in card(main) })
        widget(main).first().requireView().findViewById<View>(R.id.btnCountMeIn).performClick()
        assertTrue(waitFor { registered && "Count me in" !in card(main) })
        assertTrue(card(main).toString(), "Garden evening" in card(main))
    }

    @Test
    fun anInvitationOpensTheLiveOnboardingWithTheEventPagesContent() {
        serve(event(System.currentTimeMillis() / 1000 + 3 * 86400, "scheduled", "invited", "video"))
        val main = feed()
        var opened: Intent? = null
        assertTrue(waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == FenteRioOnboardingActivity::class.java.name }?.also { opened = it } != null })

        val onboarding = Robolectric.buildActivity(FenteRioOnboardingActivity::class.java, opened).setup().get()
        fun rows() = texts(onboarding.window.decorView)
        assertTrue(rows().toString(), waitFor { "18005550101" in rows() && "Stay in a well lit area" in rows() })
    }

    @Test
    fun aLiveVoxEventsJoinOpensItsRoomWhoseSocketShowsTheMatch() {
        serve(event(System.currentTimeMillis() / 1000 - 600, "moderator", "confirmed", "vox"))
        // The member's stored details, which the match's call page reads.
        app.getSharedPreferences("MemberRepo", 0).edit().putString("data", """{"account":{"memberlogin":"SH7"},
            "basic":{"display_name":"Ravi","gender":"Male"},"photo_details":{"display_status":"","photos":[],"status":""}}""").commit()
        val main = feed()
        assertTrue(card(main).toString(), waitFor { widget(main).any { it.view?.findViewById<View>(R.id.btnJoinNow)?.isShown == true } })
        widget(main).first().requireView().findViewById<View>(R.id.btnJoinNow).performClick()
        var opened: Intent? = null
        assertTrue(waitFor { shadowOf(main).nextStartedActivity?.also { opened = it } != null })
        assertEquals(FenteRioEventActivity::class.java.name, opened!!.component!!.className)

        // The room lists the onboarding's tips and the event page's helpline, spaces taken out.
        val controller = Robolectric.buildActivity(FenteRioEventActivity::class.java, opened).setup()
        val room = controller.get()
        fun rows() = texts(room.window.decorView)
        assertTrue(rows().toString(), waitFor { "18005550101" in rows() && "Stay in a well lit area" in rows() })

        // The room's page connects to the event's socket. Its first wait, then the onboarding's close: six seconds on, the
        // room shows the find-match card, which asks the socket for a match.
        assertTrue(waitFor { socket != null })
        socket!!.send("""{"model":"Connect","data":{"first_time":true,"wait_time":${System.currentTimeMillis() / 1000 + 60}}}""")
        socket!!.send("""{"model":"Connect","data":{"event_closed":true}}""")
        assertTrue(rows().toString(), waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); "Finding suitable match" in rows() && sent.isNotEmpty() })
        assertEquals("""{"type":"find_match","data":{"eventId":"41","memberlogin":"SH7"}}""", sent.removeAt(0))
        // The server closes the socket mid-event: the room answers the close and connects again.
        val closed = socket!!
        closed.close(1000, null)
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); socket !== closed })
        // The match that the socket sends: its card shows the match and counts down to the meeting's start, a few seconds
        // from now.
        val start = System.currentTimeMillis() / 1000 + 5
        socket!!.send("""{"model":"MatchFound","data":{"profile":{"id":"SH9","displayName":"Asha","age":27},
            "meet":{"initiateCall":true,"cometChatSessionId":"c1","startTime":$start,"endTime":${start + 600}}}}""")
        fun callPage() = room.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FenteRioMigratedCallSessionFragment>()
        assertTrue(rows().toString(), waitFor { "Asha" in rows() && rows().any { it.startsWith("Connecting in 00:0") } && "18005550101" !in rows() })
        assertTrue(callPage().isEmpty())
        // When the countdown has run, the card sends StartCall and the match's call page (the component's session page
        // factory) asks the call engine for the match's session.
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); callPage().isNotEmpty() })
        assertTrue(rows().toString(), waitFor { CometChatCalls.sessionsAsked().lastOrNull() == "c1" && rows().none { it.startsWith("Connecting in") } })
        // The member ends the call in the engine: the room leaves the match's page and the socket gets the call's end.
        callPage().single().onCallEndButtonPressed()
        assertTrue(rows().toString(), waitFor { sent.isNotEmpty() && "Asha is your match" !in rows() })
        assertEquals("""{"type":"end_call","data":{"eventId":"41","memberlogin":"SH7","callSessionId":"c1","endReason":"member_ended"}}""", sent.removeAt(0))
        // The room asks why (the end-reason card); a checked reason and Submit send it, and the card goes.
        assertTrue(rows().toString(), waitFor { "Something came up at my end" in rows() })
        room.findViewById<View>(R.id.reason_check_box3).performClick()
        room.findViewById<View>(R.id.end_call_button).performClick()
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); sent.isNotEmpty() })
        assertEquals("""{"type":"end_call_reason_submit","data":{"eventId":"41","memberlogin":"SH7","callSessionId":"c1","reasons":["Something came up at my end"]}}""", sent.removeAt(0))
        // The card goes and the room finds the next match: the find-match card asks the socket again.
        assertTrue(rows().toString(), waitFor { "Something came up at my end" !in rows() && sent.isNotEmpty() })
        assertEquals("""{"type":"find_match","data":{"eventId":"41","memberlogin":"SH7"}}""", sent.removeAt(0))

        // The event's end: the room leaves the event for this member and shows the end.
        socket!!.send("""{"model":"SoaError","data":{"status":"EVENT_ENDED"}}""")
        assertTrue(rows().toString(), waitFor { "The event has ended" in rows() && sent.isNotEmpty() })
        assertEquals("""{"type":"leave_event","data":{"eventId":"41","memberlogin":"SH7","reason":"event_ended"}}""", sent.single())
        // A free member's exhausted pool shows the live premium pitch.
        socket!!.send("""{"model":"SoaError","data":{"status":"monetization_user","reason":"free_pool_threshold_exceeded"}}""")
        assertTrue(waitFor { room.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is FenteRioPremiumPitchBottomSheetFragment } })
        controller.destroy() // the room's view model closes the socket
    }

    @Test
    fun aLiveVoxEventsJoinWhoseEventPageFailsCrashesNothingAndOpensNoRoom() {
        serve(event(System.currentTimeMillis() / 1000 - 600, "moderator", "confirmed", "vox"))
        val served = api.dispatcher
        val asked = java.util.concurrent.atomic.AtomicBoolean()
        api.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.requestUrl!!.queryParameter("type") != "meet_content") served.dispatch(request)
                else MockResponse().setResponseCode(500).also { asked.set(true) }
        }
        val main = feed()
        assertTrue(card(main).toString(), waitFor { widget(main).any { it.view?.findViewById<View>(R.id.btnJoinNow)?.isShown == true } })
        val crashes = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        widget(main).first().requireView().findViewById<View>(R.id.btnJoinNow).performClick()
        // The event page's content fails: the join opens nothing, and its failure reaches no thread's crash handler.
        assertTrue(waitFor { asked.get() })
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(listOf<Throwable>(), crashes)
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun afterTheFyiAnswerAMonetisedLiveEventsJoinNowStoppageOpensItsRoomAndItsCloseAndCountdownCloseIt() {
        // No event id is stored before the answer (the preference helper outlives each test's application).
        AppPreferenceHelper.getInstance(app).calteBexMetadata = CalteBexMetadata(false, false, null)
        fun monetised(start: Long, status: String, end: Long) = event(start, status, "confirmed", "video")
            .replace("\"monetization\":false", "\"monetization\":true").replace("\"moderatorEndTime\":${start + 3600}", "\"moderatorEndTime\":$end")
        // The feed card's button starts the stoppage host with the card's StoppageData.
        fun stoppage(button: Int): Intent {
            val main = feed()
            assertTrue(card(main).toString(), waitFor { widget(main).any { it.view?.findViewById<View>(button)?.isShown == true } })
            widget(main).first().requireView().findViewById<View>(button).performClick()
            var opened: Intent? = null
            assertTrue(waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == CalteBexActivity::class.java.name }?.also { opened = it } != null })
            return opened!!
        }
        val now = System.currentTimeMillis() / 1000
        // The attending card's Yes opens the FYI stoppage, and Count me in answers it for the event.
        serve(monetised(now + 3 * 86400, "scheduled", now + 3 * 86400 + 3600))
        val fyi = Robolectric.buildActivity(CalteBexActivity::class.java, stoppage(R.id.btnCountMeIn)).setup().get()
        fyi.supportFragmentManager.findFragmentByTag(FenteRioFYIStoppageFragment.TAG)!!.requireView().findViewById<View>(R.id.btn_count_me_in).performClick()
        assertTrue(waitFor { fyi.isFinishing })

        // Live, its Join now opens the join-now sheet, counting down to the moderator session's end; the sheet's Join now
        // opens the event's room. The session ends a minute after this serve (read again here: the FYI part takes time).
        val live = System.currentTimeMillis() / 1000
        serve(monetised(live - 600, "moderator", live + 60))
        val opened = stoppage(R.id.btnJoinNow)
        fun sheet(host: CalteBexActivity) = host.supportFragmentManager.findFragmentByTag(FenteRioJoinNowStoppageFragment.TAG)
        val joined = Robolectric.buildActivity(CalteBexActivity::class.java, opened).setup().get()
        assertTrue(waitFor { sheet(joined)?.view?.findViewById<TextView>(R.id.tv_seconds_left)?.text?.isNotEmpty() == true })
        sheet(joined)!!.requireView().findViewById<View>(R.id.btn_join_now).performClick()
        var room: Intent? = null
        assertTrue(waitFor { shadowOf(joined).nextStartedActivity?.also { room = it } != null })
        assertEquals(FenteRioEventActivity::class.java.name, room!!.component!!.className)
        assertTrue(waitFor { joined.isFinishing })

        // Its close closes it with its host.
        val host = Robolectric.buildActivity(CalteBexActivity::class.java, opened).setup()
        val closed = host.get()
        sheet(closed)!!.requireView().findViewById<View>(R.id.btn_close).performClick()
        assertTrue(waitFor { closed.isFinishing })
        host.destroy()
        // Left open, it closes by itself when the countdown ends (here a copy whose session ends two seconds from now).
        val ending = (opened.getSerializableExtra(CalteBexActivity.STOPPAGE_DATA) as StoppageData)
            .copy(moderatorEndTimeStamp = System.currentTimeMillis() / 1000 + 2)
        val timedOut = Robolectric.buildActivity(CalteBexActivity::class.java, Intent(opened).putExtra(CalteBexActivity.STOPPAGE_DATA, ending)).setup().get()
        assertTrue(sheet(timedOut)!!.isAdded)
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); timedOut.isFinishing && sheet(timedOut) == null })
    }

    @After
    fun logOut() {
        PreferenceUtil(app).getEditor().clear().commit()
        app.getSharedPreferences("experimentStore", 0).edit().clear().commit()
        app.getSharedPreferences("MemberRepo", 0).edit().clear().commit()
    }
}
