package com.zalvara.android.broadcast.relationshipAction

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.zalvara.android.MyApplication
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

/**
 * An invitation push's buttons, tapped on the notification: a grouped push's Accept accepts each invitation it stands
 * for, a single push's Decline declines its one (PUT api/requests/{login}), without opening the app, and the
 * notification is cleared.
 */
@RunWith(StartRunner::class)
class NotificationAcceptTest {

    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private val answers = LinkedBlockingQueue<RecordedRequest>()
        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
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
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "ME7").commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
    }

    @After
    fun logOut() {
        PreferenceUtil(app).getEditor().clear().commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry())
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun acceptOnAGroupedInvitationAcceptsEachOfItsInvitationsAndClearsIt() {
        (app as MyApplication).onMoveToBackground()
        val service = Robolectric.setupService(ZalvaraFcmListenerService::class.java)
        fun invitation(pid: String) = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "type" to "EOI", "title" to "Invitation", "message" to "$pid sent you an invitation", "pid" to pid, "iconImageUrl" to "photo_$pid", "landingId" to "inbox",
            "collateActions" to """[{"label":"Accept","action":"accept"},{"label":"Decline","action":"decline"}]""")).build()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        service.onMessageReceived(invitation("SH42"))
        idleUntil { notifications.allNotifications.isNotEmpty() }
        service.onMessageReceived(invitation("SH43"))
        idleUntil { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TEXT) == "You have received 2 new invitations" } }

        notifications.allNotifications.single().actions.single { it.title == "Accept" }.actionIntent.send()
        idleUntil { answers.size == 2 }

        val accepted = List(2) { answers.poll(10, TimeUnit.SECONDS)!!.body.readUtf8() }
        assertTrue(accepted.toString(), accepted.all { it.contains("\"action\":\"accepted\"") })
        assertEquals(setOf("SH42", "SH43"), accepted.map { Regex("\"to\":\"(\\w+)\"").find(it)!!.groupValues[1] }.toSet())
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun declineOnAnInvitationDeclinesItAndClearsIt() {
        (app as MyApplication).onMoveToBackground()
        val service = Robolectric.setupService(ZalvaraFcmListenerService::class.java)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "type" to "EOI", "title" to "Invitation", "message" to "SH44 sent you an invitation", "pid" to "SH44", "iconImageUrl" to "photo_SH44", "landingId" to "inbox",
            "collateActions" to """[{"label":"Accept","action":"accept"},{"label":"Decline","action":"decline"}]""")).build())
        idleUntil { notifications.allNotifications.isNotEmpty() }

        notifications.allNotifications.single().actions.single { it.title == "Decline" }.actionIntent.send()
        idleUntil { answers.isNotEmpty() }

        val declined = answers.poll(10, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(declined, declined.contains("\"action\":\"declined\"") && declined.contains("\"to\":\"SH44\""))
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
