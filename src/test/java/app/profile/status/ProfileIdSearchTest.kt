/*
 * Drives a logged-in member's search screen end to end against a local mock HTTP server that plays
 * the profile API. The companion object starts one server for the whole class and points the
 * api.base.url system property at it. Each test's setup installs a member session and a dispatcher
 * that records every profile lookup in asked and answers two known ids with a visible or a hidden
 * profile, and everything else with 404. searchFor builds the search screen, types an id and
 * presses search. The tests then wait for a started page, a dialog or a finishing screen, and
 * compare the recorded lookups.
 */
package app.profile.status

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.search.routing.SearchActivityIntentFactory
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.search_revamp.presentation.search.activity.SearchContainerActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import start.await
import start.resetNetworkClients

// The revamped search's profile id check (SearchFragment's submission over ProfileStatusChecker) in a logged-in member's
// running app: an id asks the profile API for that profile; a profile answered opens its page, a hidden one tells so.
@RunWith(StartRunner::class)
@Config(qualifiers = "h1600dp")
class ProfileIdSearchTest {
    companion object {
        /**
         * One server serves every test in the class, so each test installs its own dispatcher on
         * it in loggedInMember instead of getting a fresh server.
         */
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            // Set before any test runs; the tests expect the app's profile requests to arrive at
            // this server through this property.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.shutdown()
            // Cleared after shutdown so that later test classes in the same JVM do not read the
            // address of a stopped server.
            System.clearProperty("api.base.url")
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Copy-on-write because the dispatcher appends from the server's thread while the test thread
     * reads the list. Each entry is the member parameter and the profiles parameter joined by a
     * space, e.g. "ME7 SH12345678".
     */
    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()

    /**
     * Builds the API's answer for one id, keyed by that id under data; the two canned answers
     * differ only in the hidden flag.
     */
    private fun profile(id: String, hidden: Boolean) = """{"data":{"$id":{"account":{"memberlogin":"$id","hidden":$hidden},
        "basic":{"display_name":"Asha R","gender":"Female","username":"$id"},"verification":{"shield_state":"none","verified_proofs":[]},
        "photo_details":{"status":"none"},"other":{"se":""},"relationship_actions":{"contactstatus":"none"},"chat_details":{},
        "brief_info":{"age":"27","height":"5'","mother_tongue":"Gujarati","location":"Pune"}}}}"""

    @Before
    fun loggedInMember() {
        // Uses reflection to put a fresh helper into the private static field, so member info
        // stored by an earlier test cannot leak into this one.
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        resetNetworkClients()
        PreferenceUtil(app).setPreference("abc", "token")
        // ME7 is the login the dispatcher later sees as the member parameter; SH00000007 is the
        // member's own username, which the second test searches for.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7"; username = "SH00000007" })
        // The same login is also written to the application_storage preferences file, so that
        // store agrees with the member info above.
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "ME7").commit()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // Is null when a request has no profiles parameter, and such a request then falls
                // through to the 404 branch.
                val id = url.queryParameter("profiles")
                // Only calls to the profiles endpoint are recorded, so other requests the screen
                // makes do not show up in asked.
                if (url.encodedPath == "/v1/profiles/") asked += "${url.queryParameter("member")} $id"
                return when {
                    // For example, a call to /v1/profiles/ with member=ME7 and profiles=SH12345678
                    // is recorded as "ME7 SH12345678" and gets the visible profile.
                    url.encodedPath == "/v1/profiles/" && id == "SH12345678" -> MockResponse().setBody(profile(id, hidden = false))
                    url.encodedPath == "/v1/profiles/" && id == "SH87654321" -> MockResponse().setBody(profile(id, hidden = true))
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    @After
    fun logOut() {
        // Wipes what PreferenceUtil stored, including the token; the helper singleton is replaced
        // at the next test's setup.
        PreferenceUtil(app).getEditor().clear().commit()
    }

    private fun searchFor(text: String): SearchContainerActivity {
        // The factory's experiment lambda always answers bucket B for the intent it builds here.
        val search = Robolectric.buildActivity(SearchContainerActivity::class.java, SearchActivityIntentFactory { ExperimentBucket.B }.createIntent(app))
            .setup().get()
        // Idles the main looper so the screen's views exist before the keyword field is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        search.findViewById<EditText>(R.id.etSearchKeyword).setText(text)
        // The click starts the id check without blocking, so callers wait with await instead of
        // asserting at once.
        search.findViewById<View>(R.id.btnSearchNow).performClick()
        return search
    }

    @Test
    fun anIdOfAnAnsweredProfileOpensItsPage() {
        val search = searchFor("SH12345678")

        // await is given a supplier and a predicate; here it polls until the activity queue yields
        // a started intent.
        val opened = await({ shadowOf(search).nextStartedActivity }) { it != null }!!
        // Exactly one lookup was made: the searched id, on behalf of ME7.
        assertEquals(listOf("ME7 SH12345678"), asked.toList())
        assertEquals(ProfileDetailActivity3::class.java.name, opened.component!!.className)
        // The profile page gets the searched id in its profile_id extra.
        assertEquals("SH12345678", opened.getStringExtra("profile_id"))
    }

    @Test
    fun aHiddenProfileIsToldAndOwnIdGoesBack() {
        searchFor("SH87654321")
        val dialog = await({ ShadowDialog.getLatestDialog() }) { it != null }!!
        // The title view comes from the AppCompat alert layout, so its id is taken from that
        // library's R class.
        assertEquals("Hidden Profile", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())

        // The member's own username opens a second search screen, which is expected to finish.
        val own = searchFor("SH00000007")
        assertEquals(true, await({ own.isFinishing }) { it })
        // The own-id search adds no entry, so it is settled without a profile request; only the
        // hidden id was looked up.
        assertEquals(listOf("ME7 SH87654321"), asked.toList())
    }
}
