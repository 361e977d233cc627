/*
 * Opens the missing-details page the way the main screen's navigator does and drives it through a
 * college lookup and a profile save against a MockWebServer. A dispatcher records each request
 * into a queue, answers every GET with two colleges, and answers any other method with an empty
 * education and profession reply. @Before points the API at the server, writes the member's
 * session preferences and runs DaggerInitializer. The test then reads requests from the queue in
 * the order they arrived, while settle drains the main looper until the page reaches each expected
 * state.
 */
package missingdetails

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.Button
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.missing_details.MissingDetailsActivity
import com.zalvara.android.utils.initializers.DaggerInitializer
import android.app.Activity
import app.navigation3.FragmentNavigator
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue

// The missing-details page as the main screen's navigator opens it (FragmentNavigator.openLanding): the member types a college, the
// look-up's suggestions come from the server, the pick is saved to the member's profile and the page closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MissingDetailsPageTest {
    /**
     * The server's thread adds requests and the test thread takes them; take blocks until one is
     * there.
     */
    private val requests = LinkedBlockingQueue<RecordedRequest>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // The choice is made only by method, so any GET, not just the lookup, gets the
                // college list.
                return if (request.method == "GET") MockResponse().setBody("""{"data":{"colleges":[{"full_name":"IIT Bombay"},{"full_name":"IIT Delhi"}]}}""")
                else MockResponse().setBody("""{"data":{"education":{},"profession":{}}}""")
            }
        }
        // Started inside apply so server.url works when @Before runs.
        start()
    }

    @Before
    fun start() {
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // The member's session, as log-in or registration leaves it.
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit()
            .putString("auth_member_login", "SH42").putString("auth_access_token", "tok-1").commit()
        DaggerInitializer(app)
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    /**
     * Polls for up to 10 seconds, sleeping 10 ms and draining the main looper on each pass, so
     * replies posted from network threads reach the page. On timeout it just returns, and the next
     * assertion fails.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theTypedCollegeIsLookedUpAndThePickSavedToTheProfile() {
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        FragmentNavigator(main).openLanding()
        val started = shadowOf(main).nextStartedActivityForResult
        // 219 is the request code the navigator is expected to start the page with.
        assertEquals(219, started.requestCode)
        // Builds the page from the intent the main activity started, so it gets the same extras.
        val page = Robolectric.buildActivity(MissingDetailsActivity::class.java, started.intent).setup().get()
        val college = page.findViewById<AutoCompleteTextView>(R.id.actv_college_name)

        college.setText("IIT")
        // A count of 2 means both colleges from the GET reply are in the suggestion adapter.
        settle { college.adapter?.count == 2 }
        // The first recorded request must be the lookup; if no request ever arrived, take would
        // block forever.
        val lookup = requests.take()
        assertEquals("/api/lookup", lookup.requestUrl!!.encodedPath)
        // The typed text "IIT" is expected inside a LIKE pattern wrapped in % on both sides in the
        // fq parameter.
        assertTrue(lookup.requestUrl!!.queryParameter("fq")!!.contains("LIKE:%IIT%"))

        // Position 1 is the second suggestion, "IIT Delhi", which is the value later checked in
        // the saved body.
        college.onItemClickListener.onItemClick(null, null, 1, 1L)
        // Waits for the continue button to become enabled before the pick is submitted.
        settle { page.findViewById<Button>(R.id.btn_continue).isEnabled }
        page.findViewById<Button>(R.id.btn_continue).performClick()
        settle { page.isFinishing }

        // The save must be the next request after the lookup; any other request in between would
        // break these assertions.
        val save = requests.take()
        assertEquals("PUT /api/profiles/SH42", "${save.method} ${save.path}")
        assertEquals("tok-1", save.getHeader("X-Access-Token"))
        // The pick is sent as data.education.college_1 in the PUT body.
        assertEquals("IIT Delhi", JSONObject(save.body.readUtf8()).getJSONObject("data").getJSONObject("education").getString("college_1"))
        assertTrue(page.isFinishing)
    }
}
