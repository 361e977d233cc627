/*
 * Opens the plans activity in Robolectric with the consumption fragment over its content, then
 * checks the wording and the close action. open writes the renewal flag to preferences before the
 * activity is built, since that flag picks the page's wording. The fragment is committed with
 * commitNow and the main looper is drained, so its views are filled before any lookup.
 */
package com.zalvara.payments.screens.consumption_screen

import android.os.Looper
import android.widget.TextView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

/**
 * The consumption payment page in the plans screen, filled by the payments component: a free member is asked to
 * upgrade, a member renewing a lapsed membership to renew; its close icon ends the plans screen.
 */
@RunWith(StartRunner::class)
class ConsumptionFlowTest {

    private fun open(renewing: Boolean): ProductsAndPaymentsActivity {
        PreferenceUtil(RuntimeEnvironment.getApplication()).setPreference("is_renew_membership", renewing)
        val screen = Robolectric.buildActivity(ProductsAndPaymentsActivity::class.java).setup().get()
        // Added to android.R.id.content, the activity's own content frame, not to the activity's
        // fragment container.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, ConsumptionFlowFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun aFreeMemberIsAskedToUpgradeAndCloseEndsTheScreen() {
        val screen = open(renewing = false)

        assertEquals("Upgrade to Premium!", screen.findViewById<TextView>(R.id.text_secondary).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.text_primary).text.toString().contains("Zalvara.com"))
        // The icon is looked up on the activity. isFinishing is true only if the click ended the
        // activity itself, not just the fragment.
        screen.findViewById<android.view.View>(R.id.icon_view).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aLapsedMemberIsAskedToRenew() {
        val screen = open(renewing = true)

        assertEquals("Renew your Premium Membership!", screen.findViewById<TextView>(R.id.text_secondary).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.text_primary).text.toString().startsWith("Your Premium Membership on Zalvara.com has ended"))
    }
}
