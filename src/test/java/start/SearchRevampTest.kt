/*
 * Runs the revamped search end to end against a MockWebServer shared by the class, whose URL
 * reaches the app through the api.base.url property before each test rebuilds the network clients.
 * Each test starts from a logged-in member "ME7" and a dispatcher that logs every request and
 * answers ME7's smart_search with two profiles. The test opens the bucket-B search screen, submits
 * a keyword and follows the started intent into MatchesActivity2. It then waits for the listing
 * fragment to show both cards and checks that the one smart_search body carried the keyword.
 */
package start

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.engagement.ProfileListCountRepository
import app.search.routing.SearchActivityIntentFactory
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
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

// The revamped search (SearchActivityIntentFactory's bucket B: SearchContainerActivity with SearchFragment) in a
// logged-in member's running app: a keyword goes through the submission (search.handler.SearchViewModel) and opens the
// search_by_criteria listing, whose first page is asked with that keyword and shows the profiles the stand-in answered.
@RunWith(StartRunner::class)
@Config(qualifiers = "h1600dp")
class SearchRevampTest {
    companion object {
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            // server.url("/") ends in a slash, so paths such as /searches/v1/... are matched by
            // the dispatcher without a prefix.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.shutdown()
            // Cleared once the server is down, so later test classes do not start on the URL of a
            // closed server.
            System.clearProperty("api.base.url")
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Concurrent lists, because MockWebServer calls the dispatcher on its own threads while the
     * test thread reads these lists.
     */
    private val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val searches = java.util.concurrent.CopyOnWriteArrayList<String>()

    /**
     * Values are inserted unescaped into the JSON, so ids and names must not contain quotes. The
     * id fills both memberlogin and username.
     */
    private fun profile(id: String, name: String) = """{"account":{"memberlogin":"$id"},"basic":{"display_name":"$name","gender":"Female","username":"$id"},
        "verification":{"shield_state":"none","verified_proofs":[]},"photo_details":{"status":"none"},"other":{"se":""},
        "relationship_actions":{"contactstatus":"none"},"chat_details":{},
        "brief_info":{"age":"27","height":"5'","mother_tongue":"Gujarati","location":"Pune"}}"""

    /**
     * The order of the values ("Asha R", then "Bina S") matches the smart_search answer and is the
     * card order expected in the test.
     */
    private val profiles = mapOf("SH1" to "Asha R", "SH2" to "Bina S")

    @Before
    fun loggedInMember() {
        // Replaces the static instance with one built on this test's application, because
        // Robolectric gives each test a new application.
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        // Must run after the property is set in serve(), so the rebuilt clients point at this
        // server.
        resetNetworkClients()
        PreferenceUtil(app).setPreference("abc", "token")
        // commit() writes synchronously, so the member login is stored before any activity reads
        // it. "ME7" must match the smart_search path below.
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "ME7").commit()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                requests += "${request.method} ${url.encodedPath}"
                // readUtf8 drains the body buffer. The entry is "METHOD json", and the test later
                // splits off the JSON at the first space.
                if (url.encodedPath.endsWith("/smart_search")) searches += "${request.method} ${request.body.readUtf8()}"
                return when {
                    // This branch must come before the general /searches/v1/ one. Otherwise ME7's
                    // search would fall into the empty answer on the next line.
                    url.encodedPath.startsWith("/searches/v1/ME7/smart_search") -> MockResponse().setBody(
                        """{"profiles":[${profile("SH1", "Asha R")},${profile("SH2", "Bina S")}],"pagination":{"key":"k1","page":1,"limitPerPage":2,"totalCount":2}}""")
                    url.encodedPath.startsWith("/searches/v1/") -> MockResponse().setBody("""{"profiles":[],"pagination":{"key":"k0","page":1,"limitPerPage":20,"totalCount":0}}""")
                    // The parameter's name is not fixed. Any query value that is a key of profiles
                    // (SH1 or SH2) selects that profile.
                    url.encodedPath == "/v1/profiles/" && url.queryParameterNames.any { url.queryParameter(it) in profiles } -> {
                        // The branch condition guarantees that one value matches, so first finds
                        // it.
                        val id = url.queryParameterNames.map { url.queryParameter(it) }.first { it in profiles }!!
                        MockResponse().setBody("""{"data":{"$id":${profile(id, profiles.getValue(id))}}}""")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    @After
    fun logOut() {
        PreferenceUtil(app).getEditor().clear().commit()
        ProfileListCountRepository.logout()
    }

    private fun names(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.profile_card_name)?.text?.toString() }

    @Test
    fun aKeywordSearchOpensTheListingOfTheProfilesTheServiceAnswered() {
        // The lambda fixes the experiment bucket at B, which the next assertion shows routes to
        // SearchContainerActivity.
        val intent = SearchActivityIntentFactory { ExperimentBucket.B }.createIntent(app)
        assertEquals(SearchContainerActivity::class.java.name, intent.component!!.className)
        val search = Robolectric.buildActivity(SearchContainerActivity::class.java, intent).setup().get()
        // Lets the fragment's pending work finish, so etSearchKeyword and btnSearchNow exist
        // before they are found.
        shadowOf(Looper.getMainLooper()).idle()
        search.findViewById<EditText>(R.id.etSearchKeyword).setText("Pune")
        search.findViewById<View>(R.id.btnSearchNow).performClick()

        // nextStartedActivity removes the intent it returns, so the non-null value that ends the
        // wait is the listing intent itself.
        val listingIntent = await({ shadowOf(search).nextStartedActivity }) { it != null }!!
        assertEquals(MatchesActivity2::class.java.name, listingIntent.component!!.className)
        // Built from the started intent, so the listing gets the extras the search put there.
        val listing = Robolectric.buildActivity(MatchesActivity2::class.java, listingIntent).setup().get()
        // The listing fragment may be added after setup, so the fragment manager is polled.
        val page = await({ listing.supportFragmentManager.fragments.filterIsInstance<MatchesListingFragment>().firstOrNull() }) { it != null }!!
        // The request log is the failure message. await returns its last value after ten seconds
        // even without a match, so a failure shows the names actually shown.
        assertEquals(requests.joinToString(), listOf("Asha R", "Bina S"), await({ names(page.binding.secondRecyclerView) }) { it == profiles.values.toList() })
        // single() also asserts that exactly one smart_search request was sent. The keyword must
        // arrive as app_criteria.allTextOtherInfo.
        assertEquals(JsonPrimitive("Pune"), Json.parseToJsonElement(searches.single().substringAfter(' ')).jsonObject["app_criteria"]!!.jsonObject["allTextOtherInfo"])
    }
}
