package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.RevampFenteRioEventNewWidgetFragment
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartRunner

/**
 * The revamped My Zalvara feed's live-event card (home bucket B) shows the widget's event that the backend stand-in
 * answers, and its count-me-in registers the member, after which the card is no longer an invitation.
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

    @Test
    fun theFeedsLiveCardShowsTheAnsweredEventAndCountsTheMemberIn() {
        val start = System.currentTimeMillis() / 1000 + 3 * 86400
        val event = """{"data":{"event":{"id":41,"name":"Garden evening","description":"d","status":"scheduled",
            "moderatorSessionLink":"","feedbackUrl":"","isRegClose":false,"isRegFull":false,"is_free_ticket":true,
            "datetime":$start,"endTimeTimestamp":${start + 3600},"dateTimeInfo":"Sat","endTime":"9:00 pm","currentDatetime":0,
            "intervalDuration":"","invitationExpireTime":${start + 86400},"moderatorEndTime":${start + 3600},"startDate":"",
            "startTime":"8:00 pm","cancellationExpireTime":0,"callType":"video","joiningUrl":""},
            "member":{"invitationStatus":"invited","gender":"F","monetization":false},
            "activityInfo":{"images":[],"interestedCount":3,"interestedDisplayCount":3,"matchesCount":0}}}"""
        api.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.startsWith("/api/config/ab-exp/SH7") -> MockResponse().setBody("""{"campaigns":{"homepage_revamp":{"bucket":"B"}}}""")
                request.method == "GET" && request.requestUrl!!.queryParameter("type") == "meet_event" -> MockResponse().setBody(event)
                request.method == "PUT" && request.path == "/api/meetevent/SH7" -> {
                    registered = true
                    MockResponse().setBody("""{"data":{"isSuccess":true,"message":null,"errorCode":null}}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val prefs = PreferenceUtil(app)
        prefs.setPreference("abc", "T1")
        prefs.setPreference(PreferenceUtil.MEMBER_LOGIN, "SH7")
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "SH7").commit()
        val helper = AppPreferenceHelper.getInstance(app)
        helper.memberInfo = helper.memberInfo.apply { memberLogin = "SH7" }
        val stored = app.getSharedPreferences("experimentStore", 0)
        stored.edit().clear().commit()

        // The login refresh keeps the member's experiments; the next main screen opens the revamped feed.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitFor { stored.getString("experimentData", "")!!.contains("homepage_revamp") })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun card(): List<String> = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<RevampFenteRioEventNewWidgetFragment>().mapNotNull { it.view?.findViewById<View>(R.id.rv_events) }
            .flatMap { texts(it) }

        assertTrue(card().toString(), waitFor { "Garden evening" in card() && "Count me in" in card() })
        main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is RevampFenteRioEventNewWidgetFragment && it.view != null }
            .requireView().findViewById<View>(R.id.btnCountMeIn).performClick()
        assertTrue(waitFor { registered && "Count me in" !in card() })
        assertTrue(card().toString(), "Garden evening" in card())
    }

    @After
    fun logOut() {
        PreferenceUtil(app).getEditor().clear().commit()
        app.getSharedPreferences("experimentStore", 0).edit().clear().commit()
    }
}
