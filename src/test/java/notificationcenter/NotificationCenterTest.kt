/*
 * Opens the notification centre through two routes, the My Zalvara tab and the notifications
 * screen, against a MockWebServer whose dispatcher answers only member SH7's notification list.
 * @Before seeds the login, a preference and an unread count of 2. rowsOf then waits for the list
 * to fill, lays it out and reads each row's name text. The row text is built from the sender's
 * first and last names, the notification type and the gender; the tab route also expects a request
 * with page 1 and type alert, and a reset of the unread count.
 */
package notificationcenter

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation3.FragmentNavigator
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.notification.NotificationActivity
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.util.concurrent.TimeUnit

/**
 * The My Zalvara page's notification centre (FragmentNavigator.openTab with MYSHAADI) and the notifications screen
 * (openNotifications) list what the backend stand-in answers for the logged-in member, each row's text worded by the
 * notification's type and the sender's gender.
 */
@RunWith(StartRunner::class)
class NotificationCenterTest {

    private val server = MockWebServer()

    /**
     * Builds one notification entry addressed to SH7; the first and last names and the gender
     * decide the row text.
     */
    private fun notification(from: String, type: String, first: String, last: String, gender: String) = """
        {"notification":{"from":"$from","to":"SH7","notification_type":"$type","viewed":"N","pushed":"Y",
                         "record_date":"20251103101500","update_date":"20251103101500"},
         "basic":{"display_name":"$first $last","first_name":"$first","last_name":"$last","gender":"$gender","username":"$from"},
         "photo_details":{"status":"show_photo","photos":[]}}"""

    @Before
    fun standIn() {
        server.dispatcher = object : Dispatcher() {
            // The prefix ends in "?", so only the list call with query parameters gets data; every
            // other path, including the lookup calls, gets 404.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/api/notifications/SH7?")) MockResponse().setBody(
                    """{"data":{"total_count":2,"unviewed_count":2,"notifications":{"data":[
                    ${notification("SH9", "contacts_accepted", "Asha", "Rao", "Female")},
                    ${notification("SH11", "contacts_cancelled", "Ravi", "Shah", "Male")}]}}}"""
                ) else MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtil(app).setPreference("abc", "token")
        // The list path's member id comes from this login.
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "SH7").commit()
        // Starts the unread count at 2, so the first test can check that opening the centre resets
        // it to 0.
        AppPreferenceHelper.getInstance(app).setNotificationCenterUnreadCount(2)
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
        // Clears PreferenceUtil's store so the token set in @Before does not carry into the next
        // test.
        PreferenceUtil(RuntimeEnvironment.getApplication()).getEditor().clear().commit()
    }

    /**
     * Waits up to 10 seconds for the adapter to get items. It then measures and lays the list out
     * at 1080×1920, because a RecyclerView creates no child views until layout, so childCount
     * would be 0.
     */
    private fun rowsOf(list: RecyclerView): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textView_profile_name).text.toString() }
    }

    @Test
    fun theBellOpensTheNotificationsOfTheMember() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The MYSHAADI ordinal selects the tab; the other arguments are passed as given.
        FragmentNavigator(main).openTab(AppConstants.PARENT_SOURCE.MYSHAADI.ordinal, 0, 0, null, -1)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the frame holds any other fragment.
        val page = main.supportFragmentManager.findFragmentById(R.id.frame_container) as NotificationCenterFragment

        val rows = rowsOf(page.binding.primaryList)

        // The first and last names are joined with no space, and the Male sender's row reads
        // "his".
        assertEquals(listOf("AshaRao has accepted your Invitation", "RaviShah has Cancelled his Interest in you"), rows)
        // The home screen's launch asks for the lookup's options and short codes first.
        val request = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.first { !it.path!!.startsWith("/api/lookup/") }
        // takeRequest returns null after a second with no request, which ends the sequence; first
        // then throws, so the test fails if no non-lookup request arrives.
        assertTrue(request.path, request.path!!.contains("page=1") && request.path!!.contains("type=alert"))
        // Showing the list resets the stored unread count from 2 to 0.
        assertEquals(0, AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).notificationCenterUnreadCount)
    }

    @Test
    fun theNotificationsScreenHoldsTheCentre() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // openNotifications only starts NotificationActivity, so the test builds that activity
        // itself from the started intent.
        FragmentNavigator(main).openNotifications()
        val intent = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        val page = screen.supportFragmentManager.findFragmentById(R.id.frame_container) as NotificationCenterFragment

        // Both notifications from the dispatcher show up as rows on this route too.
        assertEquals(2, rowsOf(page.binding.primaryList).size)
    }
}
