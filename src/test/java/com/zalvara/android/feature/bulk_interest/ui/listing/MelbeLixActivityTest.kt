/*
 * Drives MelbeLixActivity under Robolectric against a MockWebServer whose root URL is published
 * through the "api.base.url" system property for the whole class. Each test calls start. start
 * installs a dispatcher that records every request and answers "/api/searches/" paths with a page
 * of generated profiles, stores member ME7 with a premium flag, and then builds and sets up the
 * activity. Loading finishes off the main thread, so tests poll with waitFor, which drains the
 * main looper between checks. Only then do they assert on views and on the recorded request
 * bodies.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.network.models.DialogMessages
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The trailing-connects campaign's bulk interest page: its profiles come from the backend stand-in. */
@RunWith(StartRunner::class)
class MelbeLixActivityTest {
    /**
     * The server sits in the companion, so one instance serves every test; the property is cleared
     * in stop before the server shuts down.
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

    /**
     * Thread-safe because the dispatcher appends from the server's own threads while the test
     * thread reads the list inside waitFor predicates.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()

    /**
     * Builds one profile object whose id, display name and member login all equal the given id.
     * For example, profile("SH3") shows the name "SH3", which the first test reads back from row
     * 1.
     */
    private fun profile(id: String) = """{"id":"$id","basic":{"display_name":"$id","gender":"Male"},
        "account":{"memberlogin":"$id","membership":[],"membership_tag":"Free"},"brief_info":{"age":"29","location":"Pune"},
        "relationship_actions":{"contactstatus":"not_contacted"},"photo_details":{"display_status":"","photos":[],"status":"show_photo"}}"""

    /**
     * The dispatcher and member info are set before setup() runs the activity lifecycle that
     * triggers the search. ids give both the profile list and total_count: start("SH2", "SH3")
     * serves two profiles with total_count 2, and start() serves an empty list with total_count 0.
     */
    private fun start(vararg ids: String, premium: Boolean = false): MelbeLixActivity {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // Only the path prefix is checked, so every search gets the same page; the
                // paginator key "k-1" is what the first test expects back in the connect body.
                return if (request.path!!.startsWith("/api/searches/")) MockResponse().setBody(
                    """{"profiles":[${ids.joinToString { profile(it) }}],"paginator":{"key":"k-1","page":1,"page_limit":1,"total_count":${ids.size}}}""")
                else MockResponse().setBody("{}")
            }
        }
        val app = RuntimeEnvironment.getApplication()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply {
            memberLogin = "ME7"
            // Stored as the string "true" or "false".
            premiumStatus = premium.toString()
        })
        return Robolectric.buildActivity(MelbeLixActivity::class.java, Intent(app, MelbeLixActivity::class.java)).setup().get()
    }

    /**
     * Polls for up to 10 seconds, sleeping 20 ms and running pending main-looper work each round.
     * The final assertTrue fails the test on timeout instead of letting it continue silently.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    @Test
    fun thePageShowsTheLoadedProfilesAndConnectAllSendsThem() {
        val activity = start("SH2", "SH3")
        // secondFrame becoming visible marks that the profile list has loaded, at which point
        // sectionView must already be hidden.
        waitFor { activity.binding.secondFrame.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.sectionView.root.visibility)
        // encodedPath drops any query string, so this pins the search URL to the member login ME7
        // set in start.
        assertEquals("/api/searches/ME7", requests.first { it.path!!.startsWith("/api/searches/") }.requestUrl!!.encodedPath)

        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_holder) as MelbeLixFragment
        // Each loaded profile is a row (BulkListAdapter's BulkProfileItem) that shows its name from the profile store.
        assertEquals(2, page.binding.recycler.adapter!!.itemCount)
        waitFor { page.binding.recycler.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.txt_name)?.text?.toString() == "SH3" }
        // For a non-premium member the tap sends at once, with no confirmation step.
        page.binding.submitButton.performClick()
        waitFor { requests.any { it.method == "POST" && it.path == "/api/requests/ME7" } }
        // readUtf8 consumes the request's body buffer, so each recorded body can be parsed only
        // once.
        val data = JsonParser.parseString(requests.first { it.path == "/api/requests/ME7" }.body.readUtf8()).asJsonObject["data"].asJsonObject
        assertEquals(listOf("SH2", "SH3"), data["to"].asJsonArray.map { it.asString })
        assertEquals("k-1", data["key"].asString)
        assertEquals("connect", data["type"].asString)
    }

    // A premium member's connect all asks first (ConfirmConnectsBottomSheet); its connect sends the profiles with the
    // member's connect message, and the page closes.
    @Test
    fun aPremiumMembersConnectAllIsConfirmedAndSendsTheConnectMessage() {
        // Saved before start so the drafted message is already stored when the confirmed send
        // builds its body.
        AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).setDraftedMessages(DialogMessages(express_interest = "Hello, I liked your profile."))
        val activity = start("SH2", "SH3", premium = true)
        waitFor { activity.binding.secondFrame.visibility == View.VISIBLE }
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_holder) as MelbeLixFragment
        page.binding.submitButton.performClick()
        waitFor { page.childFragmentManager.findFragmentByTag("ConfirmConnectsBottomSheet")?.view != null }
        // While the sheet is only showing, nothing has been sent yet.
        assertTrue(requests.none { it.path == "/api/requests/ME7" })

        page.childFragmentManager.findFragmentByTag("ConfirmConnectsBottomSheet")!!.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        // idleFor moves the paused main looper's clock forward one second, running delayed posts
        // that a plain idle() would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { requests.any { it.path == "/api/requests/ME7" } }
        val body = JsonParser.parseString(requests.first { it.path == "/api/requests/ME7" }.body.readUtf8()).asJsonObject
        assertEquals(listOf("SH2", "SH3"), body["data"].asJsonObject["to"].asJsonArray.map { it.asString })
        assertEquals("Hello, I liked your profile.", body["message"].asJsonObject["personalized_message"].asString)
        // A successful send ends with the activity finishing.
        waitFor { activity.isFinishing }
    }

    @Test
    fun withNoProfilesToConnectThePageCloses() {
        // With no ids the search answers an empty list with total_count 0, and the activity
        // finishes itself with no user action.
        val activity = start()
        waitFor { activity.isFinishing }
    }
}
