/*
 * Starts PowerOptimizeLayerActivity with an explicit intent and reaches the
 * PowerOptimizationDialogFragment it shows, looked up by the class's simple name as its tag. Each
 * test clicks a view in the dialog and idles the main looper, so any resulting start or finish has
 * happened before the asserts.
 */
package com.zalvara.android.feature.stoppage.power_optimize

import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The test runs on a plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PowerOptimizeLayerTest {

    // Started the way BatteryOptimizationHandler starts it for a battery-optimisation campaign.
    private fun startLayer() = Robolectric.buildActivity(
        PowerOptimizeLayerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PowerOptimizeLayerActivity::class.java)
    ).setup().also { ShadowLooper.idleMainLooper() }

    /**
     * Returns null when no fragment has that tag; the tests unwrap it with !!.
     */
    private fun dialogOf(activity: PowerOptimizeLayerActivity) =
        activity.supportFragmentManager.findFragmentByTag(PowerOptimizationDialogFragment::class.java.simpleName) as PowerOptimizationDialogFragment?

    @Test
    fun changeSettingsOpensTheBatteryOptimisationListAndClosesTheLayer() {
        val activity = startLayer().get()
        val dialog = dialogOf(activity)!!
        val view = dialog.requireView()
        assertEquals("Get every message on time", view.findViewById<TextView>(com.gujaratishaadi.android.R.id.header).text.toString())

        // Clicking the title view acts as the change-settings action.
        view.findViewById<TextView>(com.gujaratishaadi.android.R.id.title).performClick()
        ShadowLooper.idleMainLooper()

        // nextStartedActivity removes the intent it returns from the started list.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closingOrTickingDoNotShowAgainOpensNothing() {
        val activity = startLayer().get()
        val view = dialogOf(activity)!!.requireView()

        // The box is ticked before closing, and the test checks only that nothing is started and
        // that the layer finishes.
        view.findViewById<android.widget.CheckBox>(com.gujaratishaadi.android.R.id.checkbox).isChecked = true
        view.findViewById<android.view.View>(com.gujaratishaadi.android.R.id.btnClose).performClick()
        ShadowLooper.idleMainLooper()

        // Null means no intent was started at all.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
