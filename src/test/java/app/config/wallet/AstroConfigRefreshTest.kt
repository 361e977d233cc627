/*
 * Runs DashboardRepositoryImpl against a MockWebServer whose dispatcher answers three path
 * prefixes with fixed JSON and every other path with 404. Every API shares one gateway and one set
 * of header, domain and member suppliers, and the config and balance stores share one Robolectric
 * database. The first test makes one refreshConfig call, then reads the merged config from
 * getCachedConfig, the image URLs handed to the preloader, and the requests the server received.
 * The second test calls refreshWalletBalance and drains the main looper before reading the last
 * state from observeConfig.
 */
package app.config.wallet

import android.app.Application
import android.os.Looper
import api.config.MyConfigApiImpl
import app.auth.MemberData
import app.campaign.network.CampaignApiImpl
import app.commerce.fetch.ReactionDataSource
import app.config3.ConfigFetcher
import app.dispatch.AppCoroutineDispatchers
import app.experiments.repository.ExperimentsRepositoryImpl
import app.network.ApiDomains
import app.network.HttpClientGateway
import app.teldetra.db.ImagePreloader
import app.wallet2.BalanceRepositoryImpl
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.helpers.network.State
import dbservice.ServiceLocator
import device.DeviceConstants
import experiment2.ExperimentRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import wallet2.ProfileDataSourceImpl

/** The astro config refreshed from a stand-in gateway (my-config, config, ad banners) and kept in the astro database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AstroConfigRefreshTest {

    /**
     * Routing by path prefix lets the server answer requests in any order, and each base URL in
     * domains points at its own prefix on this server.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // A prefix match ignores the query string, so the fieldset parameter checked later
                // still routes here.
                request.path!!.startsWith("/soa/astro/v1/user/my-config/SH123") -> MockResponse().setBody(
                    """{"data":{"coupon_offer":{"session_details":{"chat":{"title":"https://img.example/coupon.png","limit":2}}}}}"""
                )
                request.path!!.startsWith("/astro/astro/v1/user/config/SH123") -> MockResponse().setBody(
                    """{"data":{"appId":"astro-1","sessionType":"chat","freeSessionCount":1}}"""
                )
                // Only the second advertisement array has entries: the teldetra_listing entry
                // supplies the banner and campaign the first test expects, so the inbox entry must
                // not be picked.
                request.path!!.startsWith("/zalvara/single-commerce/v1/commerce/SH123") -> MockResponse().setBody(
                    """{"data":{"advertisement_data":[],"advertisement_data_2":[{"page":"inbox","image":"https://img.example/other.png"},""" +
                        """{"page":"teldetra_listing","image":"https://img.example/banner.png","campaign":"diwali"}]}}"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Started in the initializer, so the server is listening before any repository call.
        start()
    }
    private val dispatchers = Dispatchers.Unconfined.let { AppCoroutineDispatchers(it, it, it, it) }
    private val db = ServiceLocator(RuntimeEnvironment.getApplication()).build()
    private val gateway = HttpClientGateway(false, emptyList(), emptyList())
    private val headers = { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, DeviceConstants("android", "key-1", "10.1", null)) }
    private val domains = { ApiDomains(server.url("/soa/").toString(), "", server.url("/astro/").toString(), server.url("/zalvara/").toString(), "") }
    private val member = { MemberData("SH123", "Asha", null, "Free") }
    /**
     * Holds every URL passed to loadImages, in call order, for the preload assertion.
     */
    private val preloaded = mutableListOf<String>()

    /**
     * Each test instance starts its own server, so each one is shut down after its test.
     */
    @After
    fun stop() = server.shutdown()

    /**
     * Builds a new repository per test. The config repository and the balance repository write to
     * the same database, and the experiment repository and the dashboard repository each get their
     * own MainScope.
     */
    private fun repository() = DashboardRepositoryImpl(
        ConfigFetcher(gateway, headers, domains, member),
        dispatchers,
        app.config4.ConfigRepository(dispatchers, db.coreDataQueries),
        ProfileDataSourceImpl(gateway, headers, domains, member),
        BalanceRepositoryImpl(db.balanceQueries, dispatchers),
        ReactionDataSource(gateway, headers, domains, member),
        MyConfigApiImpl(gateway, headers, domains, member),
        object : ImagePreloader { override fun loadImages(images: List<String>) { preloaded += images } },
        ExperimentRepositoryImpl(MainScope(), CampaignApiImpl(gateway, headers, domains, member), ExperimentsRepositoryImpl(db.experimentsQueries)),
        MainScope()
    )

    @Test
    fun aRefreshKeepsTheConfigWithTheListingBannerAndTheCouponOffer() = runBlocking {
        val repository = repository()
        repository.refreshConfig()

        val kept = repository.getCachedConfig()
        assertEquals("astro-1", kept.appId)
        // The banner and campaign come from the teldetra_listing entry, not the inbox one.
        assertEquals("https://img.example/banner.png" to "diwali", kept.displayImage to kept.campaign)
        // The limit of 2 comes from the chat session details in the my-config body.
        assertEquals(2, kept.myConfig?.couponOffer?.sessionDetail("chat")?.limit)
        // Preload order is the banner first, then the coupon image, and both URLs come from the
        // bodies above.
        assertEquals(listOf("https://img.example/banner.png", "https://img.example/coupon.png"), preloaded)
        // takeRequest blocks until a request arrives, so one refresh must make at least three.
        // Only the first is checked, and its fieldset query shows that my-config is asked for
        // coupon_offer.
        val asked = List(3) { server.takeRequest().path }
        assertEquals("/soa/astro/v1/user/my-config/SH123?fieldset=coupon_offer", asked.first())
    }

    /** A wallet refresh ends on the balance's answer: the config refreshed before it does not publish over it later. */
    @Test
    fun aRefusedWalletBalanceStaysTheLastState() = runBlocking {
        val repository = repository()
        repository.refreshWalletBalance()
        // Work launched in MainScope runs on the main looper, which Robolectric runs only when
        // idled, so this drains it before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(State.ERROR, repository.observeConfig().first().state)
    }
}
