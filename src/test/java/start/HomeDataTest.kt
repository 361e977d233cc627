/*
 * Checks MainActivity's startup against a MockWebServer. Credentials are stored in preferences,
 * the splash starts MainActivity, and the requests to /api/auth/login and /api/batch/SH7 must
 * follow. The test waits until the premium tab reads Renew and the near-me coach mark flag is set,
 * then checks the stored view config. The dispatcher branches on path and on request body, so the
 * one batch path answers both the login batch and the post-launch batch. Server and recorded paths
 * live in the companion for the whole class.
 */
package start

import android.os.Looper
import android.widget.TextView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.ui.main.MainActivity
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
import java.util.Collections

/**
 * A member with stored credentials starts the main screen: the login refresh (updateLogin, then the member batch) goes
 * to the backend stand-in, and the home data load that follows it shows on the premium tab what the member's account
 * says (a membership to renew), and the post-launch batch's near-me coach mark is kept for the Matches tab. The batch's view
 * config is kept where the app reads it.
 */
@RunWith(StartRunner::class)
class HomeDataTest {

    companion object {
        private val server = MockWebServer()
        /**
         * Synchronized because MockWebServer dispatches requests on its own threads while the test
         * thread reads the list.
         */
        private val paths: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /**
         * Each listed key maps to {}, joined after "{" with no closing brace; the raw string then
         * adds viewConfig and memberData and closes the object. For example, two keys give
         * {"appData":{},"draftSettings":{} followed by ,"viewConfig":.... The account has
         * renew_membership true and is_premium false.
         */
        private val batch = listOf("appData", "draftSettings", "memberContact", "connectDraftList", "consents", "memberships",
            "notifications", "screening", "screenshot", "countryCheck", "inboxRVGating")
            .joinToString(",", "{", "") { "\"$it\":{}" } + ""","viewConfig":{"data":{"dock":{"email_dock":true}}},"memberData":{"data":[{
                "account":{"hidden":false,"hide_till":0,"is_premium":false,"memberlogin":"SH7","renew_membership":true,"status":"active",
                           "posted_by":"Self"},
                "astro":{"available":true},"basic":{"display_name":"Asha Rao","gender":"female","username":"asha"},
                "contact":{"mobile_verified":true},"doctrine":{"religion":"Hindu"},"family":{"available":true},
                "location":{"country":"India"},"photo_details":{"status":"show_photo","photos":[]},"profession":{},
                "verification":{"shield_state":"GREEN","verified_proofs":[]}}]}}"""

        /**
         * Only nearMeCoachMarkData carries data (near-me-coach-mark true); every other section is
         * null.
         */
        private const val postLaunch = """{"configData":{"data":null},"nearMeCoachMarkData":{"data":{"near-me-coach-mark":true}},
            "myZalvaraPromoBannerData":{"data":null},"matchesOnBoardingPropLayer":{"data":null},"countryBasedOnIpAddress":{"data":null}}"""

        @BeforeClass @JvmStatic
        fun standIn() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // request.path includes any query string, so the exact-path branches below
                    // match only requests without query parameters.
                    paths += request.path!!
                    return when {
                        request.path == "/api/auth/login" -> MockResponse().setBody("""{"data":{"access_token":"T2","uid":"SH7"}}""")
                        // Paths other than login and the SH7 batch get a 404.
                        request.path != "/api/batch/SH7" -> MockResponse().setResponseCode(404)
                        // body.clone() reads a copy, leaving the recorded body unread. A batch
                        // body that names "configData" gets postLaunch; any other batch request
                        // gets batch.
                        request.body.clone().readUtf8().contains("\"configData\"") -> MockResponse().setBody(postLaunch)
                        else -> MockResponse().setBody(batch)
                    }
                }
            }
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.shutdown()
            System.clearProperty("api.base.url")
        }
    }

    @Test
    fun theLoginRefreshLeadsToTheHomeData() {
        val prefs = PreferenceUtil(RuntimeEnvironment.getApplication())
        // "T1" is stored under "abc" before the splash is built; the login answer carries
        // access_token "T2".
        prefs.setPreference("abc", "T1")
        prefs.setPreference(PreferenceUtil.MEMBER_LOGIN, "SH7")
        val splash = Robolectric.buildActivity(AchievementSplashActivity::class.java).setup().get()
        // MainActivity is built from the intent the splash started, with that intent's extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val premium = main.findViewById<TextView>(R.id.tvPremium)
        val until = System.currentTimeMillis() + 20_000
        val helper = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        // The loop ends when both the Renew text and the coach mark hold, or after 20 s. Each pass
        // sleeps and then idles the main looper so results posted from network threads run.
        while ((premium.text.toString() != "Renew" || !helper.nearMeCoachMark) && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(paths.toString(), paths.containsAll(listOf("/api/auth/login", "/api/batch/SH7")))
        assertEquals("Renew", premium.text.toString())
        assertTrue(helper.nearMeCoachMark)
        // Compared as a map, matching the batch's "dock":{"email_dock":true}.
        assertEquals(mapOf("email_dock" to true), helper.viewConfig.dock)
    }
}
