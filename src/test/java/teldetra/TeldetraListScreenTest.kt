/*
 * Builds the listing presenter with a dashboard repository over a MockWebServer that answers by
 * path, and checks that observeConfig ends in a listing state pairing the fetched config with the
 * wallet balance. The presenter and the dashboard repository share one experiments repository, so
 * the bucket read after the wait is the one fetched while the presenter ran. Path-keyed answers
 * mean the order and number of requests do not matter here.
 */
package teldetra

import android.app.Application
import api.config.MyConfigApiImpl
import app.auth.MemberData
import app.campaign.network.CampaignApiImpl
import app.commerce.fetch.ReactionDataSource
import app.config.wallet.DashboardRepositoryImpl
import app.config3.ConfigFetcher
import app.config4.ConfigRepository
import app.dispatch.AppCoroutineDispatchers
import app.evvelia.TeldetraListViewModel
import app.experiments.repository.ExperimentsRepositoryImpl
import app.logging.SettingsDefaults
import app.network.ApiDomains
import app.network.HttpClientGateway
import app.teldetra.db.GlideImagePreloader
import app.wallet2.BalanceRepositoryImpl
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import dbservice.ServiceLocator
import device.DeviceConstants
import experiment2.ExperimentRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import wallet2.ProfileDataSourceImpl

/** The teldetra list screen's data: the astro experiments, config and wallet balance from a stand-in gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeldetraListScreenTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Matches on the path before '?', so query parameters never change the answer; any
            // other path gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path!!.substringBefore('?')) {
                "/astro/astro/v1/user/ab-exp/SH123" -> MockResponse().setBody("""{"data":{"CA001542":{"bucket":"B"}}}""")
                "/astro/astro/v1/user/config/SH123" -> MockResponse().setBody("""{"data":{"appId":"astro-1","sessionType":"chat"}}""")
                "/soa/astro/v1/user/my-config/SH123" -> MockResponse().setBody("""{"data":{}}""")
                "/astro/astro/v1/user/wallet/balance/SH123" -> MockResponse().setBody("""{"data":{"amount":250.0,"currencySymbol":"₹"}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }
    private val dispatchers = Dispatchers.Unconfined.let { AppCoroutineDispatchers(it, it, it, it) }
    private val app = RuntimeEnvironment.getApplication()
    private val db = ServiceLocator(app).build()
    private val gateway = HttpClientGateway(false, emptyList(), emptyList())
    private val headers = { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, DeviceConstants("android", "key-1", "10.1", null)) }
    /**
     * The service paths are appended to these bases, so the config request arrives as
     * /astro/astro/v1/user/config/SH123, which is why the dispatcher keys repeat the prefix.
     */
    private val domains = { ApiDomains(server.url("/soa/").toString(), "", server.url("/astro/").toString(), server.url("/zalvara/").toString(), "") }
    private val member = { MemberData("SH123", "Asha", null, "Free") }
    /**
     * One IO scope is used by the experiments repository, the dashboard repository and the
     * presenter.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val experiments = ExperimentRepositoryImpl(scope, CampaignApiImpl(gateway, headers, domains, member), ExperimentsRepositoryImpl(db.experimentsQueries))

    @After
    fun stop() = server.shutdown()

    @Test
    fun theListShowsTheFetchedConfigWithTheWalletBalance() = runBlocking {
        val presenter = TeldetraListViewModel.ReactionModule(
            dispatchers, SettingsDefaults,
            DashboardRepositoryImpl(ConfigFetcher(gateway, headers, domains, member), dispatchers, ConfigRepository(dispatchers, db.coreDataQueries),
                ProfileDataSourceImpl(gateway, headers, domains, member), BalanceRepositoryImpl(db.balanceQueries, dispatchers),
                ReactionDataSource(gateway, headers, domains, member), MyConfigApiImpl(gateway, headers, domains, member),
                GlideImagePreloader(app), experiments, scope),
            experiments
        ).create(scope)

        // Starts the config and balance loading whose result is checked below.
        presenter.observeConfig()

        val shown = withTimeout(10_000) {
            // Waits for a listing state whose balance equals the served 250.0, skipping any
            // earlier emission with another amount.
            presenter.states.first { it is TeldetraListViewModel.State.ShowTeldetraListing && it.result.second.amount == 250.0 }
        } as TeldetraListViewModel.State.ShowTeldetraListing
        // result is a pair: first the config from the config endpoint, second the wallet balance.
        assertEquals("astro-1" to "₹", shown.result.first.appId to shown.result.second.currencySymbol)
        // The "B" in the ab-exp body is read back as ExperimentBucket.B.
        assertEquals(ExperimentBucket.B, experiments.getBucket("CA001542"))
    }
}
