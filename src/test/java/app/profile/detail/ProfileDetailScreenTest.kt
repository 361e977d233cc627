/*
 * Opens ProfileDetailActivity3 under Robolectric against a MockWebServer, then checks both the
 * request the screen sends and what it shows. The base URL property, Firebase, the Dagger graph
 * and the member login are set before each test, and the activity is only built after that. open()
 * builds the intent, sets up the activity and polls the main looper until the name field fills or
 * 10 seconds pass. Each test queues exactly one response, so each screen is expected to make one
 * profile request. The sections list is measured and laid out before its rows are read.
 */
package app.profile.detail

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.profile.state2.ProfileDetailIntentFactory
import com.google.android.material.chip.ChipGroup
import com.google.firebase.FirebaseApp
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.utils.initializers.DaggerInitializer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The profile screen as the code opens it (ProfileDetailIntentFactory, with the extras SimilarProfileAdapter
// puts): its page ProfileDetailFragment2 loads the member through the profile store. The test
// builds the Dagger component as MyApplication's start does.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileDetailScreenTest {
    /**
     * The server starts when the test instance is created, and JUnit creates a new instance for
     * each test, so every test gets its own server; stop() shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * This is a getter rather than a stored value, so it returns the application Robolectric
     * created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedInMember() {
        // This is set before DaggerInitializer runs, and the request assertions below expect the
        // profile call to reach this server; stop() clears it so later classes do not inherit the
        // port.
        System.setProperty("api.base.url", server.url("/").toString())
        // The app's start initialises Firebase; the network client's failure tracking reports through it.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        DaggerInitializer(app)
        // This login is the one the request must carry as its member query parameter (ME7 in the
        // first test).
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    private fun open(profileId: String): ProfileDetailActivity3 {
        // Only the id and the type def are put, with no list of profiles.
        val intent = ProfileDetailIntentFactory(app).createIntent().putExtra("profile_id", profileId).putExtra("profile_type", "def")
        val screen = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().get()
        // Idling runs the main-thread work posted while the activity was being set up.
        shadowOf(Looper.getMainLooper()).idle()
        val name = screen.findViewById<TextView>(R.id.profile_name)
        // The answer comes back on the network thread and is shown on the main one.
        val until = System.currentTimeMillis() + 10_000
        while (name.text.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen
    }

    /**
     * Returns the text of the first view with this id anywhere in the activity's hierarchy.
     */
    private fun text(screen: ProfileDetailActivity3, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun theScreenShowsTheProfileTheServiceAnswersWith() {
        // The body keys the profile under data by its id. Its second section, notShownOnThePage,
        // is the one the page is expected to drop.
        server.enqueue(MockResponse().setBody("""{"data":{"SH42":{"id":"SH42",
            "account":{"memberlogin":"SH42","hidden":false},
            "basic":{"display_name":"Asha R","gender":"Female","username":"asha"},
            "brief_info":{"age":"27 yrs","height":"5' 4\"","religion":"Hindu","mother_tongue":"Gujarati","location":"Pune","profession":"Architect"},
            "relationship_actions":{"contactstatus":"none"},
            "sections":[{"section":"aboutYourselfv3","title":"About Asha R","data":[{"value":"I design houses."}]},
                {"section":"notShownOnThePage","title":"Hidden"}]}}}"""))

        val screen = open("SH42")

        // takeRequest blocks until a request has been recorded; because only one response was
        // queued, this is the screen's profile request.
        val request = server.takeRequest()
        assertEquals("/proxy/android/v1/api/android/profiles", request.requestUrl!!.encodedPath)
        assertEquals("ME7", request.requestUrl!!.queryParameter("member"))
        assertEquals("SH42", request.requestUrl!!.queryParameter("profiles"))
        assertEquals("profile_page_android_v3", request.requestUrl!!.queryParameter("decoratorName"))
        assertEquals("Asha R", text(screen, R.id.profile_name))
        // Location is last on screen although it precedes profession in the JSON, so the order of
        // the brief comes from the screen, not from the response.
        assertEquals("27 yrs, 5' 4\", Hindu, Gujarati, Architect, Pune", text(screen, R.id.profile_brief))
        // The page's sections: the about section only (ProfileSectionFilter drops the others).
        val sections = screen.findViewById<RecyclerView>(R.id.profile_sections)
        // Measuring and laying out the list makes RecyclerView bind its rows; without this, no
        // rows exist and the title_text lookup below would find nothing.
        sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        sections.layout(0, 0, 1080, 1920)
        // Two sections were sent and one is expected to remain.
        assertEquals(1, sections.adapter!!.itemCount)
        assertEquals("About Asha R", text(screen, R.id.title_text))
        assertEquals("I design houses.", text(screen, R.id.expandable_text))
    }

    @Test
    fun aProfileWithHobbiesShowsThem() {
        // Both sections here are expected to survive the filter: one hobbies section and one
        // interests section, each with two values.
        server.enqueue(MockResponse().setBody("""{"data":{"SH43":{"id":"SH43","account":{"memberlogin":"SH43","hidden":false},
            "basic":{"display_name":"Mira P","gender":"Female","username":"mira"},"brief_info":{"age":"29 yrs"},
            "relationship_actions":{"contactstatus":"none"},
            "sections":[{"section":"hobbiesInterests","title":"Hobbies & Interests","data":[{"value":"Trekking"},{"value":"Painting"}]},
                {"section":"interestsAndMorev3","title":"Interests","data":[{"value":"Jazz"},{"value":"Chess"}]}]}}}"""))

        val screen = open("SH43")

        val sections = screen.findViewById<RecyclerView>(R.id.profile_sections)
        sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        sections.layout(0, 0, 1080, 1920)
        // Both sections are kept, so the adapter holds 2 rows.
        assertEquals(2, sections.adapter!!.itemCount)
        val chips = screen.findViewById<ChipGroup>(R.id.chip_group)
        assertEquals("Hobbies & Interests", text(screen, R.id.title_text))
        // The hobbies values become one chip each, in the order they were sent.
        assertEquals(listOf("Trekking", "Painting"), (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })
        // The children of root_layout are joined with a space, so the expected string means the
        // title comes first and the two values follow, joined by a newline.
        assertEquals("Interests Jazz\nChess", screen.findViewById<ViewGroup>(R.id.root_layout).run {
            (0 until childCount).joinToString(" ") { (getChildAt(it) as TextView).text }
        })
    }

    @Test
    fun aRefusalShowsTheServicesMessage() {
        // The refusal is a 404 whose body carries an error object; the screen is expected to put
        // its message in the name field, which also ends open()'s polling.
        server.enqueue(MockResponse().setResponseCode(404)
            .setBody("""{"error":{"status":404,"message":"This profile is not available","message_shortcode":"profile_unavailable","trace":"t"}}"""))

        val screen = open("SH9")

        // The brief stays empty because no profile was loaded.
        assertEquals("This profile is not available", text(screen, R.id.profile_name))
        assertEquals("", text(screen, R.id.profile_brief))
    }
}
