/*
 * Drives the chat tab's Meets page under Robolectric against a local MockWebServer that stands in
 * for the API. For member SH77, the server answers the call-availability path and the
 * meets_history search with one profile each. When `refused` is set, it answers every request with
 * 500 instead. `openMeetsPage` seeds the login preferences, builds MainActivity, taps the chat
 * button, moves the tab's pager to page 2 and returns the RevampMeetsFragment's view. Each test
 * sets `refused` before opening the page, polls the main looper with `idleUntil`, and `logOut`
 * tears the activity down and clears the preferences.
 */
package chat

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat.meet_tab.revamp.RevampMeetsFragment
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import start.StartRunner

// A logged-in member opens the chat tab's Meets page: it asks the server for the members online for a meet (the call
// availability list) and for the member's meet history (the meets_history search) and lists each under its title; lists
// that the server refuses leave the page empty, and it says why.
@RunWith(StartRunner::class)
class MeetsTest {
    /**
     * The server and the refused flag are shared by both tests; the class-level start and stop
     * bracket the whole class.
     */
    companion object {
        private val server = MockWebServer()
        /**
         * Volatile because MockWebServer runs the dispatcher on its own threads while the test
         * writes the flag.
         */
        @Volatile private var refused = false

        /**
         * Wraps profile JSON strings in a one-page result, e.g. page(profile("SH1","Asha")) gives
         * {"profiles":[{…}],"paginator":{"page":1}}; with no arguments the profiles array is
         * empty.
         */
        private fun page(vararg profiles: String) = """{"profiles":[${profiles.joinToString(",")}],"paginator":{"page":1}}"""

        /**
         * The id fills id, username and memberlogin; the name becomes display_name, which the list
         * row shows.
         */
        private fun profile(id: String, name: String) = """{"id":"$id","basic":{"age":29,"display_name":"$name","gender":"Female","username":"$id"},
            "account":{"astro_profile":false,"hidden":false,"memberlogin":"$id","membership":[],"membership_tag":"","posted_by":"Self","screened":true},
            "brief_info":{"age":"29","height":"5'4\"","mother_tongue":"Tamil","location":"Chennai"},"chat_details":{},"other":{"se":""},
            "photo_details":{"display_status":"","photos":[],"status":""},"sections":[],"verification":{"shield_state":"GREEN","verified_proofs":[]},
            "relationship_actions":{"can_cancel":false,"can_chat":true,"can_send_reminder":false,"contactstatus":"","maybe":false,"ignored":false,"can_communicate":true}}"""

        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                // `refused` is checked first, so when it is set even the two list paths get 500. A
                // search under SH77 whose type parameter is not meets_history falls to 404.
                override fun dispatch(request: RecordedRequest): MockResponse = when {
                    refused -> MockResponse().setResponseCode(500)
                    request.path!!.startsWith("/api/buddylist/call-availability/SH77") -> MockResponse().setBody(page(profile("SH1", "Asha")))
                    request.path!!.startsWith("/api/searches/SH77") && request.requestUrl!!.queryParameter("type") == "meets_history" ->
                        MockResponse().setBody(page(profile("SH2", "Meera")))
                    else -> MockResponse().setResponseCode(404)
                }
            }
            // The server must be started before `url` is asked for, and the property is set before
            // any test builds the activity.
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            // The property is cleared before shutdown so a later class does not pick up a dead
            // address.
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Kept so `logOut` can tear down whatever activity a test started; it stays null if a test
     * fails before building one.
     */
    private var main: ActivityController<MainActivity>? = null

    private fun openMeetsPage(): View {
        PreferenceUtil(app)
        // Reflection swaps the static appPreferenceHelper for one built on this test's
        // application, so no instance from an earlier test is reused.
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        // Commits synchronously before the activity exists; SH77 is the member id the dispatcher's
        // paths expect.
        PreferenceUtil(app).getEditor().clear().putString("abc", "token-9").putString("logger_memberlogin", "SH77").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        main.findViewById<View>(R.id.rlChat).performClick()
        // Runs the posted main-looper tasks so the chat tab's fragment transaction is committed
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ChatScreenContainerFragment
        val pager = tab.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        // Checks that index 2 is titled "Meets" before selecting it, so a reordered pager fails
        // here rather than with a missing fragment.
        assertEquals("Meets", pager.adapter!!.getPageTitle(2))
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        // `single()` throws unless exactly one RevampMeetsFragment is among the tab's child
        // fragments.
        return tab.childFragmentManager.fragments.filterIsInstance<RevampMeetsFragment>().single().requireView()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Tries up to 500 times with a 10 ms sleep, roughly 5 s. On timeout it returns silently,
        // leaving the assertion that follows to report the failure.
        for (i in 1..500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }

    @Test
    fun theMeetsPageListsTheOnlineMembersAndTheMeetHistory() {
        refused = false
        val list = openMeetsPage().findViewById<RecyclerView>(R.id.rv_meet_log)

        // A child is either a TextView itself (a section title) or a row holding textProfileName;
        // if it is neither, the nullable `toString()` yields "null".
        fun texts() = (0 until list.childCount).map { list.getChildAt(it) }.map {
            (it as? TextView ?: it.findViewById(R.id.textProfileName))?.text.toString()
        }
        val shown = listOf("Online now", "Asha", "Meet history", "Meera")
        // Gives the list an explicit 1080×1920 layout on each pass so it creates child rows to
        // read.
        idleUntil { list.layout(0, 0, 1080, 1920); texts() == shown }
        assertEquals(shown, texts())
    }

    @Test
    fun refusedMeetsListsShowNoMeetsAndSayWhy() {
        // Every request, on both lists, now gets 500.
        refused = true
        val page = openMeetsPage()
        // Both lists are asked for at once: the empty note shows once neither is still loading.
        idleUntil { ShadowToast.getTextOfLatestToast() != null && page.findViewById<View>(R.id.tv_empty_meet_log).visibility == View.VISIBLE }
        assertEquals("Something went wrong! Please try again later.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_empty_meet_log).visibility)
    }

    @After
    fun logOut() {
        // Safe calls let teardown run when a test failed before building the activity.
        main?.pause()?.stop()?.destroy()
        // Clears every preference, including the login values, so the next test starts empty.
        PreferenceUtil(app).getEditor().clear().commit()
    }
}
