/*
 * Hosts the onboarding bottom sheet in a bare AppCompatActivity under a plain Application. It
 * checks the sheet's heading and one feature card, then clicks its plans button and expects the
 * sheet to be gone from the fragment manager.
 */
package com.zalvara.payments.screens.pp1

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R
import com.zalvara.payments.screens.pp1.ui.contextual_pitch.ContextualPaymentOnboardingBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The onboarding pitch over the plans page shows what Premium adds; viewing the plans closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContextualPaymentOnboardingTest {

    @Test
    fun thePitchShowsPremiumsFeaturesAndViewPlansLeavesItForThePlans() {
        val plans = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The MaterialComponents theme is set on the activity before setup, so the sheet's
            // Material views can inflate in this bare host.
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        val sheet = ContextualPaymentOnboardingBottomSheet()
        plans.supportFragmentManager.beginTransaction().add(sheet, "contextual_pitch").commitNow()
        // Draining the main looper runs the sheet's pending work, so requireView returns its
        // views. The same drain after the click lets the dismissal finish before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle()

        val view = sheet.requireView()
        assertEquals("Get Premium", view.findViewById<TextView>(R.id.headingTextView).text.toString())
        assertEquals("Video calls", (view.findViewById<android.view.ViewGroup>(R.id.videoCallsCardView).getChildAt(0) as TextView).text.toString())
        view.findViewById<TextView>(R.id.btnViewPlans).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(plans.supportFragmentManager.findFragmentByTag("contextual_pitch"))
    }
}
