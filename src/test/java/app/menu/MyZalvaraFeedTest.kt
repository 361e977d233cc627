package app.menu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.account_settings.presentation.activity.AccountSettingsActivity
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartRunner

/** The My Zalvara tab lists DashboardEpoxyController's feed: header, complete-your-profile card, settings, footer. */
@RunWith(StartRunner::class)
class MyZalvaraFeedTest {

    private var main: ActivityController<MainActivity>? = null
    private val prefs = PreferenceUtil(RuntimeEnvironment.getApplication())

    /** Opens the app on the My Zalvara tab; answers the feed's rows, each bound and laid out. */
    private fun openTab(): ViewGroup {
        prefs.setPreference("abc", "token")
        val page = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
            .findViewById<ViewGroup>(R.id.frame_container)
        shadowOf(Looper.getMainLooper()).idle()
        val feed = page.getChildAt(0) as RecyclerView
        val adapter = feed.adapter!!
        return FrameLayout(page.context).apply {
            (0 until adapter.itemCount).forEach { i ->
                val row = adapter.createViewHolder(feed, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
                row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                row.layout(0, 0, 1080, row.measuredHeight)
                addView(row)
            }
        }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A logged-in member opening the app sees the header, the settings rows and the rate-app row. */
    @Test
    fun theTabShowsTheFeedRows() {
        val page = openTab()
        assertNotNull(page.findViewById<View>(R.id.tv_edit_profile))
        val shown = texts(page)
        val ctx = page.context
        listOf(R.string.myshaadi_os_event_partner_pref, R.string.myshaadi_os_event_contact_filters,
            R.string.myshaadi_os_event_account_settings, R.string.myshaadi_os_event_help_support,
            R.string.myshaadi_os_event_rate_app).forEach { assertTrue(ctx.getString(it) in shown) }
    }

    /** The settings list's account-settings row opens the member's settings, as the hamburger menu's entry does. */
    @Test
    fun theAccountSettingsRowOpensTheSettings() {
        val page = openTab()
        val title = page.context.getString(R.string.myshaadi_os_event_account_settings)
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        all(page).first { it.hasOnClickListeners() && title in texts(it) }.performClick()
        assertEquals(AccountSettingsActivity::class.java.name, shadowOf(main!!.get()).nextStartedActivity.component?.className)
    }

    @After
    fun closeAndLogOut() {
        main?.pause()?.stop()?.destroy()
        prefs.getEditor().clear().commit()
    }
}
