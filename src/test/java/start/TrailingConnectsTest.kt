/*
 * Runs the home screen's back flow on a logged-in member "SH7" against a MockWebServer shared by
 * the class that answers every call with 404. The test goes from the splash to MainActivity and
 * drains the activities started so far. It takes HomeViewModel through the activity's factory,
 * sends HomeEvent.Back and waits up to ten seconds for a new activity. It then expects
 * MelbeLixActivity and finds the onboarding search among the recorded requests.
 */
package start

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.home.HomeEvent
import app.home.HomeViewModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixActivity
import com.zalvara.android.ui.main.MainActivity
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
import java.util.concurrent.TimeUnit

/**
 * The home screen's back flow (HomeEvent.Back, which no built screen sends yet) on the component's HomeViewModel: the
 * trailing connects' matches are fetched ahead (the weekly onboarding search) before the bulk interest listing opens.
 */
@RunWith(StartRunner::class)
class TrailingConnectsTest {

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
            System.clearProperty("api.base.url")
        }
    }

    /**
     * A new PreferenceUtil on the current application at each access.
     */
    private val prefs get() = PreferenceUtil(RuntimeEnvironment.getApplication())

    @Before
    fun loggedIn() {
        server.dispatcher = object : Dispatcher() {
            // The test expects the listing to open even though every call, the onboarding search
            // included, gets 404.
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        prefs.setPreference("abc", "token")
        prefs.setPreference(PreferenceUtil.MEMBER_LOGIN, "SH7")
        // Member login is stored both in the preferences and in AppPreferenceHelper's member info.
        // Teardown resets both.
        AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH7" })
    }

    @After
    fun logOut() {
        prefs.getEditor().clear().commit()
        AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).setMemberInfo(MemberPreferenceEntry())
    }

    @Test
    fun theBackFlowFetchesTheTrailingConnectsAndOpensTheBulkInterestListing() {
        val splash = Robolectric.buildActivity(AchievementSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // nextStartedActivity removes one intent per call, so this drains the queue. Only
        // activities started by the back flow remain for the check below.
        while (shadowOf(main).nextStartedActivity != null) Unit
        // With the activity as owner, ViewModelProvider returns the HomeViewModel already stored
        // for it, if one exists.
        ViewModelProvider(main, main.homeActivityDelegate.viewModelFactory)[HomeViewModel::class.java].handleAction(HomeEvent.Back)

        val until = System.currentTimeMillis() + 10_000
        // peekNextStartedActivity leaves the intent queued, so the assertion below can still take
        // it.
        while (shadowOf(main).peekNextStartedActivity() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(MelbeLixActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // takeRequest returns null after one second without requests, which ends the sequence.
        // first then throws if no onboarding search for SH7 was recorded.
        val search = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.map { it.requestUrl!! }
            .first { it.encodedPath == "/api/searches/onboarding/SH7/" }
        assertEquals("weeklyTrigger", search.queryParameter("triggerType"))
    }
}
