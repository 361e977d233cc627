/*
 * Checks CommunicationSessionPresenter against a real state holder: the test writes session states
 * straight into the holder and waits for the presenter to map each one to a screen state. A
 * request to connect becomes the request screen, and an ended session becomes the feedback screen,
 * carrying the ids given when observing started. A submitted review is posted to the mock server
 * and reported on the presenter's events. A promotional call's continue is passed back to the
 * state's own callback. startObservingSession must come before any state is written, since the
 * screen states take the teldetra and conversation from its params.
 */
package com.zaltedor.realtime_services.session

import android.app.Application
import app.auth.MemberData
import app.config.wallet.ConfigRepository
import app.dispatch.AppCoroutineDispatchers
import app.logging.SettingsDefaults
import app.network.ApiDomains
import app.network.HttpClientGateway
import app.review2.ReviewApiClient
import app.wallet.WalletTransactionsRepository
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import com.zaltedor.routes.realtime_communication.SessionParams
import device.DeviceConstants
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tracker.dispatch.TrackerNotifier

/** The session screen follows the session: a teldetra's request to connect, then the feedback screen, whose review is posted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionScreenTest {

    private val server = MockWebServer().apply { start() }
    private val gateway = HttpClientGateway(false, emptyList(), emptyList())
    private val headers = { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, DeviceConstants("android", "key-1", "10.1", null)) }
    /**
     * Only the third domain points at the mock server; it is the one the review post goes to.
     */
    private val domains = { ApiDomains("", "", server.url("/").toString(), "", "") }
    private val member = { MemberData("SH123", "Asha", null, "Free") }
    private val holder = DefaultCommunicationSessionStateHolder()
    // The presenter keeps a config repository it never calls; none is built here.
    private val unusedConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigRepository::class.java)) { _, m, _ -> error("not used: ${m.name}") } as ConfigRepository
    /**
     * The factory binds the presenter to an IO scope; create returns the base type, hence the
     * cast.
     */
    private val presenter = CommunicationSessionPresenter.SessionServiceFactory(
        AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.IO, Dispatchers.IO),
        SettingsDefaults, holder, ReviewApiClient(gateway, headers, domains, member),
        WalletTransactionsRepository(gateway, headers, domains, member), unusedConfig, TrackerNotifier(emptySet(), MainScope())
    ).create(CoroutineScope(Dispatchers.IO)) as CommunicationSessionPresenter

    @After
    fun stop() = server.shutdown()

    @Test
    fun aRequestThenTheEndOfTheSessionAskForFeedbackWhichIsPosted() = runBlocking {
        presenter.startObservingSession(SessionParams.Initialize("T5", "Meera", "https://img.example/t5", "conv-7", Mode.AUDIO_CALL, wasFreeSession = true))
        // Writing _sessionState directly stands in for the session service; the presenter reacts
        // to whatever value is set here.
        holder._sessionState.value = SessionState.RequestToConnectState("T5", "Meera", "https://img.example/t5", Mode.AUDIO_CALL, "s-1", {}, {})
        // states may already hold earlier values, so first with a predicate skips to the wanted
        // screen; the timeout keeps a missing state from hanging the test.
        val request = withTimeout(10_000) { presenter.states.first { it is SessionScreenState.SessionRequestScreenState } }
        assertEquals(SessionScreenState.SessionRequestScreenState::class, request::class)

        holder._sessionState.value = SessionState.SessionEnded("T5", "Meera", "https://img.example/t5", Mode.AUDIO_CALL, SessionState.SessionEnded.Reason.ENDED_BY_USER)
        // SessionEnded carries neither the conversation id nor the free-session flag, so those in
        // the feedback screen come from the Initialize params.
        val feedback = withTimeout(10_000) { presenter.states.first { it is SessionScreenState.ShowFeedbackScreen } } as SessionScreenState.ShowFeedbackScreen
        assertEquals(Triple("T5", "conv-7", true), Triple(feedback.teldetraId, feedback.conversationId, feedback.wasFreeSession))

        // The response is queued before the review is sent, so the post gets this body.
        server.enqueue(MockResponse().setBody("""{"data":{"id":12}}"""))
        // UNDISPATCHED runs the async body up to its first suspension straight away, so first() is
        // already collecting when submitReview is called.
        val posted = async(start = CoroutineStart.UNDISPATCHED) { presenter.events.first() }
        presenter.submitReview("T5", "5", "Helpful", "conv-7")
        assertEquals(ReviewResult.ReviewSubmittedSuccessfully, withTimeout(10_000) { posted.await() })
        // The review path ends with the member id from the member lambda.
        assertEquals("POST /astro/v1/user/teldetra/review/SH123", server.takeRequest().let { "${it.method} ${it.path}" })
    }

    @Test
    fun theContinueOfAPromotionalCallContinuesTheSession() = runBlocking {
        presenter.startObservingSession(SessionParams.Initialize("T5", "Meera", "https://img.example/t5", "conv-7", Mode.AUDIO_CALL, wasFreeSession = true))
        val called = mutableListOf<String>()
        // Both callbacks record their argument, so the assertion shows which one was called and
        // with which session id.
        holder._sessionState.value = SessionState.ContinuePromotionalSession.ContinueAudioCallSession("T5", "s-1", { called += "end $it" }, { called += "continue $it" })
        val screen = withTimeout(10_000) { presenter.states.first { it is SessionScreenState.StartAudioCallSession } } as SessionScreenState.StartAudioCallSession
        // Only the continue callback must fire, with "s-1"; the end callback stays uncalled.
        screen.continueSession!!.invoke()
        assertEquals(listOf("continue s-1"), called)
    }
}
