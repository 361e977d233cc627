/*
 * Shows tooltips built by BalloonUtils over an anchor view in a Robolectric activity and checks
 * how they react. One test covers the touch catcher from handleToolTipDismiss, which should close
 * its balloon and call the dismiss listener once when cancelled. The other covers the blue tick
 * tooltip: which proof lines appear, the clickable Govt. ID link, and a call to action shown only
 * while the stored verification details are not verified. The main looper is idled after each step
 * that posts work, so the views and dismissals being asserted are current.
 */
package com.zalvara.android.utils.tool_tip

import android.app.Application
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R
import com.skydoves.balloon.OnBalloonDismissListener
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The tooltips that profile cards and the refine bar show through BalloonUtils. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BalloonUtilsTest {

    /**
     * JUnit builds a new test object for each test, so every test gets its own activity. The
     * activity is themed before setup() so AppCompat views can inflate.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }.setup().get()
    /**
     * The 120 by 120 anchor is placed in the content view and the looper is idled so it is laid
     * out before any balloon is aligned to it.
     */
    private val anchor = View(activity).also {
        activity.setContentView(FrameLayout(activity).apply { addView(it, 120, 120) })
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theNextTouchOutsideClosesTheTooltipAndReportsItOnce() {
        val balloon = BalloonUtils.getCustomBalloonForMatchesAutoBottom(activity)
        balloon.showAlignBottom(anchor)
        idle()
        var reported = 0

        // The catcher is what the test drives through isShowing and cancel. The balloon stays
        // showing until the catcher is cancelled.
        val catcher = BalloonUtils.handleToolTipDismiss(activity, balloon, OnBalloonDismissListener { reported++ })
        assertTrue(catcher.isShowing)
        assertTrue(balloon.isShowing)

        catcher.cancel()
        idle()

        assertFalse(balloon.isShowing)
        // Exactly one report is expected for the single cancel.
        assertEquals(1, reported)
    }

    @Test
    fun blueTickTooltipListsTheProofsLinksTheGovtIdAndOffersTheTickOnlyWhileNotVerified() {
        val preferences = AppPreferenceHelper.getInstance(activity)
        // The tooltip reads the verification state from these preferences, so it is stored before
        // the balloon is built. NotPaidDetails should leave the call to action visible.
        preferences.saveBlueTickVerificationDetails(BlueTickVerificationDetails.NotPaidDetails)
        val clicks = mutableListOf<String>()

        val balloon = BalloonUtils.getBlueTickVerifiedProfileBalloon(
            activity, listOf("Govt. ID verified", "Photo verified"),
            govtIdClick = { clicks += "govt id" }, ctaClick = { clicks += "cta" }
        )
        balloon.showAlignBottom(anchor)
        idle()
        val view = balloon.getContentView()
        val first = view.findViewById<TextView>(R.id.verified_proof_1)
        val cta = view.findViewById<TextView>(R.id.getYourBlueTickCta)

        // Govt. ID verified is reworded to verified Govt. ID* with a clickable span running from
        // the Govt. ID part to the end. Other proofs keep their text, and unused proof slots are
        // hidden.
        assertEquals("verified Govt. ID*", first.text.toString())
        assertEquals("Photo verified", view.findViewById<TextView>(R.id.verified_proof_2).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.verified_proof_3).visibility)
        val link = (first.text as Spanned).getSpans(0, first.text.length, ClickableSpan::class.java).single()
        assertEquals("Govt. ID*", first.text.subSequence((first.text as Spanned).getSpanStart(link), first.text.length).toString())
        // The span is clicked directly rather than through a touch. The CTA click should then be
        // recorded second and close the balloon once the looper runs.
        link.onClick(first)
        assertEquals(View.VISIBLE, cta.visibility)
        assertEquals("Get your blue tick", cta.text.toString())
        cta.performClick()
        idle()
        assertEquals(listOf("govt id", "cta"), clicks)
        assertFalse(balloon.isShowing)

        // With VerifiedDetails the call to action is hidden and ctaClick can be left out. The
        // content view is read without showing the balloon.
        preferences.saveBlueTickVerificationDetails(BlueTickVerificationDetails.VerifiedDetails)
        val verified = BalloonUtils.getBlueTickVerifiedProfileBalloon(activity, listOf("Photo verified"), govtIdClick = {})
        assertEquals(View.GONE, verified.getContentView().findViewById<View>(R.id.getYourBlueTickCta).visibility)
        assertEquals("Photo verified", verified.getContentView().findViewById<TextView>(R.id.verified_proof_1).text.toString())
    }
}
