/*
 * Builds MainActivity from the splash's started intent, then feeds it a RESULT_CANCELED result
 * with no data for request code 20000. It checks that the bottom navigation then selects the
 * Matches tab. close() runs the lifecycle down and clears the preferences.
 */
package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.feature.home_screen.presentation.home.viewmodel.IHomeViewModel.BottomNavigation
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(StartRunner::class)
class HomeViewModelTest {

    private val prefs get() = PreferenceUtil(RuntimeEnvironment.getApplication())
    private var controller: ActivityController<MainActivity>? = null

    /** A page's result comes back to the main screen through the component's HomeViewModel: the more-matches result opens the Matches tab. */
    @Test
    fun aMoreMatchesResultSelectsTheMatchesTab() {
        prefs.setPreference("abc", "token")
        val splash = Robolectric.buildActivity(AchievementSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .also { controller = it }.setup().get()
        val page = Intent(main, MainActivity::class.java)
        // receiveResult looks up the request that was started with an equal intent, so the same
        // page intent goes to both calls.
        main.startActivityForResult(page, 20000)
        shadowOf(main).receiveResult(page, Activity.RESULT_CANCELED, null)
        // Idling runs the posted result handling before the selected tab is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BottomNavigation.Matches, main.homeActivityDelegate.bottomNavigation().selectedTab())
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        prefs.getEditor().clear().commit()
    }
}
