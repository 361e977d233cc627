/*
 * Calls FragmentNavigator directly on a running MainActivity and checks that the frame then holds
 * NetworkNotAvailableFragment showing the internet-unavailable text. The token under "abc" lets
 * the activity start for a signed-in member, and close tears down the activity and clears the
 * preferences afterwards.
 */
package app.navigation3

import android.os.Looper
import android.widget.TextView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.main.NetworkNotAvailableFragment
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartRunner

/** The main screen's navigator puts the no-network page in its frame. */
@RunWith(StartRunner::class)
class NetworkUnavailableTest {

    private var main: ActivityController<MainActivity>? = null
    private val prefs = PreferenceUtil(RuntimeEnvironment.getApplication())

    @Test
    fun theNavigatorShowsTheNoNetworkPage() {
        prefs.setPreference("abc", "token")
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        // A navigator built on the live activity, so it places its page in that activity's
        // frame_container.
        FragmentNavigator(activity).showNetworkUnavailable()
        // Idling runs any fragment transaction still pending before the frame is read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(R.id.frame_container)
        assertEquals(NetworkNotAvailableFragment::class.java, page?.javaClass)
        // The page's root view is expected to be the TextView itself; the cast fails if the layout
        // wraps it.
        assertEquals(activity.getString(R.string.toast_internet_unavailable), (page!!.requireView() as TextView).text.toString())
    }

    @After
    fun close() {
        // Nothing runs when no activity was built; the clear then removes the token for later
        // tests.
        main?.pause()?.stop()?.destroy()
        prefs.getEditor().clear().commit()
    }
}
