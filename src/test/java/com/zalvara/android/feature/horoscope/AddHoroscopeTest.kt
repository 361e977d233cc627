/*
 * Tests the add-horoscope screen and the astro bottom sheet under StartRunner, with MainActivity
 * and the app's own component talking to a single MockWebServer for the whole class. The server's
 * root URL goes into api.base.url before the first test runs. Each test then installs a dispatcher
 * that answers the member's astro path, /api/astro/SH7, and gives every other path a 404. loggedIn
 * stores the member login before each test and logOut clears the preferences after it. Screens
 * load on other threads, so openHoroscope and settle idle the main looper until the loader hides
 * or a condition holds, for at most ten seconds each.
 */
package com.zalvara.android.feature.horoscope

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroContainerBottomsheet
import android.widget.TextView
import app.navigation3.FragmentNavigator
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

/**
 * FragmentNavigator.openAddHoroscope opens the horoscope screen over the main screen; it shows the member's astro
 * details as the backend stand-in answers them (an empty value shows its placeholder), or the server's refusal.
 */
@RunWith(StartRunner::class)
class AddHoroscopeTest {

    companion object {
        /**
         * Shared by every test: each test replaces the dispatcher, but recorded requests stay
         * queued across tests, which is why the PUT checks below drain the queue and keep the last
         * PUT.
         */
        private val server = MockWebServer()

        /** The component's Retrofit takes the stand-in's address when the application makes it. */
        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Undoes serve() in reverse order.
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun loggedIn() {
        // Sets memberLogin to SH7, the login that the dispatchers' astro path matches.
        PreferenceUtil(app).setPreference("abc", "token")
        AppPreferenceHelper.getInstance(app).let { prefs -> prefs.setMemberInfo(prefs.getMemberInfo().apply { memberLogin = "SH7" }) }
    }

    @After
    fun logOut() {
        // Clears what loggedIn and the tests stored, so member info does not carry over into the
        // next test.
        PreferenceUtil(app).getEditor().clear().commit()
    }

    /**
     * Only a GET to the member's astro path gets the given response; every other request gets a
     * 404.
     */
    private fun answer(response: MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "GET" && request.path == "/api/astro/SH7") response else MockResponse().setResponseCode(404)
        }
    }

    private fun openHoroscope(): View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FragmentNavigator(main).openAddHoroscope(null)
        // The navigator starts the screen for a result; this gives both its intent and its request
        // code, expected to be 1210.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(1210, started.requestCode)
        // Built from the exact intent the navigator made, so the screen starts with the
        // navigator's extras.
        val screen = Robolectric.buildActivity(AddHoroscopeDetailActivity::class.java, started.intent).setup().get()
        // The loader stays visible while the details load; the loop waits for it to leave VISIBLE
        // or for the deadline.
        val page = screen.findViewById<View>(R.id.loader)
        val deadline = System.currentTimeMillis() + 10_000
        while (page.visibility == View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The decor view, so that lookups reach every view in the window.
        return screen.window.decorView
    }

    /** What a value field shows: its text, or its placeholder hint while empty. */
    private fun View.text(id: Int) = findViewById<TextView>(id).run { text.ifEmpty { hint ?: "" } }.toString()

    @Test
    fun theNavigatorOpensTheMembersHoroscope() {
        // manglik is empty, so its field shows its hint.
        answer(MockResponse().setBody("""{"data":[{"details":{"manglik":"","country_of_birth":"India",
            "city_of_birth":"Pune","time_of_birth":"06:30 AM"},"privacy":{}}]}"""))

        val page = openHoroscope()

        // "Select" is the manglik field's hint, read through text() because its value is empty.
        assertEquals(listOf("India", "Pune", "06:30 AM", "Select"), listOf(R.id.txt_country_of_birth_value,
            R.id.txt_city_of_birth_value, R.id.txt_time_of_birth_value, R.id.txt_manglik_value).map { page.text(it) })
        // A successful load leaves the error view gone.
        assertEquals(View.GONE, page.findViewById<View>(R.id.txt_error).visibility)
    }

    @Test
    fun aRefusalShowsTheServersMessage() {
        // A 403 whose error.message the screen shows as is.
        answer(MockResponse().setResponseCode(403).setBody("""{"error":{"message":"Astro details are not open to you"}}"""))

        val page = openHoroscope()

        assertEquals("Astro details are not open to you", page.text(R.id.txt_error))
        // After a refusal the country field shows neither a value nor a hint.
        assertEquals("", page.text(R.id.txt_country_of_birth_value))
    }

    /** Binds each row of a list, as the list would draw it. */
    private fun rows(list: RecyclerView) = list.adapter!!.let { a ->
        (0 until a.itemCount).map { i -> a.createViewHolder(list, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
    }

    /**
     * Polls until the condition holds or ten seconds pass; it never fails on its own, so the
     * assertions that follow catch a timeout.
     */
    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * A Hindu member whose stored horoscope flag asks for astro details taps the home tab's "Add your astro details":
     * the astro sheet opens on the member's details, and its save sends what was typed, closes the sheet and takes the
     * row off the home card.
     */
    @Test
    fun theHomeTabsAstroRowOpensTheSheetAndItsSaveSendsTheDetailsAndTakesTheRowOff() {
        // Both preference stores hold religion Hindu and the horoscope flag, the state in which
        // the test expects the astro row to appear.
        AppPreferenceHelper.getInstance(app).let { prefs -> prefs.setMemberInfo(prefs.getMemberInfo().apply { religion = "Hindu"; setHoroscopeAddedStatus(true) }) }
        PreferenceUtil.getInstance(app).apply { setPreference("member_religion", "Hindu"); setPreference("add_horoscope", true) }
        // On the astro path, GET returns details with an empty time of birth and any other method
        // gets an empty data object; every other path gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path != "/api/astro/SH7" -> MockResponse().setResponseCode(404)
                request.method == "GET" -> MockResponse().setBody("""{"data":[{"details":{"manglik":"","country_of_birth":"India",
                    "city_of_birth":"Pune","time_of_birth":""},"privacy":{}}]}""")
                else -> MockResponse().setBody("""{"data":{}}""")
            }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the home feed load before its first child is read.
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.findViewById<ViewGroup>(R.id.frame_container).getChildAt(0) as RecyclerView
        // The astro row of either home bucket's card (A: its details, B: its title), as the member's experiments put it.
        fun astroRows() = rows(feed).mapNotNull { it.findViewById<RecyclerView>(R.id.rv_complete_your_profile) }.flatMap { rows(it) }
            .filter { row -> listOf(R.id.txt_title, R.id.txt_details).any {
                // Either title counts as a match; single() below requires exactly one such row.
                row.findViewById<TextView>(it)?.text.toString() in setOf("Add your astro details", "Add Astro details") } }
        astroRows().single().performClick()
        // Waits until the sheet exists and its loader is gone; the safe calls keep the condition
        // false while the sheet is not yet added.
        settle { main.supportFragmentManager.findFragmentByTag("AstroContainerBottomsheet")?.view?.findViewById<View>(R.id.loader)?.visibility == View.GONE }

        val sheet = main.supportFragmentManager.findFragmentByTag("AstroContainerBottomsheet") as AstroContainerBottomsheet
        val page = sheet.requireView()
        // The city comes from the GET answer.
        assertEquals("Pune", page.text(R.id.txt_city_of_birth_value))
        // Setting the text directly fills the empty time of birth, and the next line fills
        // manglik.
        page.findViewById<TextView>(R.id.txt_time_of_birth_value).text = "07:15 AM"
        page.findViewById<TextView>(R.id.txt_manglik_value).text = "No"
        page.findViewById<View>(R.id.btn_save).performClick()
        // Saving dismisses the sheet, so its tag no longer finds a fragment.
        settle { main.supportFragmentManager.findFragmentByTag("AstroContainerBottomsheet") == null }

        assertNull(main.supportFragmentManager.findFragmentByTag("AstroContainerBottomsheet"))
        // The rows are bound again from the feed, and no astro row is left.
        assertEquals(emptyList<View>(), astroRows())
        // takeRequest with a zero timeout returns null once the queue is empty, which ends the
        // sequence; the last PUT is this test's save.
        val sent = generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }.last { it.method == "PUT" }
        // The PUT body holds only the details: the typed time and manglik values plus the loaded
        // country and city.
        assertEquals("""{"details":{"manglik":"No","country_of_birth":"India","city_of_birth":"Pune","time_of_birth":"07:15 AM"}}""",
            sent.body.readUtf8())
    }

    /** The add-horoscope link opens the screen on the member's details; its save sends what was typed and closes it. */
    @Test
    fun theLinkOpensTheScreenAndItsSaveSendsTheTypedDetails() {
        // Writes SH7 directly into the application_storage preferences under auth_member_login.
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "SH7").commit()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path != "/api/astro/SH7" -> MockResponse().setResponseCode(404)
                request.method == "GET" -> MockResponse().setBody("""{"data":[{"details":{"manglik":"No","country_of_birth":"India",
                    "city_of_birth":"Pune","time_of_birth":""},"privacy":{}}]}""")
                else -> MockResponse().setBody("""{"data":{}}""")
            }
        }
        // A VIEW intent for the app's own package whose URI carries the addhoroscope link;
        // MainActivity is built with it as its starting intent.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://dl?https://www.zalvara.example/addhoroscope")).setPackage(app.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // peek leaves the intent in place, so the next line can take it.
        settle { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(AddHoroscopeDetailActivity::class.java.name, opened.component?.className)

        val screen = Robolectric.buildActivity(AddHoroscopeDetailActivity::class.java, opened).setup().get()
        // Here manglik is already No in the GET answer, so only the time of birth is typed.
        settle { screen.findViewById<View>(R.id.loader).visibility == View.GONE }
        screen.findViewById<TextView>(R.id.txt_time_of_birth_value).text = "07:15 AM"
        screen.findViewById<View>(R.id.btn_save).performClick()
        // Saving finishes the screen; the loop waits for that.
        settle { screen.isFinishing }

        // The screen hands RESULT_OK back to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val sent = generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }.last { it.method == "PUT" }
        assertEquals("""{"details":{"manglik":"No","country_of_birth":"India","city_of_birth":"Pune","time_of_birth":"07:15 AM"}}""",
            sent.body.readUtf8())
    }
}
