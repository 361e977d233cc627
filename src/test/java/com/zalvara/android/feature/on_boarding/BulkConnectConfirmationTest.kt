/*
 * Robolectric test of the bulk-connect confirmation bottom sheet, hosted on a plain
 * FragmentActivity. show builds the sheet, wires both callbacks and runs the main looper until the
 * sheet is laid out. The test then checks the title for a count and for select-all. It also checks
 * the callback timing by stepping the looper's clock.
 */
package com.zalvara.android.feature.on_boarding

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.on_boarding.layers.BulkOnBoardingConnectAllConfirmationBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The onboarding's bulk-connect confirmation sheet: its title from the count or select-all, the confirm button's exit
// animation then the confirmation and dismissal, the cancel button's at once.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BulkConnectConfirmationTest {

    /**
     * The Material theme is set before setup so that the sheet's views inflate under it.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java)
        .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
        .setup().get()

    /**
     * Running the main looper after show lets the sheet attach its view before the test reads it.
     */
    private fun show(count: Int, selectAll: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) =
        BulkOnBoardingConnectAllConfirmationBottomSheetDialog.newInstance(count, selectAll).also {
            it.onConfirm = onConfirm; it.onCancel = onCancel
            it.show(host.supportFragmentManager, "bulk")
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun confirmWaitsForTheAnimationAndCancelClosesAtOnce() {
        var events = listOf<String>()
        val sheet = show(12, false, { events = events + "confirm" }, { events = events + "cancel" })
        assertEquals("Confirm connects to 12 matches", sheet.requireView().findViewById<TextView>(R.id.titleView).text)
        // negativeButton fires onConfirm. Nothing happens after 1000 ms, and the confirm lands by
        // 3000 ms in total.
        sheet.binding.negativeButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(listOf<String>(), events)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(listOf("confirm"), events)
        // After confirming, no fragment is left on the host.
        assertTrue(host.supportFragmentManager.fragments.isEmpty())

        val all = show(40, true, { events = events + "confirm" }, { events = events + "cancel" })
        // With select-all on, the title comes from a fixed string resource rather than the count.
        assertEquals(host.getString(R.string.confirm_connects_to_matches), all.binding.titleView.text)
        all.binding.positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // positiveButton fires onCancel once queued tasks run, with no clock advance needed.
        assertEquals(listOf("confirm", "cancel"), events)
        assertTrue(host.supportFragmentManager.fragments.isEmpty())
    }
}
