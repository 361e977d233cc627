/*
 * Checks MainActivity's bottom tabs and the pages shown in frame_container. A tap on a tab swaps
 * the page, the Inbox and Matches tabs' top titles must match their pager and read whole,
 * MainFragmentFactory chooses pages by its arguments, and FragmentNavigator opens chat only for an
 * active member. Each test instance starts its own MockWebServer that answers every call with 404
 * and publishes its URL in api.base.url. Teardown closes the activity, clears the preferences and
 * the property, and shuts the server down.
 */
package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import app.navigation3.FragmentNavigator
import app.navigation3.MainFragmentFactory
import com.google.android.material.shape.MaterialShapeDrawable
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.WelviLixFragment
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.dashboard.EpoxyMenuFragment
import com.zalvara.android.feature.dashboard.RevampEpoxyMenuFragment
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController

@RunWith(StartRunner::class)
class TabPagesTest {

    private var main: ActivityController<MainActivity>? = null

    // The Inbox tab's pages ask the backend: the stand-in takes their calls and finds nothing.
    private val server = MockWebServer().apply {
        // Every call gets 404, so pages that load data show no results rather than waiting.
        dispatcher = object : Dispatcher() { override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404) }
        // Runs while JUnit builds the test instance, so the server is up and the property set
        // before each test method begins.
        start()
        System.setProperty("api.base.url", url("/").toString())
    }

    /** From the start the first tab's page shows, and a tab tap shows that tab's page, made by MainFragmentFactory. */
    @Test
    fun aTabTapShowsItsPage() {
        PreferenceUtil(RuntimeEnvironment.getApplication()).setPreference("abc", "token")
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        // Idles the main looper after each tap, because the page replacement is committed
        // asynchronously.
        fun tap(id: Int) = main.findViewById<View>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }
        fun page() = main.supportFragmentManager.findFragmentById(R.id.frame_container)!!
        assertTrue(page() is EpoxyMenuFragment)

        tap(R.id.rlChat)
        assertTrue(page() is ChatScreenContainerFragment)
        // Checks that the chat page's view is the container's first child, so it is attached in
        // frame_container and not only known to the fragment manager.
        assertSame(page().view, main.findViewById<ViewGroup>(R.id.frame_container).getChildAt(0))

        tap(R.id.rlInbox)
        // The Inbox tap yields a ProfileListContainerFragment whose tab_name argument is
        // INVITATIONS.
        assertEquals(TAB.INVITATIONS.toString(), (page() as ProfileListContainerFragment).requireArguments().getString("tab_name"))
    }

    /** The Inbox tab's top tabs (MatchesCustomTabLayout's) show the titles that its pager gives. */
    @Test
    fun theInboxTabsShowThePagersTitles() {
        PreferenceUtil(RuntimeEnvironment.getApplication()).setPreference("abc", "token")
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        main.findViewById<View>(R.id.rlInbox).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileListContainerFragment
        val pager = page.binding.viewPager.adapter!!
        val tabs = page.binding.tabLayout
        // Each tab must have a custom view holding R.id.text, or the !! throws.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.text).text.toString() }
        assertEquals((0 until pager.count).map { pager.getPageTitle(it).toString() }, titles)
        // Guards against both lists being empty, which would still pass the equality above.
        assertTrue(titles.isNotEmpty() && titles.none { it.isBlank() })
    }

    /** The Matches tab's top tabs show each title whole on one line, in text that reads on the bar (real fonts measure it). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMatchesTabsTitlesReadAsWords() {
        PreferenceUtil(RuntimeEnvironment.getApplication()).setPreference("abc", "token")
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        main.findViewById<View>(R.id.rlMatches).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileListContainerFragment
        val tabs = page.binding.tabLayout
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.text) }
        // The bar's colour is the default colour of the app bar's MaterialShapeDrawable fill, the
        // background the titles sit on.
        val bar = (page.binding.appBar.background as MaterialShapeDrawable).fillColor!!.defaultColor
        // More than one title, so the loop checks several tabs and not a lone default.
        assertTrue(titles.size > 1)
        for (title in titles) {
            assertEquals(title.text.toString(), 1, title.layout.lineCount)
            // A measured width within the view's width means the title is not clipped.
            assertTrue(title.text.toString(), title.paint.measureText(title.text.toString()) <= title.width)
            // calculateContrast returns a ratio from 1 to 21, and the test requires at least 4.5
            // between the text colour and the bar.
            assertTrue(title.text.toString(), ColorUtils.calculateContrast(title.currentTextColor, bar) >= 4.5)
        }
    }

    /** The home bucket B gets the revamped My Zalvara page, the chat stoppage replaces the chat page, an unknown tab falls back to matches. */
    @Test
    fun theFactoryChoosesThePageByBucketStoppageAndTab() {
        assertTrue(MainFragmentFactory.createTabFragment(0, 0, false, ExperimentBucket.B) is RevampEpoxyMenuFragment)
        // With the third argument true, bucket A still yields WelviLixFragment. Its tab_index
        // argument carries the first argument, 2.
        val stoppage = MainFragmentFactory.createTabFragment(2, 3, true, ExperimentBucket.A)
        assertTrue(stoppage is WelviLixFragment)
        assertEquals(2, stoppage.requireArguments().getInt("tab_index"))
        assertEquals(TAB.MATCHES.toString(), MainFragmentFactory.createTabFragment(0, 5, false, ExperimentBucket.A).requireArguments().getString("tab_name"))
    }

    /** The navigator opens the chat tab only for a member whose status is Active; otherwise the page stays. */
    @Test
    fun chatOpensOnlyForAnActiveMember() {
        val prefs = PreferenceUtil(RuntimeEnvironment.getApplication())
        prefs.setPreference("abc", "token")
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        val navigator = FragmentNavigator(main)
        fun page() = main.supportFragmentManager.findFragmentById(R.id.frame_container)
        // No "logger_memberstatus" is set yet, so openChat returns false and the first tab's page
        // stays.
        assertFalse(navigator.openChat(AppConstants.PARENT_SOURCE.MAIN.ordinal, 0, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page() is EpoxyMenuFragment)

        // The status value is the lowercase "active".
        prefs.setPreference("logger_memberstatus", "active")
        assertTrue(navigator.openChat(AppConstants.PARENT_SOURCE.MAIN.ordinal, 0, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page() is ChatScreenContainerFragment)
    }

    @After
    fun closeAndLogOut() {
        // Safe calls, because the factory test never builds MainActivity.
        main?.pause()?.stop()?.destroy()
        PreferenceUtil(RuntimeEnvironment.getApplication()).getEditor().clear().commit()
        System.clearProperty("api.base.url")
        server.shutdown()
    }
}
