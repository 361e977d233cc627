/*
 * Builds the communication presenter from real repositories over an in-memory database, with every
 * HTTP call going to one MockWebServer, then asks to chat with teldetra T5 and checks the
 * onboarding effect it raises. MockWebServer answers queued bodies strictly in arrival order,
 * whatever the path, so the three enqueue calls must follow the order in which the presenter calls
 * the allow, user-details and self-details endpoints. The collector on events is started before
 * requestCommunication so the effect cannot slip past it. The three takeRequest asserts at the end
 * also pin that call order.
 */
package teldetra

import android.app.Application
import api.config.MyConfigApiImpl
import app.auth.MemberData
import app.astrologers.remote.DetailDataSource
import app.campaign.network.CampaignApiImpl
import app.commerce.fetch.ReactionDataSource
import app.config.wallet.DashboardRepositoryImpl
import app.config3.ConfigFetcher
import app.config4.ConfigRepository
import app.dispatch.AppCoroutineDispatchers
import app.evvelia.TeldetraCommunicationViewModel
import app.evvelia.TeldetraCommunicationViewModel.SideEffect
import app.experiments.repository.ExperimentsRepositoryImpl
import app.logging.SettingsDefaults
import app.network.ApiDomains
import app.network.HttpClientGateway
import app.stats.PreferencesImpl
import app.teldetra.db.GlideImagePreloader
import app.userdetails.ProfileDataSource
import app.userdetails.UserDetailsRepository
import app.wallet.AddonRepository
import app.wallet.CartSubmitRepository
import app.wallet.WalletTransactionsRepository
import app.wallet2.BalanceRepositoryImpl
import app.wallet3.WalletRepositoryImpl
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.astrollogers.model.Details
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import dbservice.ServiceLocator
import device.DeviceConstants
import experiment2.ExperimentRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import migration.download.SocketClientWrapper
import migration.download.SocketConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pagination.DetailsStateCache
import pagination.ListingPaginationCache
import teldetra.details.TeldetraDetailsRepositoryImpl
import teldetra.remote.ListDataSource
import teldetra.repository.TeldetraRepositoryImpl
import tracker.dispatch.TrackerNotifier
import userform.AdRepository
import wallet2.ProfileDataSourceImpl

/** A member asks to chat with a teldetra: the stand-in astro gateway allows it, and the onboarding opens with the details of the member's own profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeldetraCommunicationTest {

    /**
     * Started while the object is built, so server.url works when the domains function is read;
     * stop shuts the server down after each test.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * All four dispatcher slots get Dispatchers.Unconfined, so work sent through them runs at once
     * on the calling thread and repository steps keep the order they are called in.
     */
    private val dispatchers = Dispatchers.Unconfined.let { AppCoroutineDispatchers(it, it, it, it) }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance of the class for each test method, so each test gets a database
     * built afresh from the Robolectric application.
     */
    private val db = ServiceLocator(app).build()
    private val gateway = HttpClientGateway(false, emptyList(), emptyList())
    private val headers = { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, DeviceConstants("android", "key-1", "10.1", null)) }
    /**
     * The root URL fills two slots and /zalvara/ a third; the asserted paths show the self-details
     * request goes under /zalvara/ and the allow and details requests under the root.
     */
    private val domains = { ApiDomains(server.url("/").toString(), "", server.url("/").toString(), server.url("/zalvara/").toString(), "") }
    /**
     * The member id SH123 is the last path segment of every request asserted below.
     */
    private val member = { MemberData("SH123", "Asha", null, "Free") }
    /**
     * pages and store are handed to both the listing and the details repository in the factory, so
     * both work on one pagination cache and one teldetra table.
     */
    private val pages = ListingPaginationCache()
    private val configStore = ConfigRepository(dispatchers, db.coreDataQueries)
    private val store = TeldetraRepositoryImpl(dispatchers, db.teldetraQueries, pages)
    private val images = GlideImagePreloader(app)
    /**
     * One balance repository serves both the dashboard repository and the wallet repository below.
     */
    private val balances = BalanceRepositoryImpl(db.balanceQueries, dispatchers)

    @After
    fun stop() = server.shutdown()

    @Test
    fun anAllowedChatOpensTheOnboardingWithTheMembersProfileDetails() = runBlocking {
        // Answers the first request made, which the first path asserted below shows is the
        // conversation allow call.
        server.enqueue(MockResponse().setBody("""{"data":{"status":"success","details":{}}}"""))
        // Answers the second request, the user details call for SH123.
        server.enqueue(MockResponse().setBody("""{"data":{"SH123":{"session_name":"Asha","mobile_code":"+91"}}}"""))
        // Answers the self-details call; city and mobile_verified in this body are what the place
        // and t assertions read back.
        server.enqueue(MockResponse().setBody(
            """{"data":[{"profile_info":{"name":"Asha","city":"Pune","age":31,"birth_time":"08:00 AM"},"contact":{"mobile":"9800000000","country_code":"+91","mobile_verified":"Y"}}]}"""
        ))
        // Each data source gets the same headers, domains and member functions; create binds the
        // presenter to a scope on Dispatchers.IO.
        val presenter = TeldetraCommunicationViewModel.ViewModelFactory(
            dispatchers, SettingsDefaults,
            DashboardRepositoryImpl(ConfigFetcher(gateway, headers, domains, member), dispatchers, configStore,
                ProfileDataSourceImpl(gateway, headers, domains, member), balances, ReactionDataSource(gateway, headers, domains, member),
                MyConfigApiImpl(gateway, headers, domains, member), images,
                ExperimentRepositoryImpl(MainScope(), CampaignApiImpl(gateway, headers, domains, member), ExperimentsRepositoryImpl(db.experimentsQueries)),
                MainScope()),
            TeldetraListingRepositoryImpl(SettingsDefaults, ListDataSource(gateway, headers, domains, member), dispatchers, store, pages, images, configStore),
            TeldetraDetailsRepositoryImpl(SettingsDefaults, DetailDataSource(gateway, headers, domains, member), dispatchers, store, pages, DetailsStateCache(), configStore),
            AdRepository(SettingsDefaults, UserDetailsRepository(gateway, headers, domains, member), ProfileDataSource(gateway, headers, domains, member),
                dispatchers, PreferencesImpl(app), configStore),
            DefaultCommunicationSessionStateHolder(),
            TrackerNotifier(emptySet(), MainScope()),
            WalletRepositoryImpl(dispatchers, ProfileDataSourceImpl(gateway, headers, domains, member), AddonRepository(gateway, headers, domains, member),
                WalletTransactionsRepository(gateway, headers, domains, member), pages, SettingsDefaults, balances, CartSubmitRepository(gateway, headers, domains, member)),
            SocketClientWrapper(SocketConfig(gateway, headers, domains, member))
        ).create(CoroutineScope(Dispatchers.IO))
        // UNDISPATCHED runs the block in this thread up to its first suspension, so the collector
        // is subscribed to events before requestCommunication runs; a dispatched start could begin
        // collecting only after the effect was sent if events does not replay.
        val onboarding = async(start = CoroutineStart.UNDISPATCHED) {
            // The predicate skips any other side effects; withTimeout fails the test after 10
            // seconds if no onboarding effect arrives.
            withTimeout(10_000) { presenter.events.first { it is SideEffect.LoadUserOnBoarding } as SideEffect.LoadUserOnBoarding }
        }

        // The id T5 and Mode.CHAT show up as astro_id=T5 and channel=chat in the first asserted
        // path.
        presenter.requestCommunication(Teldetra(details = Details(id = "T5", name = "Meera")), Mode.CHAT)

        val shown = onboarding.await()
        assertEquals(true, shown.isDetailsFromZalvara)
        // Expected values from the third body: place is the city "Pune", t is mobile_verified "Y",
        // mobile is the contact number; birthTime is expected empty even though the body carries a
        // birth_time.
        assertEquals(listOf("Pune", "", "Y", "9800000000"), shown.userDetails!!.let { listOf(it.place, it.birthTime, it.t, it.mobile) })
        // takeRequest returns requests in the order they arrived, so these three asserts check the
        // call order as well as each path and query.
        assertEquals("/astro/v1/user/conversation/allow/SH123?astro_id=T5&channel=chat&membership=RnJlZQ%3D%3D", server.takeRequest().path)
        assertEquals("/astro/v1/user/details/SH123", server.takeRequest().path)
        assertEquals("/zalvara/v1/profiles/selfdetails/SH123?decorator=self_astro_details_mobile", server.takeRequest().path)
    }
}
