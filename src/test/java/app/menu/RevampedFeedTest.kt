/*
 * Checks that the home page experiment reaches the UI. The mock API answers the experiments call
 * for member SH7 with bucket B for homepage_revamp; a first MainActivity launch fetches that
 * answer and stores it, and a second launch reads it and shows RevampEpoxyMenuFragment with
 * DashboardMenuController and the banner pager. waitFor covers both asynchronous steps by idling
 * the main looper and polling.
 */
package app.menu

import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.dashboard.RevampEpoxyMenuFragment
import com.zalvara.android.feature.dashboard.delegate.ZalvaraHomepageBannerFragment
import com.zalvara.android.ui.main.MainActivity
import dashboard.myshaadi.DashboardMenuController
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

/**
 * The home page's experiment: a member whom the backend's experiments answer puts in bucket B sees the revamped My
 * Zalvara feed (DashboardMenuController) with its banner pager, whose first page is the membership banner.
 */
@RunWith(StartRunner::class)
class RevampedFeedTest {

    /**
     * A single server for the class, started before the test and shut down after it.
     */
    companion object {
        private val api = MockWebServer()

        @BeforeClass @JvmStatic
        fun standIn() {
            api.start()
            System.setProperty("api.base.url", api.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            api.shutdown()
            System.clearProperty("api.base.url")
        }
    }

    /**
     * Checks every 50 ms for up to 20 seconds, idling the main looper before each check so posted
     * UI work runs; on timeout it fails with "not there in time".
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("not there in time")
    }

    @Test
    fun bucketBShowsTheRevampedFeedWithItsBannerPager() {
        // Only the experiments path for SH7 is answered, matched by prefix so any query after it
        // still matches; every other request gets a 404.
        api.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/api/config/ab-exp/SH7")) MockResponse().setBody("""{"campaigns":{"homepage_revamp":{"bucket":"B"}}}""")
                else MockResponse().setResponseCode(404)
        }
        val prefs = PreferenceUtil(RuntimeEnvironment.getApplication())
        prefs.setPreference("abc", "T1")
        // The login SH7 goes into both stores so that the experiments request is made for the
        // member the dispatcher answers.
        prefs.setPreference(PreferenceUtil.MEMBER_LOGIN, "SH7")
        val helper = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        helper.memberInfo = helper.memberInfo.apply { memberLogin = "SH7" }
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("experimentStore", 0)
        // Emptied first so the wait below can pass only on experiment data fetched in this test.
        stored.edit().clear().commit()

        // The first launch is used only to fetch and store the experiments.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The login refresh asks the member's experiments, which the app keeps; the next main screen reads them.
        waitFor { stored.getString("experimentData", "")!!.contains("homepage_revamp") }
        // A second main screen, started once the bucket is stored.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = main.supportFragmentManager.findFragmentById(R.id.frame_container)
        assertTrue(page is RevampEpoxyMenuFragment)
        assertTrue((page!!.view as RecyclerView).adapter is DashboardMenuController)
        // The banner page is attached later than the feed, so the test waits until it exists and
        // has a view.
        waitFor { main.supportFragmentManager.fragments.any { it is ZalvaraHomepageBannerFragment && it.view != null } }
        val banner = main.supportFragmentManager.fragments.first { it is ZalvaraHomepageBannerFragment }
        // "ZalvaraSelect" as the first page's image description marks it as the membership banner.
        assertEquals("ZalvaraSelect", banner.requireView().findViewById<ImageView>(R.id.imageView).contentDescription)
    }
}
