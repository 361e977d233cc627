/*
 * Tests the contact-filter screen end to end with Robolectric and one `MockWebServer` shared by
 * the whole class. `open()` installs a dispatcher that routes requests by path, saves a login for
 * member SH77, opens the main activity, asks its `FragmentNavigator` for the contact filter and
 * builds the activity it started for result. The tests read and click the screen through
 * `content`, `rowsOf` and `click`. They wait on asynchronous loads and saves with `waitUntil`,
 * which also moves the main looper's clock. After each test, `closeAndLogOut` destroys both
 * activities and clears the saved preferences.
 */
package start

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.navigation3.FragmentNavigator
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.advanced_search.dataLayer.database.LookupDatabase
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreenFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToSelectionsFragment
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.LinkedBlockingQueue

@RunWith(StartRunner::class)
class ContactFilterTest {

    /**
     * Kept so `closeAndLogOut` can tear down the activities built in `open`.
     */
    private var main: ActivityController<MainActivity>? = null
    private var screen: ActivityController<RensaToScreensActivity>? = null
    /**
     * Filled from the server's dispatcher thread with each PUT body; a blocking queue lets the
     * test thread poll it.
     */
    private val updates = LinkedBlockingQueue<String>()

    /**
     * The main screen's navigator (the My Zalvara settings row's) opens the contact filters, which list the member's
     * filters as the preferences API answers them, up to MORE; MORE shows the rest; an option changed on its selection
     * page is sent with the others by Save, and the saved answer closes the screen with RESULT_OK.
     */
    @Test
    fun theFiltersLoadAndAChangedOptionIsSaved() {
        // Seeds the lookup database before the screen opens: tag id 1 is `marital_status`, with
        // two values under `ref_id` 1.
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), LookupDatabase::class.java, "lookup").build().apply {
            openHelper.writableDatabase.execSQL("INSERT INTO tags (id, tag_name) VALUES (1, 'marital_status')")
            openHelper.writableDatabase.execSQL("INSERT INTO data_list (ref_id, value, display_value) VALUES " +
                "(1, 'Never Married', 'Never Married'), (1, 'Divorced', 'Divorced')")
            // Closed here so the app opens the "lookup" database itself.
            close()
        }
        val page = open(MockResponse().setBody(FILTER))
        val rows = rowsOf(page)
        waitUntil { rows.items.isNotEmpty() }
        // The first page lists a header, the fields up to "MORE" and then "MORE" itself; `diet` is
        // not among them.
        assertEquals(listOf("CONTACT FILTERS", "age", "height", "marital_status", "community", "caste", "sub_caste",
            "income_range", "working_with", "MORE"), rows.items.map { it.key })
        // The selected value comes from the filter reply's `marital_status` array.
        assertEquals("Never Married", rows.items.first { it.key == "marital_status" }.selectedValues!!.single().name)

        click(page, rows.items.indexOfFirst { it.key == "MORE" })
        // "MORE" appends the remaining fields, and `diet` shows that it did.
        waitUntil { rows.items.any { it.key == "diet" } }

        // The option's selection page lists its values from the lookup lists, "Open to all" first; Divorced and Done hand it back.
        click(page, rows.items.indexOfFirst { it.key == "marital_status" })
        var values: RensaToSelectionsFragment? = null
        // The selection page replaces the content, so it is found by the content id once its rows
        // have loaded.
        waitUntil { values = page.supportFragmentManager.findFragmentById(android.R.id.content) as? RensaToSelectionsFragment; values?.rows?.items?.isNotEmpty() == true }
        assertEquals(listOf("Open to all", "Never Married", "Divorced"), values!!.rows.items.map { it.display_value })
        (content(page).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitUntil { values!!.rows.items[2].selected }
        page.findViewById<android.view.View>(com.zalvara.android.R.id.btn_done).performClick()
        // "Done" writes the choice back to the filter row, replacing "Never Married".
        waitUntil { rows.items.first { it.key == "marital_status" }.selectedValues?.map { it.name } == listOf("Divorced") }

        page.findViewById<android.view.View>(com.zalvara.android.R.id.save_button).performClick()
        waitUntil { updates.isNotEmpty() }
        // The body of the first PUT received by the server.
        val sent = JSONObject(updates.poll()!!).getJSONObject("data")
        assertEquals("Divorced", sent.getJSONObject("partner_info").getJSONArray("marital_status").getString(0))
        // Unchanged fields are sent too: `age_from` 25 and the `sub_caste` "Iyer" from the loaded
        // filter.
        assertEquals(25, sent.getJSONObject("partner_info").getInt("age_from"))
        assertEquals("Iyer", sent.getJSONObject("partner_info").getJSONArray("sub_caste").getString(0))
        assertEquals(false, sent.getBoolean("zensalio_confirm"))
        waitUntil { page.isFinishing }
        // The screen is expected to finish with `RESULT_OK` after the save reply.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    /** The loaded filters' values are shown in the lookup's words (the lookup rows synced over them as they load). */
    @Test
    fun theChosenValuesShowTheLookupsWords() {
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), LookupDatabase::class.java, "lookup").build().apply {
            openHelper.writableDatabase.execSQL("INSERT INTO tags (id, tag_name) VALUES (1, 'marital_status')")
            // Here the stored values are codes, and the display words differ from them.
            openHelper.writableDatabase.execSQL("INSERT INTO data_list (ref_id, value, display_value) VALUES " +
                "(1, 'never_married', 'Never Married'), (1, 'divorced', 'Divorced')")
            close()
        }
        // The filter reply sends the code "never_married" instead of the display word.
        val page = open(MockResponse().setBody(FILTER.replace("Never Married", "never_married")))
        val rows = rowsOf(page)
        waitUntil { rows.items.isNotEmpty() }
        val position = rows.items.indexOfFirst { it.key == "marital_status" }
        // The row model keeps the code.
        assertEquals("never_married", rows.items[position].selectedValues!!.single().name)
        val list = content(page).getChildAt(1) as RecyclerView
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        // The bound row shows the lookup's display word for that code.
        assertEquals("Never Married", (list.findViewHolderForAdapterPosition(position) as RensaToScreenFragment.OptionRows.Row).value.text)
    }

    /** A refused load shows the app's message and no filters. */
    @Test
    fun aRefusedLoadShowsTheAppsMessage() {
        // A 500 reply to the filter request.
        val page = open(MockResponse().setResponseCode(500).setBody("""{"error":{"message":"down"}}"""))
        // On failure, child 0 of the content layout is the message `TextView`.
        val message = (content(page).getChildAt(0) as TextView)
        waitUntil { message.text.isNotEmpty() }
        assertEquals("Something went wrong! Please try again later.", message.text.toString())
        // No rows are loaded after the failure.
        assertTrue(rowsOf(page).items.isEmpty())
    }

    private fun open(filter: MockResponse): RensaToScreensActivity {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    // Checked first because the rules path also starts with the member's
                    // preferences path.
                    path.startsWith("/api/preferences/SH77/validation-rules") -> MockResponse().setBody(RULES)
                    // PUT bodies are queued for the test, and the reply's `cfflag` marks the save
                    // as accepted.
                    request.method == "PUT" && path.startsWith("/api/preferences/SH77") -> {
                        updates.add(request.body.readUtf8())
                        MockResponse().setBody("""{"data":{"cfflag":true,"message":"Saved"}}""")
                    }
                    // Only a GET of the member's preferences with the `contact_filter` fieldset
                    // gets the test's reply.
                    path.startsWith("/api/preferences/SH77?") && path.contains("fieldset=contact_filter") -> filter
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val app = RuntimeEnvironment.getApplication()
        // Saves a token and the member login under the keys the app reads at startup, so
        // `MainActivity` opens as member SH77.
        PreferenceUtil(app).getEditor().putString("abc", "token").putString("logger_memberlogin", "SH77").putString("memberlogin", "SH77").commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH77" })

        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        FragmentNavigator(main).openContactFilter()
        val started = shadowOf(main).nextStartedActivityForResult
        // The contact filter is expected to be started for result with request code 211.
        assertEquals(211, started.requestCode)
        // The screen is built from the started intent, so it receives whatever extras the
        // navigator put there.
        return Robolectric.buildActivity(RensaToScreensActivity::class.java, started.intent).also { screen = it }.setup().get()
    }

    /**
     * The screen's root `LinearLayout`: child 0 holds the message text and child 1 the option
     * list.
     */
    private fun content(page: Activity) = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout

    /**
     * The option list's adapter, whose `items` are the filter rows.
     */
    private fun rowsOf(page: Activity) = (content(page).getChildAt(1) as RecyclerView).adapter as RensaToScreenFragment.OptionRows

    private fun click(page: Activity, position: Int) {
        val list = content(page).getChildAt(1) as RecyclerView
        // Scrolling first, then idling, makes the row's view holder bound so it can be found and
        // clicked.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun waitUntil(done: () -> Boolean) {
        // Gives each wait 10 seconds, polling every 50 ms.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            // The main looper's clock moves on too (the view model waits 200 ms before it saves a selection).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        // On timeout, `done()` is checked once more, and a false result fails the test.
        assertTrue(done())
    }

    companion object {
        // The component's Retrofit is made with the application, so the stand-in is there before the first test.
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun startTheStandIn() {
            // Set once before any test so every component built during the class uses this server.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopTheStandIn() {
            // Shut down after the last test, and the property cleared.
            server.shutdown()
            System.clearProperty("api.base.url")
        }
    }

    @After
    fun closeAndLogOut() {
        // The screen is destroyed before the main activity that started it.
        screen?.pause()?.stop()?.destroy()
        main?.pause()?.stop()?.destroy()
        // Clears the saved token and logins so the next test's `open` starts from a fresh login.
        PreferenceUtil(RuntimeEnvironment.getApplication()).getEditor().clear().commit()
    }
}

/**
 * One `contact_filter` object holding the age range, marital status, sub-caste, country and diet;
 * the tests rely on the first four.
 */
private const val FILTER = """{"data":[{"contact_filter":{"age_from":25,"age_to":32,"marital_status":["Never Married"],
    "sub_caste":["Iyer"],"country":["India"],"diet":["Veg"]}}]}"""

/**
 * `age` is editable with a 18–70 range and a `min_range` of 2, and `marital_status` is editable.
 */
private const val RULES = """{"data":{"contact_filter":{"properties":{
    "age":{"display_mode":"editable","value_constraint":{"range":[18,70],"min_range":2}},
    "marital_status":{"display_mode":"editable"}}}}}"""
