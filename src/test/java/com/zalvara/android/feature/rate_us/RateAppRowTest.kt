/*
 * Starts MainActivity with a value stored under the "abc" preference and finds the rate-app row by
 * creating and binding every item of the RecyclerView in frame_container. It clicks the row and
 * checks that the started intent targets RateusDialogActivity. It then replays that intent into a
 * new RateusDialogActivity and checks that the rating sheet fragment is attached. The controller
 * is kept in a field so the @After method can tear MainActivity down, and the preferences are then
 * cleared so the stored value does not reach the next test.
 */
package com.zalvara.android.feature.rate_us

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.app_rating.v2.AppRatingBottomSheetDialog
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartRunner

/** The My Zalvara tab's rate-app row opens RateusDialogActivity, which shows the app-rating sheet. */
@RunWith(StartRunner::class)
class RateAppRowTest {

    /**
     * Held only so closeAndLogOut can pause, stop and destroy the activity. It stays null if the
     * test fails before building it, which is why the calls there are safe calls.
     */
    private var main: ActivityController<MainActivity>? = null
    private val prefs = PreferenceUtil(RuntimeEnvironment.getApplication())

    @Test
    fun theRateAppRowOpensTheRatingSheet() {
        prefs.setPreference("abc", "token")
        // MainActivity starts with the "abc" preference already set. SignUpToAccountTest finds the
        // member's access token under that same key after sign-up.
        val page = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = page.findViewById<ViewGroup>(R.id.frame_container).getChildAt(0) as RecyclerView
        val adapter = feed.adapter!!
        // Rows are created and bound by hand through the adapter rather than read from the
        // laid-out list, so rows that would be off screen are searched too. firstNotNullOf throws
        // if no row holds rl_rate_our_app.
        val row = (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(feed, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }.firstNotNullOf { it.findViewById<View>(R.id.rl_rate_our_app) }
        row.performClick()

        val intent = shadowOf(page).nextStartedActivity
        assertEquals(RateusDialogActivity::class.java.name, intent.component!!.className)
        val dialog = Robolectric.buildActivity(RateusDialogActivity::class.java, intent).also {
            // The theme is set on the activity before setup, that is, before its onCreate inflates
            // anything.
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        // Drains posted work so the sheet's fragment transaction has run before its tag is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.supportFragmentManager.findFragmentByTag("apprating_dialog") is AppRatingBottomSheetDialog)
    }

    @After
    fun closeAndLogOut() {
        main?.pause()?.stop()?.destroy()
        prefs.getEditor().clear().commit()
    }
}
