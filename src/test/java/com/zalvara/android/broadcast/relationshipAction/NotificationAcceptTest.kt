/*
 * Runs the invitation push handler against a local server whose dispatcher records only requests
 * to the member's own path /api/requests/ME7 and answers 404 to everything else. Before each test,
 * the member's token and login ME7 are stored and any stored EOI rows are removed; after each
 * test, both preference stores are reset. The shared helper posts two pushes through the messaging
 * service and waits for them to merge into one notification. It then fires the chosen action's
 * PendingIntent and returns the recorded request bodies, keyed by their target profile, for each
 * test to check the action word.
 */
package com.zalvara.android.broadcast.relationshipAction

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.zalvara.android.MyApplication
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * A grouped invitation push's buttons, tapped on the notification: Accept accepts and Decline declines each invitation
 * it stands for (PUT api/requests/{login}) without opening the app, and the notification is cleared. A single invitation
 * has no buttons: the handler gives the collated actions only to a grouped push.
 */
@RunWith(StartRunner::class)
class NotificationAcceptTest {

    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        // A blocking queue is used because the dispatcher adds from the server's thread while the
        // test polls from its own; it lives in the companion, so loggedIn clears it for each test.
        private val answers = LinkedBlockingQueue<RecordedRequest>()
        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // encodedPath excludes any query string, so only the path must match; ME7 is the
                // login that loggedIn stores.
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.requestUrl!!.encodedPath == "/api/requests/ME7") { answers.add(request); MockResponse() }
                    else MockResponse().setResponseCode(404)
            }
        }

        @BeforeClass @JvmStatic
        fun serve() {
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    @Before
    fun loggedIn() {
        PreferenceUtil(app).setPreference("abc", "token")
        // commit writes synchronously, so the login is stored before any push arrives.
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "ME7").commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
        // The database outlives a test: invitations stored by an earlier one would be grouped with this one's.
        thread { RoomAppDatabase.getDatabase(app).eoiNotificationDao().deleteNotifications("EOI") }.join()
        answers.clear()
    }

    @After
    fun logOut() {
        PreferenceUtil(app).getEditor().clear().commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry())
    }

    /**
     * Polls for up to ten seconds, draining the main looper and then sleeping so that work on
     * other threads can progress; on timeout it returns silently, and the caller's next assertion
     * reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Two invitation pushes (grouped into one notification), then a tap on its [button]: the requests' bodies, by profile. */
    private fun tapOnGroupedInvitation(button: String): Map<String, String> {
        (app as MyApplication).onMoveToBackground()
        val service = Robolectric.setupService(ZalvaraFcmListenerService::class.java)
        fun invitation(pid: String) = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "type" to "EOI", "title" to "Invitation", "message" to "$pid sent you an invitation", "pid" to pid, "iconImageUrl" to "photo_$pid", "landingId" to "inbox",
            "collateActions" to """[{"label":"Accept","action":"accept"},{"label":"Decline","action":"decline"}]""")).build()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        service.onMessageReceived(invitation("SH42"))
        // The second push is sent only after the first is posted, so the handler already holds one
        // invitation when it receives the next.
        idleUntil { notifications.allNotifications.isNotEmpty() }
        service.onMessageReceived(invitation("SH43"))
        idleUntil { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TEXT) == "You have received 2 new invitations" } }

        // single() also checks that the second push replaced the first instead of adding another
        // notification; send() fires the action's PendingIntent as a tap would.
        notifications.allNotifications.single().actions.single { it.title == button }.actionIntent.send()
        idleUntil { answers.size == 2 }

        assertTrue(notifications.allNotifications.isEmpty())
        // Each body is read once and keyed by its "to" value; for example, a body containing
        // "to":"SH42" is keyed SH42. Two bodies for the same profile would collapse into one key
        // and fail the caller's key check.
        return List(2) { answers.poll(10, TimeUnit.SECONDS)!!.body.readUtf8() }.associateBy { Regex("\"to\":\"(\\w+)\"").find(it)!!.groupValues[1] }
    }

    @Test
    fun acceptOnAGroupedInvitationAcceptsEachOfItsInvitationsAndClearsIt() {
        val sent = tapOnGroupedInvitation("Accept")
        assertEquals(setOf("SH42", "SH43"), sent.keys)
        // The pushed action accept is expected to reach the server as accepted.
        assertTrue(sent.toString(), sent.values.all { it.contains("\"action\":\"accepted\"") })
    }

    @Test
    fun declineOnAGroupedInvitationDeclinesEachOfItsInvitationsAndClearsIt() {
        val sent = tapOnGroupedInvitation("Decline")
        assertEquals(setOf("SH42", "SH43"), sent.keys)
        assertTrue(sent.toString(), sent.values.all { it.contains("\"action\":\"declined\"") })
    }
}
