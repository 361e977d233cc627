/*
 * Sends LandingAction events to MainActivity's homeActivityDelegate through handleUiEvent and
 * checks what each causes. Skip and Pause start AchievementSplashActivity, Load asks a
 * FakeAppUpdateManager for an update, and Back leaves the activity open on its tab. Each test
 * builds the activity through main(), which stores "token" under "abc" and keeps the controller.
 * close() then runs the lifecycle down and clears the preferences.
 */
package start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.home.LandingAction
import app.home.ui.handleUiEvent
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.app_update.in_app_update_manager.InAppUpdateManager
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(StartRunner::class)
class HomeEventsTest {

    private val prefs get() = PreferenceUtil(RuntimeEnvironment.getApplication())
    /**
     * Stays null if a test never calls main(), and close() then only clears the preferences.
     */
    private var controller: ActivityController<MainActivity>? = null

    private fun main(intent: Intent? = null): MainActivity {
        // Written before the activity is built, so its setup already sees the stored value.
        prefs.setPreference("abc", "token")
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { controller = it }.setup().get()
    }

    /** Log-out ends the member's session and opens the splash; Pause opens it with the launch's action and data. */
    @Test
    fun logOutAndPauseOpenTheSplash() {
        val main = main(Intent(Intent.ACTION_VIEW, Uri.parse("zalvara://inbox")))
        // After Skip the splash must start and the "abc" preference must be gone.
        main.homeActivityDelegate.handleUiEvent(LandingAction.Skip)
        assertEquals(AchievementSplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertNull(prefs.getPreference("abc"))

        // Pause's started intent must carry the action and data of the intent MainActivity was
        // launched with.
        main.homeActivityDelegate.handleUiEvent(LandingAction.Pause)
        val splash = shadowOf(main).nextStartedActivity
        assertEquals(AchievementSplashActivity::class.java.name, splash.component?.className)
        assertEquals(Intent.ACTION_VIEW, splash.action)
        assertEquals("zalvara://inbox", splash.dataString)
    }

    /** Load checks Play for an update: none leaves the screen as it is, an available one starts the immediate update. */
    @Test
    fun loadStartsTheUpdateOnlyWhenOneIsAvailable() {
        val main = main()
        // Play Core's testing fake, which reports no update until setUpdateAvailable is called.
        val play = FakeAppUpdateManager(main)
        main.homeActivityDelegate.inAppUpdateManager = InAppUpdateManager(main, play)
        main.homeActivityDelegate.handleUiEvent(LandingAction.Load)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(play.isImmediateFlowVisible)

        // Reports an available update with version code 2, so the second Load is expected to show
        // the immediate flow.
        play.setUpdateAvailable(2)
        main.homeActivityDelegate.handleUiEvent(LandingAction.Load)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(play.isImmediateFlowVisible)
    }

    /** Back is what the home counts' refresh sends after each fetch: the main screen stays open on its tab. */
    @Test
    fun theCountsRefreshKeepsTheMainScreenOpen() {
        val main = main()
        // Tab 2 is selected first so that Back can be checked not to change the selection.
        main.homeActivityDelegate.bottomNavigation().select(2)
        main.homeActivityDelegate.handleUiEvent(LandingAction.Back)
        assertEquals(2, main.homeActivityDelegate.bottomNavigation().selectedTabPosition())
        main.homeActivityDelegate.bottomNavigation().select(0)
        // Back on the first tab must still not finish the activity.
        main.homeActivityDelegate.handleUiEvent(LandingAction.Back)
        assertFalse(main.isFinishing)
    }

    @After
    fun close() {
        // The safe calls skip the teardown when no activity was built.
        controller?.pause()?.stop()?.destroy()
        prefs.getEditor().clear().commit()
    }
}
