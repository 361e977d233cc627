/*
 * Builds MainActivity with a stored session and a given mobile flag. It then finds the
 * complete-your-profile row in the feed that is the frame container's first child, binds that row
 * by hand and collects every text in it. The two tests differ only in the flag. @After tears the
 * activity down and clears all preferences, so the next test starts with none.
 */
package feature.completeprofile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartRunner

/** The My Zalvara tab's complete-your-profile card asks a member to verify the mobile only when is_mobile_varified is "N". */
@RunWith(StartRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class VerifyMobileRowTest {
    private var main: ActivityController<MainActivity>? = null
    // The app's own instance: getInstance would keep the preferences of an earlier test's application.
    private val prefs = PreferenceUtil(RuntimeEnvironment.getApplication())

    /**
     * Walks the tree depth-first in child order. A Button is a TextView, so button labels are
     * included.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the complete-your-profile card, as the tab binds it for a member whose mobile flag is [flag]. */
    private fun cardTexts(flag: String): List<String> {
        // Both preferences are written before the activity is built, so they are in place when the
        // tab first binds.
        prefs.setPreference("abc", "token")
        prefs.setPreference("is_mobile_varified", flag)
        val page = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
            .findViewById<ViewGroup>(R.id.frame_container)
        shadowOf(Looper.getMainLooper()).idle()
        val feed = page.getChildAt(0) as RecyclerView
        val adapter = feed.adapter!!
        // The row is found by using its layout id as the view type; first throws if the feed has
        // no such row.
        val i = (0 until adapter.itemCount).first { adapter.getItemViewType(it) == R.layout.menu_complete_your_profile }
        // The holder is created and bound directly, without waiting for the RecyclerView to lay
        // out that position.
        val card = adapter.createViewHolder(feed, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        // Measured at an exact 1080-pixel width with unbounded height, then laid out at the
        // measured height.
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        card.layout(0, 0, 1080, card.measuredHeight)
        return texts(card)
    }

    /**
     * Read on each use from the current application's resources.
     */
    private val verifyRow get() = RuntimeEnvironment.getApplication().getString(R.string.myshaadi_complete_profile_mobile_verify)

    @Test
    fun a_aVerifiedMobileGetsNoVerifyRow() = assertEquals(false, verifyRow in cardTexts("Y"))

    @Test
    fun b_anUnverifiedMobileGetsTheVerifyRow() = assertEquals(true, verifyRow in cardTexts("N"))

    @After
    fun closeAndLogOut() {
        main?.pause()?.stop()?.destroy()
        prefs.getEditor().clear().commit()
    }
}
