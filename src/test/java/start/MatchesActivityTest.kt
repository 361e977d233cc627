/*
 * Opens the recent-visitors link from MainActivity and checks that the started matches screen
 * lists the one profile the MockWebServer answers. In the first test MainActivity handles its
 * launch intent and MatchesActivity2 is expected. The second test calls handleDeeplink directly
 * with the delegate's dependencies and bucket B, and MatchesRedesignedActivity is expected. In
 * both, the server answers the intent listing under /intent/v1/ME7/ with SH5, and /v1/profiles/
 * with that profile. Each test instance starts its own server, names it in api.base.url before the
 * test and shuts it down after.
 */
package start

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches.revamp.MatchesFragment2
import com.zalvara.android.feature.matches.revamp.MatchesRedesignedActivity
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.deeplink.handleDeeplink
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The matches list screen of one profile type (MatchesActivity2), as the recent-visitors link opens it from the main
// screen; its list page asks the backend stand-in for that type's listing (an intent listing) and each card's profile.
@RunWith(StartRunner::class)
@Config(qualifiers = "h1600dp")
class MatchesActivityTest {
    private val server = MockWebServer().apply { start() }
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a card's JSON with the id as memberlogin and username and the given display name;
     * every other field is fixed.
     */
    private fun profile(id: String, name: String) = """{"account":{"memberlogin":"$id"},"basic":{"display_name":"$name","gender":"Female","username":"$id"},
        "verification":{"shield_state":"none","verified_proofs":[]},"photo_details":{"status":"none"},"other":{"se":""},
        "relationship_actions":{"contactstatus":"none"},"chat_details":{},
        "brief_info":{"age":"27","height":"5'","mother_tongue":"Gujarati","location":"Pune"}}"""

    @Before
    fun loggedInMember() {
        // Set in @Before so the property names this instance's server port.
        System.setProperty("api.base.url", server.url("/").toString())
        PreferenceUtil(app).setPreference("abc", "token")
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "ME7").commit()
    }

    @After
    fun logOut() {
        PreferenceUtil(app).getEditor().clear().commit()
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    /**
     * Added to from the server's threads, so every add and read goes through synchronized(paths).
     */
    private val paths = mutableListOf<String>()
    /**
     * A getter, so each use builds a new intent; setPackage limits it to this app.
     */
    private val link get() = Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://dl?https://www.zalvara.example/recent-visitors")).setPackage(app.packageName)

    private fun answerOneRecentVisitor() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                synchronized(paths) { paths += url.encodedPath }
                return when {
                    // Any path under /intent/v1/ME7/ gets one profile, SH5, with totalCount 1 and
                    // key k1.
                    url.encodedPath.startsWith("/intent/v1/ME7/") -> MockResponse().setBody("""{"profiles":[${profile("SH5", "Chitra P")}],
                        "pagination":{"key":"k1","page":1,"limitPerPage":1,"totalCount":1}}""")
                    // The profile fetch matches when any query parameter's value is SH5, whatever
                    // the parameter is called.
                    url.encodedPath == "/v1/profiles/" && url.queryParameterNames.any { url.queryParameter(it) == "SH5" } ->
                        MockResponse().setBody("""{"data":{"SH5":${profile("SH5", "Chitra P")}}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    private fun assertListsOneRecentVisitor(page: MatchesListingFragment) {
        // Reads the names of the attached rows; rows without a profile_card_name view are dropped
        // by mapNotNull.
        val names = await({
            val list = page.binding.secondRecyclerView
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.profile_card_name)?.text?.toString() }
        }) { it == listOf("Chitra P") }

        // The recorded paths serve as the failure message, showing which requests the server
        // received.
        assertEquals(synchronized(paths) { paths.toString() }, listOf("Chitra P"), names)
    }

    @Test
    fun theRecentVisitorsLinkOpensTheListOfThatTypeWithTheProfilesTheServiceAnswered() {
        answerOneRecentVisitor()
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // peekNextStartedActivity leaves the started intent queued.
        val opened = await({ shadowOf(main).peekNextStartedActivity() }) { it != null }!!
        assertEquals(MatchesActivity2::class.java.name, opened.component?.className)

        val screen = Robolectric.buildActivity(MatchesActivity2::class.java, opened).setup().get()
        // single() fails unless the screen holds exactly one fragment.
        assertListsOneRecentVisitor(screen.supportFragmentManager.fragments.single() as MatchesFragment2)
    }

    // In the snap view bucket B (the component gives A, so the bucket is handed to the router as the home screen hands it),
    // the same link opens the redesigned list screen, which lists that type too.
    @Test
    fun inTheSnapViewBucketBTheLinkOpensTheRedesignedListOfThatType() {
        answerOneRecentVisitor()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The link is set as the activity's intent only after setup, so the launch itself carried
        // no link.
        main.intent = link
        with(main.homeActivityDelegate) {
            // The bucket lambda always returns B, and the true and {} arguments are passed by
            // position.
            main.handleDeeplink(dispatcherProvider, astroProcessor, true, base64Codec, accountSettingsIntentHandler, ctaTracker, adClickSink,
                {}, paymentLauncher, iPreferenceHelper = preferenceHelper, snapViewExperimentBucket = { ExperimentBucket.B },
                editProfileWebViewIntentSelector = editProfileRouter)
        }
        val opened = await({ shadowOf(main).peekNextStartedActivity() }) { it != null }!!
        assertEquals(MatchesRedesignedActivity::class.java.name, opened.component?.className)

        val screen = Robolectric.buildActivity(MatchesRedesignedActivity::class.java, opened).setup().get()
        // Here the single fragment is a MatchesListingFragment.
        assertListsOneRecentVisitor(screen.supportFragmentManager.fragments.single() as MatchesListingFragment)
    }
}
