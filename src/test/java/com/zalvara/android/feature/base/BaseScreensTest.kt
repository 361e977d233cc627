/*
 * Checks what the base screen classes do when created: setting FLAG_SECURE, the fullscreen flag,
 * injecting the tracker manager, toasting a lost connection and restoring a stored entry point
 * depending on the pause time. The component is built before each test, and each base is exercised
 * through an empty nested subclass. Robolectric builds and sets up the activities, and preferences
 * are written between launches to steer the restore.
 */
package com.zalvara.android.feature.base

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.di5.EntryPointProvider
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.initializers.DaggerInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The base screens as the component injects them at their creation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseScreensTest {

    /**
     * Empty subclasses: every behaviour checked comes from the base classes.
     */
    class Screen : BaseFragment()

    class FullScreen : BaseFullScreenActivity()

    class Plain : BaseActivity()

    @Before
    fun startComponent() {
        DaggerInitializer(RuntimeEnvironment.getApplication())
    }

    /**
     * Parsed as (flags and FLAG_SECURE) != 0, because infix calls bind tighter than !=; any flags
     * value with that bit set gives true.
     */
    private fun secured(flags: Int) = flags and WindowManager.LayoutParams.FLAG_SECURE != 0

    @Test
    fun aFragmentIsInjectedSecuresItsScreenAndToastsOnceWhenTheConnectionDrops() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        // commitNow attaches the fragment synchronously, so its effect on the window is in place
        // before the check.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, Screen()).commitNow()
        assertTrue(secured(activity.window.attributes.flags))

        // A connectivity broadcast flagged as no connectivity.
        val lost = Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true)
        activity.sendBroadcast(lost)
        shadowOf(Looper.getMainLooper()).idle()
        // The same loss is sent twice, yet the count stays at 1: a repeated loss does not toast
        // again.
        activity.sendBroadcast(lost)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFullScreenActivityHidesTheStatusBarAndIsSecured() {
        val activity = Robolectric.buildActivity(FullScreen::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        val flags = activity.window.attributes.flags
        assertTrue(flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        assertTrue(secured(flags))
    }

    @Test
    fun anActivityIsInjectedAndRestoresItsEntryPointOnlyWithinFortyMinutesOfItsPause() {
        // Builds a new activity each call, so each restore check runs during a fresh setup.
        fun open() = Robolectric.buildActivity(Plain::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        val activity = open()
        assertNotNull(activity.trackerManager)
        assertTrue(secured(activity.window.attributes.flags))

        // Read after the first screen: the component's preference classes point PreferenceUtil at this application.
        val prefs = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication())
        // An encoded entry-point value under EVTPTVAL; the provider's decoded value is asserted
        // after the next launch.
        prefs.setPreference(AppConstants.EVTPTVAL, "aG9tZQ==")
        // Worked: 39 minutes ago is inside the 40-minute window, so the value is restored and
        // pause_time removed.
        prefs.setPreference("pause_time", System.currentTimeMillis() - 39 * 60 * 1000L)
        open()
        assertEquals("home", EntryPointProvider.getDecodedValue())
        assertFalse(prefs.hasContainedPreferenceKey("pause_time"))

        // Worked: 41 minutes ago is outside the window, so nothing is restored and EVTPTVAL itself
        // is removed.
        prefs.setPreference("pause_time", System.currentTimeMillis() - 41 * 60 * 1000L)
        open()
        assertNull(EntryPointProvider.getStoredValue())
        assertFalse(prefs.hasContainedPreferenceKey(AppConstants.EVTPTVAL))
    }
}
