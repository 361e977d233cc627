/*
 * Builds ExperimentRepository through the same route as the dependency graph: a Dagger component
 * supplies the headers, NetworkModule supplies the API, and ClientFactory supplies the client. It
 * then drives it directly and through MemberExperimentTracker against a MockWebServer. The tests
 * check the requests that were sent and the buckets that end up in one ExperimentStore, which the
 * gates built by a factory then read. The store is made in @Before, after api.base.url points at
 * the server, and every repository() call builds a new repository around that same store.
 */
package experiment

import android.app.Application
import app.di.factories.ClientFactory
import app.di.factories.NetworkModule
import app.di.providers4.ApiDomains
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import app.dispatchers.DispatcherProvider
import app.network2.KtorClientProvider
import app.registration.label.MemberExperimentTracker
import app.session5.AccessTokenProvider
import auth.AuthSession
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import component.DaggerProfileTrackerGroup
import experiments.di.BucketCA001037Factory
import experiments.di.ExperimentBuckets
import experiments.di.ExperimentStore
import experiments.di.PreferenceStore
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The experiment buckets the server gives reach the store that the gates read. The test runs on a
// plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperimentRepositoryTest {
    private val server = MockWebServer().apply { start() }
    /**
     * A getter, so the application is looked up each time it is used.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var store: ExperimentStore

    @Before
    fun pointTheApiAtTheServer() {
        System.setProperty("api.base.url", server.url("/").toString())
        store = ExperimentStore(PreferenceStore(app))
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    // As the component makes it: NetworkModule's experiments API and repository, the session's store taking the buckets.
    private fun repository(): ExperimentRepository {
        // The component's network config points at the server as well, and component.soaHeaders is
        // read through a lambda on each call.
        val component = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(app))
            .networkConfig(NetworkConfig(server.url("/").toString(), null, null))
            .build()
        val module = NetworkModule()
        // The token provider answers "stored-token", which is sent whenever a call passes no token
        // of its own.
        val api = module.provideNetworkApi({ component.soaHeaders }, ApiDomains, AccessTokenProvider { "stored-token" },
            KtorClientProvider(false, emptyList(), emptyList()))
        val io = Dispatchers.IO
        // All five dispatcher slots use IO; the requests are awaited with takeRequest's 5-second
        // limit, so a request that never comes returns null and fails on the !! instead of
        // hanging.
        return ClientFactory.provideClient(module, api, DispatcherProvider(io, io, io, io, io), store)
    }

    // Only the member login is read on these paths.
    private fun session(login: String?) = Proxy.newProxyInstance(AuthSession::class.java.classLoader, arrayOf(AuthSession::class.java)) { _, method, _ ->
        if (method.name == "getMemberLogin") login else error("${method.name} is not on this path")
    } as AuthSession

    /**
     * Each tracker gets its own repository and a session that answers only getMemberLogin.
     */
    private fun tracker(login: String?) = Dispatchers.IO.let {
        MemberExperimentTracker(repository(), session(login), AppCoroutineDispatchers(it, it, it, it), store)
    }

    @Test
    fun theMembersExperimentCheckStoresTheServersBucketAndARefusalCountsAsA() = runBlocking {
        // The reply gives CA001333 bucket B together with analytical group G2.
        server.enqueue(MockResponse().setBody("""{"campaigns":{"CA001333":{"bucket":"B","analyticalGroup":"G2"}}}"""))
        assertTrue(tracker("SH123").trackCA001333Experiment())

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("GET", request.method)
        assertEquals("/api/config/ab-exp/SH123", request.requestUrl!!.encodedPath)
        assertEquals("CA001333", request.requestUrl!!.queryParameter("cids"))
        // analytical_cids is sent even when it is empty.
        assertEquals("", request.requestUrl!!.queryParameter("analytical_cids"))
        // No token given: the stored one goes.
        assertEquals("stored-token", request.getHeader("X-Access-Token"))
        // Bucket "B" from the reply is stored as ExperimentBucket.B under the campaign id.
        assertEquals(ExperimentBucket.B, store.getBucket("CA001333"))

        // A refused check stores and answers the control bucket A.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":{"status":500,"message":"down"}}"""))
        // The tracker still returns true when the server answers 500.
        assertTrue(tracker("SH123").trackCA001595Experiment())
        assertEquals(ExperimentBucket.A, store.getBucket("CA001595"))

        // Without a member nothing is asked.
        val asked = server.requestCount
        // A null login returns true without sending a request, so requestCount stays the same.
        assertTrue(tracker(null).trackCA001333Experiment())
        assertEquals(asked, server.requestCount)
    }

    // A blank bucket, as the server gives for a campaign not started, answers the control bucket A.
    @Test
    fun aBlankBucketAnswersA() = runBlocking {
        // The bucket is present but empty.
        server.enqueue(MockResponse().setBody("""{"campaigns":{"CA001333":{"bucket":""}}}"""))
        assertTrue(tracker("SH123").trackCA001333Experiment())
        assertEquals(ExperimentBucket.A, store.getBucket("CA001333"))
    }

    @Test
    fun theLoginsCampaignsAndTheVisitorsBucketsReachTheGates() = runBlocking {
        // The gate takes a store provider, and it reads again on each get(): it answers B with
        // nothing stored, then follows each later reply.
        val gate = BucketCA001037Factory.create(ExperimentBuckets()) { store }
        assertEquals(ExperimentBucket.B, gate.get())

        // The login's campaigns: buckets under their ids, analytical groups under id-A.
        server.enqueue(MockResponse().setBody(
            """{"campaigns":{"CA001037":{"bucket":"A"},"CA001092":{"bucket":"C","analyticalGroup":"G1"},"CA000785":{"analyticalGroup":"G3"}}}"""))
        // The first list is sent as analytical_cids and the second as cids, joined with commas;
        // the login goes into the path.
        repository().saveCampaignAnalytics(listOf("CA000785"), listOf("CA001037", "CA001092"), "SH123")
        val login = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("CA000785", login.requestUrl!!.queryParameter("analytical_cids"))
        assertEquals("CA001037,CA001092", login.requestUrl!!.queryParameter("cids"))
        assertEquals(ExperimentBucket.A, gate.get())
        assertEquals(ExperimentBucket.C, store.getBucket("CA001092"))
        // CA000785 came with only an analytical group, so no bucket is stored for it.
        assertNull(store.getBucket("CA000785"))
        // Reads the raw persisted map under the experimentStore key: each analytical group is
        // saved under its campaign id with "-A" appended.
        val saved = PreferenceStore(app).apply { key = "experimentStore" }.get<Map<String, String>>("experimentData")!!
        assertEquals(listOf("G1", "G3"), listOf(saved["CA001092-A"], saved["CA000785-A"]))

        // A visitor's buckets come by POST with the guest token and session; a blank bucket is not kept.
        server.enqueue(MockResponse().setBody("""{"campaigns":{"CA001037":{"bucket":"B"},"CA001350":{"bucket":""}}}"""))
        // The reply's B for CA001037 replaces the A saved from the login's reply.
        repository().fetchAndSaveExperiments("guest-token", "session-9")
        val visitor = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", visitor.method)
        // The visitor call's path carries no login and no query.
        assertEquals("/api/config/visitor-ab-exp", visitor.path)
        assertEquals("guest-token", visitor.getHeader("X-Access-Token"))
        assertEquals("session-9", visitor.getHeader("x-session-id"))
        assertEquals(ExperimentBucket.B, gate.get())
        assertNull(store.getBucket("CA001350"))
    }
}
