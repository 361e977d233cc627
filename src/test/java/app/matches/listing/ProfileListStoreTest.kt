/*
 * Drives the Matches listing store through the real listing repository and remote data source
 * against a MockWebServer. Each test builds a fresh store with store(), selects the matches type
 * with init, and then calls loadFirstPage followed by loadProfilesList. Responses are enqueued in
 * request order, and the test reads the recorded requests and the store's current listing after
 * each step. PageState is shared state, so start() and stop() both log it out around every test.
 */
package app.matches.listing

import android.app.Application
import app.di.factories.AppModule
import app.engagement.PageState
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.pagemeta.MetaResolver
import app.profile.fetch.ProfileRemoteDataSource
import app.profile.list.ProfileListStoreImpl
import app.session5.IMemberLoginProvider
import com.google.firebase.FirebaseApp
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepositoryImpl
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import di.InjectionComponentProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The Matches listing's store (ProfileListStoreImpl, as ProfileEngagementModule makes it) over the listing repository
// and the app's profile service, answered by the backend stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileListStoreTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own started server. That
     * server is shut down in stop().
     */
    private val server = MockWebServer().apply { start() }
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Holds this test's server URL under api.base.url. stop() clears it, so a later test never
        // sees the address of a server that has been shut down.
        System.setProperty("api.base.url", server.url("/").toString())
        // FirebaseApp.initializeApp throws if the default app already exists in the process, so it
        // is only called when none is registered.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        DaggerInitializer(app)
        PageState.logout()
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
        PageState.logout()
    }

    private fun store(): ProfileListStoreImpl {
        val modules = AppModule()
        // The headers are passed as a lambda, so they are read from the component whenever the
        // data source invokes it, not fixed here.
        val api = ProfileRemoteDataSource(modules.provideInterceptorGateway(app), { InjectionComponentProvider.getInstance().soaHeaders },
            modules.provideApiDomains(), object : MetaResolver {
                // Any call fails the test with this message, so the tests also show that the
                // listing path never resolves a meta key.
                override suspend fun resolve(metaKey: tracking.events2.MetaKey) = error("not on the listing path")
            })
        // The member login "ME7" is the segment that the asserted request paths carry, as in
        // /searches/v1/ME7/matches.
        return ProfileListStoreImpl(ProfileListingRepositoryImpl(IMemberLoginProvider { "ME7" }, api, PageState),
            modules.provideTrackingStore())
    }

    private fun profile(id: String) = """{"account":{"memberlogin":"$id"},"basic":{"display_name":"$id","gender":"Female","username":"$id"},
        "verification":{"shield_state":"none","verified_proofs":[]},"photo_details":{"status":"none"},"other":{"se":""},
        "relationship_actions":{"contactstatus":"none"},"chat_details":{},
        "brief_info":{"age":"27","height":"5'","mother_tongue":"Gujarati","location":"Pune"}}"""

    /**
     * With limitPerPage 2 and totalCount 3, page 1 holds two ids and page 2 holds one. After both
     * pages, 3 of 3 are loaded.
     */
    private fun page(page: Int, vararg ids: String) = MockResponse().setBody(
        """{"profiles":[${ids.joinToString(",") { profile(it) }}],"pagination":{"key":"k1","page":$page,"limitPerPage":2,"totalCount":3}}""")

    @Test
    fun theMatchesListingHoldsEachPageTheServiceAnswers() = runBlocking {
        val store = store().apply { init(ProfileTypeConstants.matches) }
        // MockWebServer answers requests in the order they are enqueued. The first response goes
        // to the first-page call and the second to the paginate call.
        server.enqueue(page(1, "SH1", "SH2"))
        server.enqueue(page(2, "SH3"))

        store.loadFirstPage()
        val first = server.takeRequest()
        assertEquals("GET", first.method)
        assertEquals("/searches/v1/ME7/matches", first.requestUrl!!.encodedPath)
        assertEquals(listOf("SH1", "SH2"), store.getProfileIdsForSpecifiedType().first().data!!.items)

        store.loadProfilesList()
        val next = server.takeRequest().requestUrl!!
        assertEquals("/searches/v1/ME7/paginate", next.encodedPath)
        // The paginate call carries page 1's pagination key "k1" as cache_key and asks for page 2.
        assertEquals("k1", next.queryParameter("cache_key"))
        assertEquals("2", next.queryParameter("page_number"))
        val listing = store.getProfileIdsForSpecifiedType().first()
        assertTrue(listing is Success)
        assertEquals(listOf("SH1", "SH2", "SH3"), listing.data!!.items)

        // The last page is in: no further request.
        store.loadProfilesList()
        // Two pages give 2 + 1 = 3 ids, which reaches totalCount 3. The third load therefore
        // leaves the request count at 2.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aRefusedPageKeepsTheProfilesLoadedAndCarriesTheServicesMessage() = runBlocking {
        val store = store().apply { init(ProfileTypeConstants.matches) }
        server.enqueue(page(1, "SH1", "SH2"))
        server.enqueue(MockResponse().setResponseCode(500)
            .setBody("""{"error":{"status":500,"message":"Matches are not available now","message_shortcode":"down","trace":"t"}}"""))

        store.loadFirstPage()
        store.loadProfilesList()

        val listing = store.getProfileIdsForSpecifiedType().first()
        assertTrue(listing is Unsuccessful)
        assertEquals("Matches are not available now", listing.message)
        // The failed second page still carries the first page's ids as data.
        assertEquals(listOf("SH1", "SH2"), listing.data!!.items)
    }
}
