package com.zaltedor.realtime_services.session

import android.content.ComponentName
import android.os.Looper
import androidx.core.os.bundleOf
import app.di3.AppModule
import app.ui.binding.AcceptChatRequestBinding
import app.ui.binding.ChatScreenBinding
import app.ui.binding.RateExperienceBinding
import com.cometchat.chat.core.CometChat
import com.zalvara.android.MyApplication
import com.zaltedor.astrollogers_listing.ui.activity.TeldetraFlowActivity
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.communication_session.SessionResult
import com.zaltedor.routes.realtime_communication.SessionParams
import experiments.di.PreferenceStore
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import start.await

// A session as the program starts it from the astro listing (which caches the gateway's config): the component's launcher
// starts SessionService, which runs the session engine. The chat service (a stand-in) keeps the member's login; the queue
// asks the astro gateway (a stand-in server) for the member's wait, and with none left the teldetra takes the member: the
// session screen asks the member to accept; once accepted, it shows the chat session's page and its running clock; the
// page's end control ends the session, and then the rating page posts the review. A rejected request cancels the session.
@RunWith(StartRunner::class)
class SessionServiceTest {

    companion object {
        private val server = MockWebServer()
        private val listed = java.util.concurrent.ConcurrentLinkedQueue<String>()
        private val reviews = java.util.concurrent.ConcurrentLinkedQueue<String>()

        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = when {
                    "astro/v1/user/config/" in request.path!! -> MockResponse().setBody(
                        """{"data":{"appId":"app-1","limitPerPage":{"limit":10},"pollingDuration":1,"autoTimeoutDuration":120,"heartbeatDuration":60}}""")
                    "astro/v1/user/teldetra/list/" in request.path!! -> MockResponse().setBody("""{"data":[]}""").also { listed.add(request.path!!) }
                    "astro/v1/user/teldetra/waittime/SH123" in request.path!! ->
                        MockResponse().setBody("""{"data":{"totalWaitTime":0,"teldetraOffline":false}}""")
                    "astro/v1/user/teldetra/review/SH123" in request.path!! ->
                        MockResponse().setBody("""{"data":{"id":9}}""").also { reviews.add(request.body.readUtf8()) }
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

    /** The member's session as the astro listing starts it, up to the session screen bound to the running service. */
    private fun startSession(params: SessionParams.Initialize): Triple<AppModule, SessionService, CommunicationSessionActivity> {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // The member and their calling credentials, as the login and the app config store them.
        AppPreferenceHelper.getInstance(app).apply {
            setMemberInfo(memberInfo.apply { memberLogin = "SH123"; displayName = "Asha"; memberShipType = "Free" })
            zalvaraCallUserId = "SH123"; zalvaraCallPassword = "token-1"; fcmToken = "fcm-1"
        }
        PreferenceStore(app).apply { key = "AppConfig" }.saveData("zalvara_call", CallingConfigNetworkModel("app-1", "eu"))
        val component = app.provide() as AppModule
        val before = listed.size
        with(component.activityLauncher()) { app.launch(launchInNewTask = true, bundle = bundleOf("source" to "chat_tab")) }
        val screen = Robolectric.buildActivity(TeldetraFlowActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The listing asks for its first page once the gateway's config is stored.
        await({ listed.size }) { it > before }

        runBlocking { with(component.sessionPermissionHelper()) { screen.initializeSession(params) } }
        // The listing's start may have started other services before it.
        val started = generateSequence { shadowOf(screen).nextStartedService }.first { it.component?.className == SessionService::class.java.name }
        val service = Robolectric.buildService(SessionService::class.java, started).create().startCommand(0, 1).get()
        assertNotEquals(0, shadowOf(service).lastForegroundNotificationId)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SessionService::class.java), service.onBind(started))
        val session = Robolectric.buildActivity(CommunicationSessionActivity::class.java).setup().get()
        return Triple(component, service, session)
    }

    @Test
    fun aChatSessionPassesTheQueueToTheChatAndEndsWithItsResultWhenTheMemberEndsIt() {
        val params = SessionParams.Initialize("T42", "Teldetra Rao", "https://img.example/t42.png", "conv-7", Mode.CHAT, wasFreeSession = true, sessionDurationInSeconds = 600)
        val (component, service, session) = startSession(params)

        await({ session.presenter.getUiState() }) { it is SessionScreenState.SessionRequestScreenState }
        assertTrue(generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }
            .any { it.path!!.endsWith("waittime/SH123?astro_id=T42&conversation_id=conv-7") })
        // The teldetra has taken the member: the screen asks the member to accept, and the accept starts the session.
        shadowOf(Looper.getMainLooper()).idle()
        val request = AcceptChatRequestBinding.bind(session.binding.overlayContainer.getChildAt(0))
        assertEquals("Teldetra Rao", request.heading.text.toString())
        request.acceptButton.performClick()
        val chat = await({ session.presenter.getUiState() }) { it is SessionScreenState.StartChatSession }
        assertEquals("T42", (chat as SessionScreenState.StartChatSession).initParams.teldetraId)

        // The session screen shows the chat page for it, and its end control ends the session.
        shadowOf(Looper.getMainLooper()).idle()
        val page = ChatScreenBinding.bind(session.binding.overlayContainer.getChildAt(0))
        assertEquals("Teldetra Rao", page.title.text.toString())
        // The chat service connects, and the page shows the session's clock.
        CometChat.connect()
        val clock = await({ page.timeElapsed.text.toString() }) { it.matches(Regex("00:0\\d")) }
        assertTrue(clock, clock.matches(Regex("00:0\\d")))
        page.endSessionButton.performClick()
        val holder = component.stateHolder()
        val result = await({ holder.sessionResults().replayCache.firstOrNull() }) { it != null }
        assertEquals(SessionResult.Completed("conv-7", true, true, Mode.CHAT, true), result)
        await({ shadowOf(service).isStoppedBySelf }) { it }
        assertTrue(shadowOf(service).isStoppedBySelf && shadowOf(service).isForegroundStopped)
        assertEquals(SessionState.ActiveSessionState, holder.mutableSessionState().value)

        // The ended session's rating page: the member rates the teldetra, the review is posted, and the screen closes.
        await({ session.presenter.getUiState() }) { it is SessionScreenState.ShowFeedbackScreen }
        shadowOf(Looper.getMainLooper()).idle()
        val rate = RateExperienceBinding.bind(session.binding.overlayContainer.getChildAt(0))
        assertEquals("Rate your experience", rate.ratingTitle.text.toString())
        rate.ratingBar.rating = 4f
        rate.commentInput.setText("Clear answers")
        rate.submitButton.performClick()
        await({ session.isFinishing }) { it }
        val review = reviews.single()
        assertTrue(review, listOf("\"T42\"", "\"4\"", "\"Clear answers\"", "\"conv-7\"").all { it in review })
    }

    @Test
    fun theMemberWhoRejectsTheTeldetrasRequestCancelsTheSessionAndTheScreenClosesWithoutARating() {
        val params = SessionParams.Initialize("T42", "Teldetra Rao", "https://img.example/t42.png", "conv-8", Mode.CHAT, wasFreeSession = true)
        val (component, _, session) = startSession(params)
        await({ session.presenter.getUiState() }) { it is SessionScreenState.SessionRequestScreenState }
        shadowOf(Looper.getMainLooper()).idle()
        AcceptChatRequestBinding.bind(session.binding.overlayContainer.getChildAt(0)).rejectButton.performClick()
        val result = await({ component.stateHolder().sessionResults().replayCache.firstOrNull() }) { it != null }
        assertEquals(SessionResult.Completed("conv-8", false, true, Mode.CHAT, false), result)
        assertEquals(SessionScreenState.CloseSessionScreen, await({ session.presenter.getUiState() }) { it == SessionScreenState.CloseSessionScreen })
        assertTrue(await({ session.isFinishing }) { it })
    }
}
