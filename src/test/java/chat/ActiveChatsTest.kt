package chat

import android.os.Looper
import android.view.View
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartRunner

// A logged-in member opens the chat tab's Active page: it asks the server for the member's two buddy lists (the
// matches, the accepted members) through the profile store.
@RunWith(StartRunner::class)
class ActiveChatsTest {
    companion object {
        private val server = MockWebServer()
        @Volatile private var matches = ""
        @Volatile private var accepted = ""

        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = when {
                    request.path!!.startsWith("/api/buddylist/SH77") -> MockResponse().setBody(matches)
                    request.path!!.startsWith("/api/searches/SH77") -> MockResponse().setBody(accepted)
                    else -> MockResponse().setResponseCode(404)
                }
            }
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private var main: ActivityController<MainActivity>? = null

    private fun page(vararg profiles: String) = """{"profiles":[${profiles.joinToString(",")}],"paginator":{"page":1}}"""

    private fun openActivePage(): ActiveChatFragment {
        PreferenceUtil(app)
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        PreferenceUtil(app).getEditor().clear().putString("abc", "token-9").putString("logger_memberlogin", "SH77").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        main.findViewById<View>(R.id.rlChat).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ChatScreenContainerFragment
        tab.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        return tab.childFragmentManager.fragments.filterIsInstance<ActiveChatFragment>().single()
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 1..500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }

    /** With no profile in either list, once both have loaded, the page shows its empty view, not the list. */
    @Test
    fun emptyBuddyListsShowTheEmptyView() {
        matches = page()
        accepted = page()
        val view = openActivePage().requireView()
        idleUntil { view.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.recyclerView).visibility)
    }

    @After
    fun logOut() {
        main?.pause()?.stop()?.destroy()
        PreferenceUtil(app).getEditor().clear().commit()
    }
}
