/*
 * Builds a CommSessionManager from real repositories, over a ServiceLocator database and a
 * MockWebServer that answers wait-time and later requests. The chat service is a delegate that
 * accepts login and lets the test push session events and messages. Each test starts a session in
 * an IO scope, then reads the shared DefaultCommunicationSessionStateHolder: its sessionState flow
 * for the end, the sessionResults replay cache for the outcome, and currentSessionState after the
 * job stops. The server's request count shows how many requests a session made.
 */
package app.session

import android.app.Application
import api.config.MyConfigApiImpl
import app.auth.CometChatCredentials
import app.auth.MemberData
import app.campaign.network.CampaignApiImpl
import app.commerce.fetch.ReactionDataSource
import app.config.wallet.DashboardRepositoryImpl
import app.config3.ConfigFetcher
import app.config4.ConfigRepository
import app.dispatch.AppCoroutineDispatchers
import app.experiments.repository.ExperimentsRepositoryImpl
import app.logging.SettingsDefaults
import app.mapper.toConfigEntity
import app.network.ApiDomains
import app.network.HttpClientGateway
import app.payment.keyboard.DefaultStateProvider
import app.teldetra.db.GlideImagePreloader
import app.waittime.WaitTimeFetcher
import app.wallet2.BalanceRepositoryImpl
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.chat.ChatCacheImpl
import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.ChatRepository
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.models.Message
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import com.zaltedor.data.communication_session.SessionResult
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.realtime_services.session.AppForegroundWatcher
import com.zaltedor.realtime_services.session.SessionScreenForegroundWatcher
import com.zaltedor.routes.realtime_communication.SessionParams
import dbservice.ServiceLocator
import device.DeviceConstants
import experiment2.ExperimentRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.LocalDateTime
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pagination.ListingPaginationCache
import tracker.dispatch.TrackerNotifier
import wallet2.ProfileDataSourceImpl

/**
 * One astro session through the session engine (CommSessionManager) as AppComponent builds it: the
 * queue on the stand-in astro gateway, the chat service's session events and messages, the timer,
 * and the state the view models read from the shared holder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommSessionManagerTest {

    private val server = MockWebServer().apply { start() }
    /**
     * The last two dispatcher slots are Unconfined.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val app = RuntimeEnvironment.getApplication()
    private val db = ServiceLocator(app).build()
    private val gateway = HttpClientGateway(false, emptyList(), emptyList())
    private val headers = { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, DeviceConstants("android", "key-1", "10.1", null)) }
    /**
     * The first and third domains point at the server root, and the fourth at a sub-path of it.
     */
    private val domains = { ApiDomains(server.url("/").toString(), "", server.url("/").toString(), server.url("/zalvara/").toString(), "") }
    private val member = { MemberData("SH123", "Asha", null, "Free") }
    /**
     * Shared by every engine built in a test, so a second session in the same test reports into
     * the same holder.
     */
    private val holder = DefaultCommunicationSessionStateHolder()
    private val chatCache = ChatCacheImpl(db.chatMessageQueries, dispatchers)
    private val configStore = ConfigRepository(dispatchers, db.coreDataQueries)
    /**
     * The test never cancels this scope; each session is stopped through the Job that startSession
     * returns.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * ReachableChat and the refusing chat override a few calls and delegate everything else to
     * this instance.
     */
    private val realChat = CometChatSessionManager(
        app, dispatchers, scope, SettingsDefaults, holder,
        { CometChatCredentials("app-1", "auth-1", "in", "SH123", "") }, headers, TrackerNotifier(emptySet(), scope)
    )

    /** The chat service answering the member: login accepted, and what the test sends arrives. */
    private inner class ReachableChat : CometChatManager by realChat {
        // Unlimited channels, so the test's sends never suspend while waiting for the engine.
        val events = Channel<Result<SessionEvent>>(Channel.UNLIMITED)
        val messages = Channel<SessionEvent.ChatEvent>(Channel.UNLIMITED)
        override suspend fun login(mode: Mode?) = Result.success(Unit)
        override fun events() = events
        override fun incomingMessages() = messages
    }

    /**
     * A free chat session of 1 s with a 30 s wait, in conversation conv-1.
     */
    private val params = SessionParams.Initialize(
        "T5", "Meera", "https://img.example/meera.jpg", "conv-1", Mode.CHAT, wasFreeSession = true,
        sessionDurationInSeconds = 1, waitTimeInSeconds = 30
    )

    @After
    fun stop() {
        server.shutdown()
    }

    private fun engine(chat: CometChatManager, heartbeat: Long = 60): CommSessionManager {
        // The config is saved before each engine is built. Polling of 1 keeps the queue re-asking
        // quickly, and the default heartbeat of 60 keeps heartbeat requests out of the first test;
        // the heartbeat test passes 1.
        configStore.saveConfig(ConfigData(autoTimeoutDuration = 120, heartbeatDuration = heartbeat, pollingDuration = 1).toConfigEntity())
        val balances = BalanceRepositoryImpl(db.balanceQueries, dispatchers)
        val config = DashboardRepositoryImpl(
            ConfigFetcher(gateway, headers, domains, member), dispatchers, configStore,
            ProfileDataSourceImpl(gateway, headers, domains, member), balances, ReactionDataSource(gateway, headers, domains, member),
            MyConfigApiImpl(gateway, headers, domains, member), GlideImagePreloader(app),
            ExperimentRepositoryImpl(MainScope(), CampaignApiImpl(gateway, headers, domains, member), ExperimentsRepositoryImpl(db.experimentsQueries)),
            MainScope()
        )
        // Both foreground watchers report foreground for the whole session.
        return CommSessionManager(
            dispatchers, chat,
            ChatRepository(chatCache, ListingPaginationCache(), chat, scope, dispatchers, DefaultStateProvider(), member),
            chatCache, SettingsDefaults, holder, WaitTimeFetcher(member, gateway, headers, domains), member, config,
            object : AppForegroundWatcher {
                override val appForegroundState = MutableStateFlow(AppForegroundWatcher.AppState.IS_FOREGROUND)
            },
            object : SessionScreenForegroundWatcher {
                override val sessionScreenForegroundState = MutableStateFlow(SessionScreenForegroundWatcher.SessionScreenForegroundState.IS_FOREGROUND)
            },
            DefaultStateProvider(), params
        )
    }

    /**
     * One wait-time answer: the seconds still to wait, and whether the teldetra is offline.
     */
    private fun waitTime(seconds: Int, offline: Boolean = false) =
        MockResponse().setBody("""{"data":{"totalWaitTime":$seconds,"teldetraOffline":$offline}}""")

    @Test
    fun aFreeChatWaitsInTheQueueStoresTheTeldetrasMessageAndEndsWhenItsTimeIsUp() = runBlocking {
        // The first queue answer makes the member wait 5 s, and the second lets the member
        // through.
        server.enqueue(waitTime(5))
        server.enqueue(waitTime(0))
        val chat = ReachableChat()
        // startSession is called inside the engine's receiver and gives back the session's Job.
        val job = with(engine(chat)) { scope.startSession(Channel()) }

        // The queue lets the member through on its second answer; then the teldetra's side starts the session.
        assertEquals("/astro/v1/user/teldetra/waittime/SH123?astro_id=T5&conversation_id=conv-1", server.takeRequest().path)
        // Takes the second queue request.
        server.takeRequest()
        chat.messages.send(
            SessionEvent.ChatEvent(
                41, "T5-chat", "SH123", Message.TextContent("Namaste"), SessionEvent.MessageState.DELIVERED,
                LocalDateTime(2026, 12, 14, 10, 0), null, emptyMap()
            )
        )
        // The connection event starts the session, and its 1 s of free time then runs out.
        chat.events.send(Result.success(SessionEvent.NetworkConnectionState.CONNECTED))

        val ended = withTimeout(10_000) { holder.sessionState.first { it is SessionState.SessionEnded } } as SessionState.SessionEnded
        assertEquals(
            SessionState.SessionEnded("T5", "Meera", "https://img.example/meera.jpg", Mode.CHAT, SessionState.SessionEnded.Reason.FREE_SESSION_ENDED),
            ended
        )
        assertEquals(listOf("Namaste"), chatCache.getMessagesByState("T5", SessionEvent.MessageState.DELIVERED).map { (it.message as Message.TextContent).text })

        // The result is checked only after the job is cancelled and joined. single() means exactly
        // one result was kept.
        job.cancelAndJoin()
        assertEquals(SessionResult.Completed("conv-1", true, true, Mode.CHAT, true), holder.sessionResults().replayCache.single())
        // Once the session stops, the holder returns to ActiveSessionState.
        assertEquals(SessionState.ActiveSessionState, holder.currentSessionState())
    }

    @Test
    fun everyChatServiceEventKeepsTheOneHeartbeat() = runBlocking {
        // Four zero-wait answers, enough for the queue request and any heartbeats that follow.
        repeat(4) { server.enqueue(waitTime(0)) }
        val chat = ReachableChat()
        val job = with(engine(chat, heartbeat = 1)) { scope.startSession(Channel()) }
        server.takeRequest()
        repeat(3) { chat.events.send(Result.success(SessionEvent.NetworkConnectionState.CONNECTED)) }

        // One heartbeat a second, however many events the chat service sends.
        server.takeRequest(5, TimeUnit.SECONDS)
        // After the second request arrives, half a second more gives any extra heartbeat time to
        // show. An extra request per CONNECTED event would push the count past 2.
        Thread.sleep(500)
        job.cancelAndJoin()
        // 2 = one queue request + one heartbeat.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun theSessionEndsAtOnceWhenTheTeldetraGoesOfflineOrTheChatServiceRefusesTheLogin() = runBlocking {
        // The queue reports the teldetra offline, so the session ends with TELDETRA_OFFLINE.
        server.enqueue(waitTime(0, offline = true))
        val offline = with(engine(ReachableChat())) { scope.startSession(Channel()) }
        val offlineEnd = withTimeout(10_000) { holder.sessionState.first { it is SessionState.SessionEnded } } as SessionState.SessionEnded
        assertEquals(SessionState.SessionEnded.Reason.TELDETRA_OFFLINE, offlineEnd.reason)
        offline.cancelAndJoin()
        // The offline end does not count as a completed free session.
        assertEquals(false, (holder.sessionResults().replayCache.single() as SessionResult.Completed).isCompletedFreeSession)

        // A chat service that refuses the member's login: no queue is asked.
        val refusing = object : CometChatManager by realChat {
            // The refused login fails with an IllegalStateException result.
            override suspend fun login(mode: Mode?) = Result.failure<Unit>(IllegalStateException("login refused"))
        }
        val refused = with(engine(refusing)) { scope.startSession(Channel()) }
        // join, not cancel: the refused session's job finishes by itself.
        refused.join()
        assertEquals(SessionState.ActiveSessionState, holder.currentSessionState())
        // single() passes again after a second session in the same holder, so the replay cache
        // keeps only the latest result.
        assertEquals(
            SessionResult.Completed("conv-1", false, true, Mode.CHAT, true),
            holder.sessionResults().replayCache.single()
        )
        // The one request is the offline session's queue call; the refused session made none.
        assertEquals(1, server.requestCount)
    }
}
