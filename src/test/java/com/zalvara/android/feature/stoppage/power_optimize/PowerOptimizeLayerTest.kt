package com.zalvara.android.feature.stoppage.power_optimize

import android.app.Application
import android.provider.Settings
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.gujaratishaadi.android.R

// MyApplication is not in the build yet (build/excluded/P1.txt), so the test runs on a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PowerOptimizeLayerTest {

    private fun showLayer() = Robolectric.buildActivity(PowerOptimizeLayerActivity::class.java).setup().get().also {
        ShadowLooper.idleMainLooper()
    }

    private fun dialogOf(activity: PowerOptimizeLayerActivity) =
        activity.supportFragmentManager.findFragmentByTag(PowerOptimizationDialogFragment::class.java.simpleName)
            as PowerOptimizationDialogFragment

    @Test
    fun changeSettingsOpensTheBatteryOptimisationListAndClosesTheLayer() {
        val activity = showLayer()
        val view = dialogOf(activity).requireView()
        assertEquals("Change settings", view.findViewById<TextView>(R.id.title).text.toString())

        view.findViewById<TextView>(R.id.title).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeLeavesWithoutOpeningSettings() {
        val activity = showLayer()
        dialogOf(activity).requireView().findViewById<android.view.View>(R.id.btnClose).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
