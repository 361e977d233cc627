/*
 * Drives MainActivity with a view intent that carries an ads-flow link. It checks that the link
 * starts SplashScreenActivity, that a redirection lead request for member SH7 reaches the
 * MockWebServer, and that the splash then starts TeldetraFlowActivity and finishes. The class-wide
 * server is started once and its URL is published through the api.base.url property. Before each
 * test a dispatcher is installed and the member's preferences are written; after it they are
 * cleared. The test polls the main looper, for up to ten seconds, until the splash start appears.
 */
package start

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.main.MainActivity
import com.zaltedor.astrollogers_listing.ui.activity.SplashScreenActivity
import com.zaltedor.astrollogers_listing.ui.activity.TeldetraFlowActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * An astro ("astrostar") banner handed to the main screen as an ads link: the click is reported to the commerce
 * service and GaldeRix opens through the component's launcher: the astro splash, which hands the banner's
 * native_link on to the astro flow's first screen.
 */
@RunWith(StartRunner::class)
class GaldeRixLaunchTest {

    /**
     * A getter, so each use reads the current Robolectric application rather than keeping one
     * across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        // The component's API client takes the stand-in's URL when the application starts.
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun standIn() {
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.shutdown()
            // Clearing the property keeps this server's port away from later test classes that
            // read the same key.
            System.clearProperty("api.base.url")
        }
    }

    @Before
    fun loggedInWithCallingCredentials() {
        // Every request, whatever its path, gets a 200 with body "{}". The test therefore checks
        // only which paths were asked, not how the answers shape the flow.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{}")
        }
        PreferenceUtil(app).setPreference("abc", "token")
        // The login "SH7" goes both into this preference file and into AppPreferenceHelper's
        // member info below; the asserted redirection path ends in the same SH7.
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "SH7").commit()
        AppPreferenceHelper.getInstance(app).apply {
            setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH7" })
            zalvaraCallPassword = "token-1"
            fcmToken = "fcm-1"
        }
    }

    @After
    fun logOut() {
        PreferenceUtil(app).getEditor().clear().commit()
        // AppPreferenceHelper is a singleton, so its member info and call password are reset by
        // hand as well as clearing PreferenceUtil's editor.
        AppPreferenceHelper.getInstance(app).apply { setMemberInfo(MemberPreferenceEntry()); zalvaraCallPassword = null }
    }

    @Test
    fun anAstroBannerLinkOpensGaldeRixThroughItsSplash() {
        // The wrapped https URL follows "dl?". Its native_link is "astrostar", while the
        // assertions below expect "splash" in the started intents' native_link extra.
        val link = "acmeapp://dl?https://www.zalvara.example/zalvara-ads-flow?type=native&native_link=astrostar&brand=Astro&campaign=astro-1"
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName))
            .setup().get()
        val until = System.currentTimeMillis() + 10_000
        while (shadowOf(main).peekNextStartedActivity()?.component?.className != SplashScreenActivity::class.java.name &&
            System.currentTimeMillis() < until) {
            // Any other started activity ahead of the splash is popped so the peek can reach it.
            // Idling the main looper and sleeping 20 ms lets answers from the server's threads be
            // handled.
            shadowOf(main).peekNextStartedActivity()?.let { shadowOf(main).nextStartedActivity }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val splash = shadowOf(main).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, splash?.component?.className)
        assertEquals("splash", splash.getStringExtra("native_link"))
        // takeRequest returns null after one second without a request, which ends the sequence.
        // paths thus holds every recorded request in arrival order and serves as the failure
        // message.
        val paths = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.map { it.requestUrl!!.encodedPath }.toList()
        assertTrue(paths.toString(), "/single-commerce/v1/leads/redirection/SH7" in paths)

        // Only create() is run, so the intent the splash starts and its isFinishing state are read
        // right after onCreate.
        val astro = Robolectric.buildActivity(SplashScreenActivity::class.java, splash).create().get()
        val flow = shadowOf(astro).nextStartedActivity
        assertEquals(TeldetraFlowActivity::class.java.name, flow.component!!.className)
        assertEquals("splash", flow.getStringExtra("native_link"))
        assertEquals(true, astro.isFinishing)
    }
}
