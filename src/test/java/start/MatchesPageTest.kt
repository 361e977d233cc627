package start

import android.os.Bundle
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.main.MainActivity
import app.matches.tabs.ProfileTabsPagerAdapter
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(StartRunner::class)
class MatchesPageTest {

    private var main: ActivityController<MainActivity>? = null

    /** The Matches tab's page, made as MainFragmentFactory makes it and put where FragmentNavigator puts pages. */
    @Test
    fun theMatchesPageShowsItsTabBarOverItsPager() {
        PreferenceUtil(RuntimeEnvironment.getApplication()).setPreference("abc", "token")
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        val page = ProfileListContainerFragment().apply { arguments = Bundle().apply { putString("tab_name", TAB.MATCHES.toString()) } }
        main.supportFragmentManager.beginTransaction().replace(R.id.frame_container, page, "current_fragment").commitNow()

        assertSame(page.view, main.findViewById<android.view.ViewGroup>(R.id.frame_container).getChildAt(0))
        assertTrue(page.binding.viewPager.adapter is ProfileTabsPagerAdapter)
    }

    @After
    fun closeAndLogOut() {
        // Stopping clears the screen's isActive flags, which outlive one test.
        main?.pause()?.stop()?.destroy()
        // PreferenceUtil keeps its preferences in a static field, which outlives one test's application.
        PreferenceUtil(RuntimeEnvironment.getApplication()).getEditor().clear().commit()
    }
}
