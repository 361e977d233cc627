/*
 * Shows a tooltip on a laid-out view inside an AppCompat activity, reads the popup Robolectric
 * recorded last, and taps the balloon wrapper to close it. The tooltip gets its text, a 3000 ms
 * duration and a dismissal callback. After one tap the popup is gone and the callback has run
 * twice, matching the two reporting paths the test name describes.
 */
package app.ui.tooltip

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TooltipExtensionsTest {

    @Test
    fun tooltipShowsTheTextAndATapClosesItReportingFromBothCallbacks() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, because AppCompat views need an AppCompat theme when the
        // activity creates them.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor, 120, 120) })
        // Runs pending main-looper work so the anchor is attached and laid out before the tooltip
        // is shown.
        shadowOf(Looper.getMainLooper()).idle()
        var dismissals = 0

        anchor.showTooltip("Swipe to see more", 3000L) { dismissals++ }
        shadowOf(Looper.getMainLooper()).idle()

        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val content = popup.contentView
        assertEquals("Swipe to see more", content.findViewById<TextView>(R.id.txt_message).text.toString())

        content.findViewById<View>(com.skydoves.balloon.R.id.balloon_wrapper).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(popup.isShowing)
        assertEquals(2, dismissals)
    }
}
