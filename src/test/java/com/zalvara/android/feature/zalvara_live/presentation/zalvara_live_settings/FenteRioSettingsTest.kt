/*
 * Opens the live settings screen from a deep link and checks it against a MockWebServer. It checks
 * that the switches mirror the server's settings, that a click posts the whole settings map, and
 * that a refused post turns the switch back. The server is started once per class and its base URL
 * is published as a system property. Each test installs its own dispatcher. The dispatcher appends
 * every non-GET body to `saved` and answers 500 while `refuse` is set. The test thread polls
 * `saved` and the switches through `idleUntil`.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity.FenteRioSettingsActivity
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

/** The zalvara-live-settings link opens the live events settings: the member's settings as switches, each switch saved. */
@RunWith(StartRunner::class)
class FenteRioSettingsTest {

    companion object {
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            // `url("/")` yields the server's root with a trailing slash, so request paths can be
            // matched exactly as `/v1/...`.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Cleared before shutdown so that no later test class picks up the address of a
            // stopped server.
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The dispatcher appends from MockWebServer's own threads while the test thread reads the
     * size, hence a concurrent list.
     */
    private val saved = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * When set, the save request is still recorded in `saved` but answered with 500.
     */
    private var refuse = false

    @Before
    fun loggedIn() {
        // Stores a session token under the key "abc" before the activity starts.
        PreferenceUtil(app).setPreference("abc", "token")
        // The login "SH7" is the one the dispatcher expects in the preference-settings path; any
        // other login gets 404.
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "SH7").commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH7" })
    }

    @After
    fun logOut() {
        // Clears every preference, including the token stored by `loggedIn`, so the next test
        // starts logged out.
        PreferenceUtil(app).getEditor().clear().commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry())
    }

    /**
     * Polls for up to 10 seconds. Each round advances the main looper's clock by 20 ms and sleeps
     * 20 ms so that network threads can answer. On timeout it returns quietly and the following
     * assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun theSettingsLinkShowsTheMembersSettingsAndSavesASwitchedOne() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path != "/v1/meet-event/SH7/preference-settings") return MockResponse().setResponseCode(404)
                // A setting of 1 shows as a checked switch and 0 as unchecked, so the expected map
                // is event_reminders=true and match_alerts=false.
                if (request.method == "GET") return MockResponse().setBody("""{"data":[{"settings":{"event_reminders":1,"match_alerts":0}}]}""")
                // The body is recorded before the answer is chosen, so refused saves are counted
                // too; the second save makes the size 2.
                saved += request.body.readUtf8()
                return if (refuse) MockResponse().setResponseCode(500) else MockResponse().setBody("""{"data":{"event_reminders":0}}""")
            }
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://dl?https://www.zalvara.example/zalvara-live-settings")).setPackage(app.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        var opened: Intent? = null
        idleUntil {
            // `nextStartedActivity` returns null once the queue is empty, which ends the sequence.
            // Activities other than the settings screen are drained and discarded.
            generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == FenteRioSettingsActivity::class.java.name }?.let { opened = it }
            opened != null
        }
        val screen = Robolectric.buildActivity(FenteRioSettingsActivity::class.java, opened).setup().get()
        // The switch container is taken as the first child of the first child of the content view.
        // This holds only while the screen keeps that layout.
        val list = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        fun switches() = (0 until list.childCount).map { list.getChildAt(it) as SwitchCompat }
        // The switches appear only after the GET answer arrives, so the test waits for both.
        idleUntil { list.childCount == 2 }
        assertEquals(mapOf("event_reminders" to true, "match_alerts" to false), switches().associate { it.text.toString() to it.isChecked })

        // This turns event_reminders from on to off. The posted body then carries both keys,
        // event_reminders 0 and match_alerts 0, so the whole map is sent and not only the changed
        // key.
        switches().first { it.text == "event_reminders" }.performClick()
        idleUntil { saved.size == 1 }
        assertEquals(mapOf("event_reminders" to 0, "match_alerts" to 0),
            JSONObject(saved.single()).getJSONObject("data").getJSONObject("settings").let { s -> s.keys().asSequence().associateWith { s.getInt(it) } })

        // A switch the server refuses goes back.
        refuse = true
        val alerts = switches().first { it.text == "match_alerts" }
        alerts.performClick()
        // The click turned match_alerts on. After the 500 reply it must be unchecked again, so the
        // wait covers both the second save and the revert.
        idleUntil { saved.size == 2 && !alerts.isChecked }
        assertEquals(false, alerts.isChecked)
    }
}
