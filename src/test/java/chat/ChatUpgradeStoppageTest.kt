/*
 * Runs MainActivity under Robolectric against a mock web server that answers member SH7's
 * experiments request with bucket B, then checks the page the Chat tab shows and where its Update
 * now button leads. The companion starts the server once for the class and points the app at it
 * through the api.base.url system property, so the property is set before any activity is built
 * and cleared after all tests. The test stores a token and login for SH7, empties the experiment
 * store, and waits until the bucket is stored before it opens the tab.
 */
package chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.WelviLixFragment
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

/**
 * The chat upgrade stoppage: a member whom the backend's experiments put in the stoppage's bucket B finds, on the
 * Chat tab, the stoppage (WelviLixFragment) in place of the chat page; its Update now opens the app's store page.
 */
@RunWith(StartRunner::class)
class ChatUpgradeStoppageTest {

    companion object {
        private val api = MockWebServer()

        @BeforeClass @JvmStatic
        fun standIn() {
            api.dispatcher = object : Dispatcher() {
                // Only paths starting with /api/config/ab-exp/SH7 get the bucket B body; every
                // other request gets a 404.
                override fun dispatch(request: RecordedRequest) =
                    if (request.path!!.startsWith("/api/config/ab-exp/SH7")) MockResponse().setBody("""{"campaigns":{"chat_upgrade_stoppage":{"bucket":"B"}}}""")
                    else MockResponse().setResponseCode(404)
            }
            api.start()
            System.setProperty("api.base.url", api.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            api.shutdown()
            System.clearProperty("api.base.url")
        }
    }

    @Test
    fun bucketBShowsTheStoppageOnTheChatTabAndUpdateOpensTheStore() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceUtil(app)
        prefs.setPreference("abc", "T1")
        prefs.setPreference(PreferenceUtil.MEMBER_LOGIN, "SH7")
        val helper = AppPreferenceHelper.getInstance(app)
        helper.memberInfo = helper.memberInfo.apply { memberLogin = "SH7" }
        val stored = app.getSharedPreferences("experimentStore", 0)
        // Committed empty, so a bucket stored by an earlier run cannot satisfy the wait below.
        stored.edit().clear().commit()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The login refresh asks the member's experiments; the chat tab reads the stored bucket when it is opened.
        val until = System.currentTimeMillis() + 20_000
        // Each pass idles the main looper so posted work runs, then sleeps 50 ms; after 20 seconds
        // with no stored campaign the test fails.
        while (!stored.getString("experimentData", "")!!.contains("chat_upgrade_stoppage")) {
            if (System.currentTimeMillis() > until) fail("no experiments stored")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        main.findViewById<View>(R.id.rlChat).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The cast throws if the frame holds any page other than the stoppage.
        val page = main.supportFragmentManager.findFragmentById(R.id.frame_container) as WelviLixFragment
        val view = page.requireView()
        assertEquals(app.getString(R.string.chat_upgrade_title), view.findViewById<TextView>(R.id.tv_chat_upgrade_title).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.aciv_back).visibility)

        view.findViewById<View>(R.id.btn_update_now).performClick()
        // Takes the next intent the activity started, which the click just produced.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=${app.packageName}", opened.dataString)
    }
}
