/*
 * Tests the Matches listing view model with only its listing path live: the remote data source,
 * the listing repository and the store run against a MockWebServer. Every other collaborator is
 * either a no() proxy or an object that does nothing. startMatches sends the Start event, which
 * leads to the first-page request. The tests then poll the view model's state with awaitList, or
 * its events with getEvents(), while idling the main looper, because results arrive from
 * background dispatchers. PageState is shared, so it is logged out before and after each test.
 */
package app.matches.listing

import android.app.Application
import app.banner.helper.GlobalBroadcastBackport
import app.banner.helper.ProfileEngagementHandler
import app.cta.CtaActionLabelMapper
import app.di.factories.AppModule
import app.dispatchers.DispatcherProvider
import app.dynamic.position.DynamicPositionItems
import app.engagement.PageState
import app.engagement.ProfileListCountRepository
import app.member.profile.MemberRepository
import app.pagemeta.MetaResolver
import app.profile.fetch.ProfileRemoteDataSource
import app.profile.list.PagingState
import app.profile.list.ProfileListStoreImpl
import app.session5.IMemberLoginProvider
import com.google.firebase.FirebaseApp
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepositoryImpl
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import di.InjectionComponentProvider
import engagement.swipedemo.MemberFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.option.OptionBasedProfileRemovalCondition2
import profile.option.ProfileOptionFactory
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import android.os.Looper

// The Matches listing's view model over its store and the app's profile service, answered by the backend stand-in.
// Collaborators off the listing's path (report, coach marks, carousels) answer no.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileListViewModelTest {
    /**
     * Each test instance gets its own started server, which stop() shuts down.
     */
    private val server = MockWebServer().apply { start() }
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        System.setProperty("api.base.url", server.url("/").toString())
        // A second initializeApp for the default app would throw, so it only runs when none
        // exists.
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

    /**
     * Builds a proxy for interface T whose methods answer by return type: false for boolean, 0 for
     * int, an empty string for String, and null otherwise. A method whose Java return type is
     * Object also gets false. That includes every suspend function, because its return is erased
     * to Object.
     */
    private inline fun <reified T> no(): T = java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        when (m.returnType) { java.lang.Boolean.TYPE, java.lang.Object::class.java -> false; java.lang.Integer.TYPE -> 0; String::class.java -> ""; else -> null }
    } as T

    /**
     * The onBoarding handler defaults to a no() proxy; the value-prop test passes its own.
     */
    private fun viewModel(onBoarding: ProfileEngagementHandler = no()): ProfileListViewModel {
        val modules = AppModule()
        val api = ProfileRemoteDataSource(modules.provideInterceptorGateway(app), { InjectionComponentProvider.getInstance().soaHeaders },
            modules.provideApiDomains(), object : MetaResolver {
                override suspend fun resolve(metaKey: tracking.events2.MetaKey) = error("not on the listing path")
            })
        // The same repository instance backs both ProfileOptionFactory and the store, so both work
        // over one listing.
        val listing = ProfileListingRepositoryImpl(IMemberLoginProvider { "ME7" }, api, PageState)
        val dispatchers = DispatcherProvider(Dispatchers.IO, Dispatchers.Unconfined, Dispatchers.Default, Dispatchers.Unconfined, Dispatchers.IO)
        // The position hooks insert nothing, so the screen's list holds only what the view model
        // builds from the listing.
        val positions = object : DynamicPositionItems {
            override suspend fun applyDynamicPositions(list: MutableList<ListItem>, profileType: ProfileTypeConstants, hasMoreItems: Boolean) {}
            override suspend fun addPositionItems(list: MutableList<ListItem>, profileType: ProfileTypeConstants) {}
            override suspend fun addRecentVisitorItems(list: MutableList<ListItem>, profileType: ProfileTypeConstants, hasMoreItems: Boolean) {}
        }
        // The broadcast flow is empty, so no broadcast reaches the listing. MemberFilter's
        // repository proxy answers "Male" to every call.
        return ProfileListViewModel(
            dispatchers, object : GlobalBroadcastBackport { override fun getBroadcastFlow() = emptyFlow<Nothing>() },
            ProfileOptionFactory(no(), no(), OptionBasedProfileRemovalCondition2(), no(), listing, no(), no(), dispatchers,
                ProfileListCountRepository, no(), no()),
            ProfileListStoreImpl(listing, modules.provideTrackingStore()), positions, PagingState(), MemberFilter(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MemberRepository::class.java)) { _, _, _ -> "Male" } as MemberRepository), no(),
            modules.provideTrackingStore(), CtaActionLabelMapper(), no(), onBoarding, no(), no(), no(), PageState, no(), no(), no(), no()
        )
    }

    /**
     * The id fills memberlogin, display_name and username, and the view model turns each profile
     * into a ProfileId of that id.
     */
    private fun profile(id: String) = """{"account":{"memberlogin":"$id"},"basic":{"display_name":"$id","gender":"Female","username":"$id"},
        "verification":{"shield_state":"none","verified_proofs":[]},"photo_details":{"status":"none"},"other":{"se":""},
        "relationship_actions":{"contactstatus":"none"},"chat_details":{},
        "brief_info":{"age":"27","height":"5'","mother_tongue":"Gujarati","location":"Pune"}}"""

    /**
     * Sends the Start event for the matches type, together with its tracking details; this is what
     * issues the first-page request.
     */
    private fun startMatches(vm: ProfileListViewModel) =
        vm.handleAction(MatchesListingEvent.Start(ProfileTypeConstants.matches, KmmPrinoVan("listing", "app", "matches", "matches", "matches", ProfileTypeConstants.matches, "matches", null)))

    /** Waits for the list the screen is given (the page comes on the io dispatcher). */
    private fun awaitList(vm: ProfileListViewModel, until: (List<ListItem>) -> Boolean): List<ListItem> {
        // Polls for up to 10 seconds. Each pass runs the main looper's pending work and then
        // returns the list only when the state is UpdateUI and the list passes until. On timeout,
        // it fails with the last state.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            (vm.state.value as? ListUiAction.UpdateUI)?.displayableItem?.takeIf(until)?.let { return it }
            // The sleep gives the background dispatchers time to deliver the page between looper
            // runs.
            Thread.sleep(20)
        }
        error("no list: ${vm.state.value}")
    }

    @Test
    fun theMatchesListingShowsTheProfilesTheServiceAnswered() {
        // A totalCount of 2 with both profiles in the page means the listing is complete after one
        // request.
        server.enqueue(MockResponse().setBody(
            """{"profiles":[${profile("SH1")},${profile("SH2")}],"pagination":{"key":"k1","page":1,"limitPerPage":2,"totalCount":2}}"""))
        val vm = viewModel()
        startMatches(vm)

        assertEquals(listOf(ProfileId("SH1"), ProfileId("SH2")), awaitList(vm) { it.isNotEmpty() })
        // The request was already recorded while the list was awaited, so takeRequest returns it
        // at once.
        assertEquals("/searches/v1/ME7/matches", server.takeRequest().requestUrl!!.encodedPath)
    }

    @Test
    fun aRefusedFirstPageShowsTheEmptyCaseAndTheServicesMessage() {
        server.enqueue(MockResponse().setResponseCode(500)
            .setBody("""{"error":{"status":500,"message":"Matches are not available now","message_shortcode":"down","trace":"t"}}"""))
        val vm = viewModel()
        startMatches(vm)

        // A refused first page leaves a single empty-case item for the matches type instead of
        // profiles.
        assertEquals(listOf(MatchesEmptyCaseData(ProfileTypeConstants.matches)), awaitList(vm) { it.isNotEmpty() })
        val end = System.currentTimeMillis() + 5_000
        // The error effect is polled separately from the state, for up to 5 seconds, since it is
        // delivered on the events value, not with the list.
        while (vm.getEvents().value !is UiEffect.ErrorState && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("Matches are not available now", (vm.getEvents().value as UiEffect.ErrorState).msg)
    }

    // With the value prop accepted, a loaded page leaves the listing free: scrolled past two profiles, it nudges to the
    // more-matches toggle.
    @Test
    fun anAcceptedValuePropStillLetsTheScrolledListingNudge() {
        server.enqueue(MockResponse().setBody(
            """{"profiles":[${profile("SH1")},${profile("SH2")},${profile("SH3")}],"pagination":{"key":"k1","page":1,"limitPerPage":3,"totalCount":3}}"""))
        val quiet = no<ProfileEngagementHandler>()
        // This handler answers true to hasAcceptedValueProp and Pair(true, 4) to getPritaRelState.
        // It forwards every other call to quiet, and a null argument array becomes an empty one.
        val vm = viewModel(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileEngagementHandler::class.java)) { _, m, a ->
            when (m.name) { "hasAcceptedValueProp" -> true; "getPritaRelState" -> Pair(true, 4); else -> m.invoke(quiet, *(a ?: arrayOf())) }
        } as ProfileEngagementHandler)
        startMatches(vm)
        awaitList(vm) { it.size == 3 }
        // One deadline covers both waits: up to 5 seconds for ResetState, then up to 2 more
        // seconds after that deadline for the nudge.
        val end = System.currentTimeMillis() + 5_000
        while (vm.getEvents().value != UiEffect.ResetState && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        vm.handleAction(MatchesListingEvent.ListIsScrolledToPosition(2))
        while (vm.getEvents().value !is UiEffect.ShowEnableMoreMatchesToggleNudge && System.currentTimeMillis() < end + 2_000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The asserted 4 is the same number that the handler's getPritaRelState answers as the
        // second value of its pair.
        assertEquals(UiEffect.ShowEnableMoreMatchesToggleNudge(4), vm.getEvents().value)
    }
}
