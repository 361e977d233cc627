/*
 * Checks whether ScreenshotDisabler sets FLAG_SECURE on an activity window for each value the
 * hidden-state holder carries. Every check builds a fresh activity, so a flag set by one launch
 * never carries into the next.
 */
package com.evvitix.helpers.screenshot_disable

import android.app.Activity
import android.app.Application
import android.view.WindowManager
import app.state2.HiddenStateImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screenshot toggle that the batch stores, as the base screens' launcher applies it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenshotDisablerTest {

    private fun secured(state: HiddenStateImpl): Boolean {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScreenshotDisabler(state).launch(activity)
        // Secured means the FLAG_SECURE bit is set in the window's layout-param flags after
        // launch.
        return activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
    }

    @Test
    fun screensAreSecuredUntilTheToggleArrivesAndFollowIt() {
        val state = HiddenStateImpl()
        // Before any setHidden call the screen is secured. Passing true lifts the flag, and
        // passing false sets it again.
        assertEquals(true, secured(state))
        state.setHidden(true)
        assertEquals(false, secured(state))
        state.setHidden(false)
        assertEquals(true, secured(state))
    }
}
