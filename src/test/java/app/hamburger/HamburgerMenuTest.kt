/*
 * Opens the main activity's hamburger menu through the show extension and inspects what the menu
 * fragment displays, reading visible text and drawable ids by walking its view tree. The menu
 * fills asynchronously, so each test idles the main looper in a bounded loop, or uses await, until
 * the expected text or icon appears. Taps go to the nearest ancestor with a click listener, and
 * navigation is checked through the shadow activity's next started activity. Preferences written
 * before setup decide which entries show, and the hooks reset the preference helper singleton and
 * stored preferences between tests.
 */
package app.hamburger

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.menu2.show
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.dashboard.revamped.enums.MyZalvaraHamburgerMenuSource
import com.zalvara.android.feature.dashboard.revamped.presentation.MyZalvaraHamburgerMenuFragment
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import start.StartRunner
import start.await
import com.zaltedor.astrollogers_listing.ui.activity.SplashScreenActivity
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.feature.zensalio.presentation.zensalio.activity.IxbeNorActivity

/** The main screen's hamburger menu, opened as its toolbar opens it (HamburgerMenuNavigator). */
@RunWith(StartRunner::class)
class HamburgerMenuTest {

    private var main: ActivityController<MainActivity>? = null
    private val prefs = PreferenceUtil(RuntimeEnvironment.getApplication())

    /**
     * Collects the text of visible TextViews depth first. An invisible group hides its whole
     * subtree because its children are never visited.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The menu lists the member's options (a free member: upgrade), and its close button takes it away. */
    @Test
    fun theMenuListsTheOptionsAndCloses() {
        prefs.setPreference("abc", "token")
        // setup takes the activity through create, start and resume to visible, so it can host the
        // menu fragment.
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        activity.show(R.id.frame_container, MyZalvaraHamburgerMenuSource.CHAT)
        // A lambda rather than a value, so each call looks up the current fragment and returns
        // null once the menu is removed.
        val menu = { activity.supportFragmentManager.fragments.filterIsInstance<MyZalvaraHamburgerMenuFragment>().firstOrNull() }
        var shown = emptyList<String>()
        // Up to 50 rounds of 100 ms looper time plus 100 ms real time; the chat entry appearing is
        // taken as the sign that the list has filled.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = menu()?.view?.let(::texts).orEmpty()
            if (shown.contains(activity.getString(R.string.bottomnav_chat))) break
            Thread.sleep(100)
        }
        listOf(R.string.view_and_edit_profile, R.string.upgrade_to_premium, R.string.bottomnav_matches, R.string.bottomnav_chat)
            .forEach { assertTrue("$shown", activity.getString(it) in shown) }
        menu()!!.requireView().findViewById<View>(R.id.btnClose).performClick()
        // Idling runs the pending fragment transaction that removes the menu before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(menu())
    }

    /**
     * A member whom the astro experiment lets in (the server's gate B, in India, stored bucket B, an eligible country) sees
     * its entry, and its tap opens the astro splash (the member has call credentials).
     */
    @Test
    fun anEligibleMemberSeesTheAstroEntryWhichOpensTheAstroSplash() {
        val app = RuntimeEnvironment.getApplication()
        prefs.setPreference("abc", "token"); prefs.setPreference("logger_memberstatus", "Active")
        // Written straight into the shared-preference files the app reads, giving an India
        // location and bucket B for experiment CA001350.
        app.getSharedPreferences("MemberRepo", 0).edit().putString("data", """{"location":{"country":"India"}}""").commit()
        app.getSharedPreferences("experimentStore", 0).edit().putString("experimentData", """{"CA001350":"B"}""").commit()
        AppPreferenceHelper.getInstance(app).apply {
            galdeRixBucket = "B"; isGaldeRixEligibleForCountry = true; zalvaraCallPassword = "token-1"; fcmToken = "fcm-1"
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        activity.show(R.id.frame_container, MyZalvaraHamburgerMenuSource.CHAT)
        val astro = activity.getString(R.string.myshaadi_os_event_astro_chat)
        var shown = emptyList<String>()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = activity.supportFragmentManager.fragments.filterIsInstance<MyZalvaraHamburgerMenuFragment>().firstOrNull()?.view?.let(::texts).orEmpty()
            if (astro in shown) break
            Thread.sleep(100)
        }
        assertTrue("$shown", astro in shown)
        // Depth-first search for the first TextView whose text equals the astro label;
        // firstNotNullOfOrNull stops at the first subtree that finds one.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == astro) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Walks up from the found text through its parents and clicks the first view with a click
        // listener; first throws if none has one.
        generateSequence(find(activity.supportFragmentManager.fragments.filterIsInstance<MyZalvaraHamburgerMenuFragment>().first().requireView())) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        val splash = SplashScreenActivity::class.java.name
        // nextStartedActivity removes the intent it returns, so await's repeated reads skip any
        // other started activities until the splash appears.
        assertEquals(splash, await({ shadowOf(activity).nextStartedActivity }) { it?.component?.className == splash }?.component?.className)
    }

    /** A member whose stored shield is GREEN (the batch's verification.shield_state) sees the green verification icon in the menu's header. */
    @Test
    fun aGreenShieldShowsTheGreenVerificationIcon() {
        prefs.setPreference("abc", "token")
        // Stored before the activity is built, so the menu reads GREEN when it first shows.
        AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).setShieldType("GREEN")
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        activity.show(R.id.frame_container, MyZalvaraHamburgerMenuSource.CHAT)
        fun icons(v: View): List<Int> = when {
            v.visibility != View.VISIBLE -> emptyList()
            // createdFromResId is the resource id Robolectric records for a drawable loaded from
            // resources.
            v is ImageView -> listOfNotNull(v.drawable?.let { shadowOf(it).createdFromResId })
            v is ViewGroup -> (0 until v.childCount).flatMap { icons(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Only these two verification icons matter: await waits until either shows, and the
        // assertion then requires the green one alone.
        val verify = listOf(R.drawable.ic_profile_card_verify_green_v2, R.drawable.ic_profile_card_verify_yellow_v2)
        val shown = await({
            activity.supportFragmentManager.fragments.filterIsInstance<MyZalvaraHamburgerMenuFragment>().firstOrNull()?.view?.let(::icons).orEmpty()
        }) { it.any(verify::contains) }
        assertEquals(listOf(R.drawable.ic_profile_card_verify_green_v2), shown.filter(verify::contains))
    }

    /** Back closes the menu (it is on the fragment back stack) and the main screen stays. */
    @Test
    fun backClosesTheMenu() {
        prefs.setPreference("abc", "token")
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        activity.show(R.id.frame_container, MyZalvaraHamburgerMenuSource.CHAT)
        // One idle is enough here because the menu fragment only has to exist, not to have filled
        // its list.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = { activity.supportFragmentManager.fragments.filterIsInstance<MyZalvaraHamburgerMenuFragment>().firstOrNull() }
        assertNotNull(menu())
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(menu())
        // The activity not finishing shows that back was taken by the fragment back stack.
        assertFalse(activity.isFinishing)
    }

    /**
     * Partner preferences and the contact filter open their pages as the main screen's navigator opens them; Matches
     * closes the menu and selects the main screen's matches tab.
     */
    @Test
    fun theOptionsOpenTheirPages() {
        prefs.setPreference("abc", "token")
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        activity.show(R.id.frame_container, MyZalvaraHamburgerMenuSource.CHAT)
        val menu = { activity.supportFragmentManager.fragments.filterIsInstance<MyZalvaraHamburgerMenuFragment>().firstOrNull() }
        // tap finds a row by its label. While the label is missing, it scrolls the list down 200
        // px per poll, or back to the top once it can scroll no further, so rows outside the
        // screen get laid out.
        fun tap(title: Int) {
            val text = activity.getString(title)
            fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            val row = await({
                menu()?.view?.let { view -> find(view) ?: view.findViewById<RecyclerView>(R.id.rvMyZalvara).run { if (canScrollVertically(1)) scrollBy(0, 200) else scrollToPosition(0); null } }
            }) { it != null }
            // Clicks the nearest ancestor with a click listener, as in the astro test.
            generateSequence(row!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        // Compares class names, with await draining started intents until the wanted one appears.
        fun opens(page: Class<*>) = assertEquals(page.name, await({ shadowOf(activity).nextStartedActivity?.component?.className }) { it == page.name })
        tap(R.string.myshaadi_os_event_partner_pref)
        opens(IxbeNorActivity::class.java)
        tap(R.string.myshaadi_os_event_contact_filters)
        opens(RensaToScreensActivity::class.java)
        tap(R.string.bottomnav_matches)
        // Matches is checked through the selected state of the main screen's matches view, and the
        // menu must then be gone.
        assertTrue(await({ activity.findViewById<View>(R.id.rlMatches).isSelected }) { it })
        assertNull(menu())
    }

    // The preference helper that an earlier test's application may hold (another member's).
    @Before
    fun freshPreferenceHelper() =
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, null)

    @After
    fun closeAndLogOut() {
        // Null-checked because main stays null when a test fails before building its activity.
        main?.pause()?.stop()?.destroy()
        prefs.getEditor().clear().commit()
    }
}
