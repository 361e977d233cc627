/*
 * Robolectric test of the connect button on the profile detail page, run with notifications off.
 * The test expects that sending a connect shows the permission bottom sheet. Each test instance
 * starts its own MockWebServer. That server builds the profile JSON anew for every request from
 * contactStatus, so changing contactStatus changes what later requests return. @Before points the
 * app at the server and sets up Firebase, Dagger and the stored member and layer flags. @After
 * undoes all of this, including the Room instance.
 */
package com.zalvara.android.feature.notification_permission.on_connect

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.profile.state2.ProfileDetailIntentFactory
import com.google.firebase.FirebaseApp
import com.gujaratishaadi.android.R
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.utils.initializers.DaggerInitializer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A connect sent from the profile page's CTA bar, while the member's notifications are off and the contextual layer
// may show (and the free-to-free message layer is off): the connect-sent permission sheet names the profile (kept in Room by the page). MyApplication is not in
// the build yet: the test builds the component as its start does.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectSentPermissionLayerTest {
    /**
     * A getter, so the application is looked up on every access.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private var contactStatus = "not_contacted"
    /**
     * The server is built and started with each new test instance.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                // Only profile requests get the JSON. Every other request gets an empty 200.
                request.path!!.startsWith("/proxy/android/v1/api/android/profiles") -> MockResponse().setBody(profile())
                else -> MockResponse()
            }
        }
        start()
    }

    /**
     * contactStatus is inserted into the template when a request arrives, not when the test
     * starts.
     */
    private fun profile() = """{"data":{"SH42":{"id":"SH42",
        "account":{"memberlogin":"SH42","hidden":false,"membership":["free"],"membership_tag":"free","posted_by":"self","screened":true},
        "basic":{"age":27,"display_name":"Asha R","gender":"Female","username":"asha"},
        "brief_info":{"age":"27 yrs","height":"5' 4\"","mother_tongue":"Gujarati","location":"Pune"},
        "chat_details":{},"other":{"se":"s"},"photo_details":{"display_status":"show_photo","photos":[],"status":"photo_not_added"},
        "relationship_actions":{"can_cancel":false,"can_chat":false,"can_send_reminder":false,"contactstatus":"$contactStatus",
            "maybe":false,"ignored":false,"can_communicate":true},
        "sections":[],"verification":{"shield_state":"none","verified_proofs":[]}}}}"""

    @Before
    fun loggedInMember() {
        System.setProperty("api.base.url", server.url("/").toString())
        // The guard keeps Firebase from being initialized twice in the same process.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        DaggerInitializer(app)
        val prefs = AppPreferenceHelper.getInstance(app)
        prefs.setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7"; gender = "Male"; premiumStatus = "false" })
        prefs.setNewContextualLayerNotificationPermissionShown(true)
        // The free-to-free message layer, which a connect offers first, is turned off.
        prefs.setCanShowFree2FreeDraftLayer(false)
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
        // Dropping the Room instance means the next test opens a fresh database.
        RoomAppDatabase.destroyInstance()
    }

    /**
     * This waits up to 20 seconds and then returns without throwing. The assertion that follows
     * reports any failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aConnectSentWithNotificationsOffAsksForThem() {
        // Notifications turned off is one of the conditions for the sheet to appear.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        // The profile id SH42 matches the key the JSON is served under.
        val intent = ProfileDetailIntentFactory(app).createIntent().putExtra("profile_id", "SH42").putExtra("profile_type", "def")
        val screen = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().get()
        val cta = screen.findViewById<View>(R.id.profile_cta_view)
        waitFor { cta.findViewById<TextView?>(R.id.mini_card_title)?.text?.toString() == "Connect" }
        assertEquals("Connect", cta.findViewById<TextView>(R.id.mini_card_title).text.toString())

        // The status is changed before the click, so requests made after the connect see the
        // member as contacted.
        contactStatus = "member_contacted"
        cta.findViewById<View>(R.id.mini_card_container).performClick()

        waitFor { cta.findViewById<TextView?>(R.id.mini_card_title)?.text?.toString() == "Zalvara chat" }
        assertEquals("Zalvara chat", cta.findViewById<TextView>(R.id.mini_card_title).text.toString())
        val tag = PermissionLayerOnConnectSentBottomSheet::class.java.simpleName
        // The sheet is found by its class's simple name, used as the fragment tag.
        waitFor { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val sheet = screen.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        assertEquals("Your connect is sent to Asha R. Know at once when they answer.",
            sheet.findViewById<TextView>(R.id.txt_content1).text.toString())
        // "Maybe later" dismisses the sheet, which then leaves the fragment manager.
        sheet.findViewById<View>(R.id.txt_maybe_later).performClick()
        waitFor { screen.supportFragmentManager.findFragmentByTag(tag) == null }
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag(tag))
    }
}
