package app.profile.detail

import android.app.Application
import android.os.Looper
import android.widget.TextView
import app.profile.state2.ProfileDetailIntentFactory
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
// puts), loading the profile page from the profile service. MyApplication is not in the build yet
// (build/excluded/P1.txt): the test builds the Dagger component as its start does.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileDetailScreenTest {
    private val server = MockWebServer().apply { start() }
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedInMember() {
        System.setProperty("api.base.url", server.url("/").toString())
        DaggerInitializer(app)
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    private fun open(profileId: String): ProfileDetailActivity3 {
        val intent = ProfileDetailIntentFactory(app).createIntent().putExtra("profile_id", profileId).putExtra("profile_type", "def")
        val screen = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().get()
        val name = screen.findViewById<TextView>(R.id.profile_name)
        // The answer comes back on the network thread and is shown on the main one.
        val until = System.currentTimeMillis() + 10_000
        while (name.text.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen
    }

    private fun text(screen: ProfileDetailActivity3, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun theScreenShowsTheProfileTheServiceAnswersWith() {
        server.enqueue(MockResponse().setBody("""{"data":{"SH42":{
            "account":{"memberlogin":"SH42"},
            "basic":{"display_name":"Asha R","gender":"Female","username":"asha"},
            "verification":{"shield_state":"none","verified_proofs":[]},
            "photo_details":{"status":"visible"},
            "other":{"se":"x"},
            "relationship_actions":{"contactstatus":"none"},
            "chat_details":{},
            "brief_info":{"age":"27 yrs","height":"5' 4\"","religion":"Hindu","mother_tongue":"Gujarati","location":"Pune","profession":"Architect"},
            "trait":{"about_me":"I design houses."}}}}"""))

        val screen = open("SH42")

        val request = server.takeRequest()
        assertEquals("/v1/profiles/", request.requestUrl!!.encodedPath)
        assertEquals("ME7", request.requestUrl!!.queryParameter("member"))
        assertEquals("SH42", request.requestUrl!!.queryParameter("profiles"))
        assertEquals("profile_page_android_v3", request.requestUrl!!.queryParameter("decorator_name"))
        assertEquals("Asha R", text(screen, R.id.profile_name))
        assertEquals("27 yrs, 5' 4\", Hindu, Gujarati, Architect, Pune", text(screen, R.id.profile_brief))
        assertEquals("I design houses.", text(screen, R.id.profile_about))
    }

    @Test
    fun aRefusalShowsTheServicesMessage() {
        server.enqueue(MockResponse().setResponseCode(404)
            .setBody("""{"error":{"status":404,"message":"This profile is not available","message_shortcode":"profile_unavailable","trace":"t"}}"""))

        val screen = open("SH9")

        assertEquals("This profile is not available", text(screen, R.id.profile_name))
        assertEquals("", text(screen, R.id.profile_about))
    }
}
