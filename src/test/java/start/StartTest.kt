/*
 * Drives the app's start under StartRunner. It checks the splash's sign-in buttons, its login tap,
 * the logged-in route from the splash to MainActivity, the bottom tabs with back handling, and the
 * redirect of a logged-out visit back to the splash. Each test starts logged out because the
 * preferences are cleared first, and only tests that set the "abc" preference reach the main
 * screen. Every activity made through start() is recorded so that teardown can pause, stop and
 * destroy it.
 */
package start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalvara.android.data.preference.PreferenceUtil
import com.gujaratishaadi.android.R
import com.zalvara.android.MyApplication
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.home_screen.presentation.home.viewmodel.IHomeViewModel
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(StartRunner::class)
class StartTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds every controller made by start(), in creation order, for teardown.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * With a null intent Robolectric builds a default intent for the type.
     */
    private fun <T : android.app.Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    @After
    fun closeScreens() {
        // Stopping clears the screens' isActive flags, which outlive one test.
        started.forEach { it.pause().stop().destroy() }
    }

    @Before
    fun loggedOut() {
        // PreferenceUtil keeps its preferences in a static field, which outlives one test's application.
        PreferenceUtil(app).getEditor().clear().commit()
    }

    @Test
    fun splashShowsItsSignInOptions() {
        // No "abc" preference is set here, so the splash stays and shows its options, as the last
        // assertion checks.
        val splash = start(AchievementSplashActivity::class.java)
        assertTrue(splash.application is MyApplication)
        val texts = texts(splash.window.decorView)
        assertTrue(texts.containsAll(listOf("Login", "Sign Up Free", "Continue with Google", "Continue with Mobile Number")))
        assertFalse(splash.isFinishing)
    }

    @Test
    fun loginTapOpensTheLoginScreen() {
        val splash = start(AchievementSplashActivity::class.java)
        splash.btn_morph_login.performClick()
        assertEquals(NewLoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun loggedInMemberLandsOnTheMainScreen() {
        // With this preference the splash finishes and forwards to MainActivity instead of showing
        // its options.
        PreferenceUtil(app).setPreference("abc", "token")
        val splash = start(AchievementSplashActivity::class.java)
        val next = shadowOf(splash).nextStartedActivity
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Passing the splash's own intent lets MainActivity start as the splash asked.
        val main = start(MainActivity::class.java, next)
        assertFalse(main.isFinishing)
        assertTrue(texts(main.window.decorView).containsAll(listOf("My Zalvara", "Matches", "Inbox", "Chat", "Premium")))
        assertEquals(IHomeViewModel.BottomNavigation.MyZalvara, main.homeActivityDelegate.bottomNavigation().selectedTab())
    }

    @Test
    fun aTabTapSelectsItAndBackReturnsToTheFirstTabThenLeaves() {
        PreferenceUtil(app).setPreference("abc", "token")
        val main = start(MainActivity::class.java)
        val tabs = main.homeActivityDelegate.bottomNavigation()
        main.findViewById<View>(R.id.rlChat).performClick()
        assertEquals(IHomeViewModel.BottomNavigation.Chat, tabs.selectedTab())
        assertTrue(main.findViewById<View>(R.id.tvChat).isSelected)
        assertFalse(main.findViewById<View>(R.id.tvMyZalvara).isSelected)

        // The first back only returns to tab position 0 and keeps the activity. The second back,
        // from the first tab, finishes it.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, tabs.selectedTabPosition())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun loggedOutMemberIsSentFromTheMainScreenToTheSplash() {
        // Started with no "abc" preference. The ACTION_VIEW action lets the test check that the
        // redirect keeps the incoming action.
        val main = start(MainActivity::class.java, Intent(Intent.ACTION_VIEW))
        assertTrue(main.isFinishing)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AchievementSplashActivity::class.java.name, next.component?.className)
        assertEquals(Intent.ACTION_VIEW, next.action)
    }

    /**
     * Depth-first, so empty and hidden TextViews are included. The callers use containsAll, which
     * ignores order and extra texts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
