/*
 * Checks how often the listing's banner popup may show. The config's anchorPoint limits (maxCount,
 * intervalDays), a count and timestamp kept by DataStoreCounter in preferences, and an experiment
 * bucket together decide it. The server answers config, commerce banners, my-config and
 * experiments by path, and reads the bucket from a mutable field on each request so a test can
 * switch it. The first test opens two presenters from one factory and expects a popup only from
 * the first; the second calls ChatEventHandler directly. configs, experiments and preferences are
 * shared by the factory's handlers and the direct calls, so all of them read one cached config and
 * one bucket.
 */
package teldetra

import android.app.Application
import api.config.MyConfigApiImpl
import app.auth.MemberData
import app.campaign.network.CampaignApiImpl
import app.chat.session3.ConversationHistoryApi
import app.commerce.fetch.ReactionDataSource
import app.config.wallet.DashboardRepositoryImpl
import app.config3.ConfigFetcher
import app.config4.ConfigRepository
import app.coupon.ChatMessageHandler
import app.datastore.DataStoreCounter
import app.dispatch.AppCoroutineDispatchers
import app.evvelia.TeldetraListingViewModel
import app.experiments.repository.ExperimentsRepositoryImpl
import app.logging.SettingsDefaults
import app.network.ApiDomains
import app.network.HttpClientGateway
import app.stats.PreferencesImpl
import app.teldetra.db.GlideImagePreloader
import app.wallet.AddonRepository
import app.wallet.CartSubmitRepository
import app.wallet.WalletTransactionsRepository
import app.wallet2.BalanceRepositoryImpl
import app.wallet3.WalletRepositoryImpl
import banner.ChatEventHandler
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import dbservice.ServiceLocator
import device.DeviceConstants
import experiment2.ExperimentRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import migration.download.SocketClientWrapper
import migration.download.SocketConfig
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pagination.ListingPaginationCache
import pagination.PaginationTracker
import teldetra.remote.ListDataSource
import teldetra.repository.TeldetraRepositoryImpl
import tracker.dispatch.TrackerNotifier
import wallet2.ProfileDataSourceImpl

/**
 * The teldetra listing opened from an anchor point, with its presenter built as AppComponent builds it: the
 * config's banner limits (kept in the astro database's config row) let the listing's banner pop up once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeldetraListingPopupTest {

    /**
     * Read through the string template each time a request arrives, so setting it to "B" changes
     * every later ab-exp answer.
     */
    private var bucket = "A"
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Keyed on the path before '?'; any path not listed gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path!!.substringBefore('?')) {
                "/astro/astro/v1/user/config/SH123" -> MockResponse().setBody(
                    """{"data":{"appId":"astro-1","bannerConfig":{"anchorPoint":{"intervalDays":1,"maxCount":1}}}}"""
                )
                "/zalvara/single-commerce/v1/commerce/SH123" -> MockResponse().setBody(
                    """{"data":{"advertisement_data":[],"advertisement_data_2":[""" +
                        """{"page":"teldetra_listing","image":"https://img.example/banner.png","campaign":"Promotional_diwali"}]}}"""
                )
                "/soa/astro/v1/user/my-config/SH123" -> MockResponse().setBody("""{"data":{}}""")
                "/astro/astro/v1/user/ab-exp/SH123" -> MockResponse().setBody("""{"data":{"CA001542":{"bucket":"$bucket"}}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }
    private val app = RuntimeEnvironment.getApplication()
    private val dispatchers = Dispatchers.Unconfined.let { AppCoroutineDispatchers(it, it, it, it) }
    private val db = ServiceLocator(app).build()
    private val gateway = HttpClientGateway(false, emptyList(), emptyList())
    private val headers = { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, DeviceConstants("android", "key-1", "10.1", null)) }
    private val domains = { ApiDomains(server.url("/soa/").toString(), "", server.url("/astro/").toString(), server.url("/zalvara/").toString(), "") }
    private val member = { MemberData("SH123", "Asha", null, "Free") }
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * The factory's ChatEventHandler and ChatMessageHandler and the second test's own counter all
     * read and write through this one PreferencesImpl.
     */
    private val preferences = PreferencesImpl(app)
    private val pages = ListingPaginationCache()
    private val experiments = ExperimentRepositoryImpl(scope, CampaignApiImpl(gateway, headers, domains, member), ExperimentsRepositoryImpl(db.experimentsQueries))
    private val balances = BalanceRepositoryImpl(db.balanceQueries, dispatchers)
    /**
     * Shared by the factory, the two handlers and the tests; refreshConfig on it fills the cached
     * config they all read.
     */
    private val configs = DashboardRepositoryImpl(
        ConfigFetcher(gateway, headers, domains, member), dispatchers, ConfigRepository(dispatchers, db.coreDataQueries),
        ProfileDataSourceImpl(gateway, headers, domains, member), balances,
        ReactionDataSource(gateway, headers, domains, member), MyConfigApiImpl(gateway, headers, domains, member),
        GlideImagePreloader(app), experiments, scope
    )

    // The session history's repository (ChatHistoryRepository) is in no file; opening the listing from an
    // entry point does not reach it.
    private val noHistory = object : ConversationHistoryApi {
        // Every member throws, so any call into session history fails the test at once.
        override fun observeListing(listingType: com.zaltedor.data.pagination.ListingTypeConstant) = throw UnsupportedOperationException()
        override suspend fun fetchListing(listingType: com.zaltedor.data.pagination.ListingTypeConstant) = throw UnsupportedOperationException()
        override suspend fun syncHistory() = throw UnsupportedOperationException()
        override fun fetchSessionHistory(listingType: com.zaltedor.data.pagination.ListingTypeConstant, refresh: Boolean) = throw UnsupportedOperationException()
        override fun updateUnreadCount(conversationId: String, count: Int) = throw UnsupportedOperationException()
        override fun observeUnreadCount() = throw UnsupportedOperationException()
        override fun markConversationRead(conversationId: String) = throw UnsupportedOperationException()
        override fun clearListing(listingType: com.zaltedor.data.pagination.ListingTypeConstant) = throw UnsupportedOperationException()
    }

    /**
     * One factory for both presenters in the first test, so they share the counter's preferences
     * and the cached config.
     */
    private val factory = TeldetraListingViewModel.ViewModelFactory(
        dispatchers, SettingsDefaults,
        TeldetraListingRepositoryImpl(
            SettingsDefaults, ListDataSource(gateway, headers, domains, member), dispatchers,
            TeldetraRepositoryImpl(dispatchers, db.teldetraQueries, pages), pages, GlideImagePreloader(app),
            ConfigRepository(dispatchers, db.coreDataQueries)
        ),
        pages, PaginationTracker(),
        WalletRepositoryImpl(
            dispatchers, ProfileDataSourceImpl(gateway, headers, domains, member), AddonRepository(gateway, headers, domains, member),
            WalletTransactionsRepository(gateway, headers, domains, member), pages, SettingsDefaults, balances,
            CartSubmitRepository(gateway, headers, domains, member)
        ),
        configs, noHistory, TrackerNotifier(emptySet(), scope),
        ChatEventHandler(DataStoreCounter(preferences), configs, experiments),
        ChatMessageHandler(configs, experiments, preferences),
        SocketClientWrapper(SocketConfig(gateway, headers, domains, member))
    )

    @After
    fun stop() {
        // Cancels coroutines started in the shared scope, then closes the server.
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun theBannerPopsUpOnceWithinTheConfiguredInterval() = runBlocking {
        // Must run before any presenter is built so the cached config holds the banner limits; the
        // check confirms maxCount 1 and intervalDays 1.
        configs.refreshConfig()
        assertEquals(1 to 1L, configs.getCachedConfig().bannerConfig().anchorPoint().let { it.maxCount() to it.intervalDays() })

        val first = factory.create(CoroutineScope(Dispatchers.IO))
        // The entry point "anchor_point" selects the anchorPoint limits in the banner config.
        first.handleEntryPoint("anchor_point")
        val shown = withTimeout(10_000) { first.events.first() }
        // The effect carries the served image URL and the flag true.
        assertEquals(TeldetraListingViewModel.Effect.ShowPopupBanner("https://img.example/banner.png", true), shown)

        // A second presenter on the same preferences: one popup has already been counted against
        // maxCount 1 within the 1-day interval.
        val again = factory.create(CoroutineScope(Dispatchers.IO))
        again.handleEntryPoint("anchor_point")
        // withTimeoutOrNull returns null when no popup arrives within 2 seconds, which is how its
        // absence is checked.
        assertNull(withTimeoutOrNull(2_000) { again.events.first { it is TeldetraListingViewModel.Effect.ShowPopupBanner } })
    }

    @Test
    fun aPassedIntervalRestartsTheCountAndBucketBTurnsThePopupOff() = runBlocking {
        configs.refreshConfig()
        val counter = DataStoreCounter(preferences)
        val popup = ChatEventHandler(counter, configs, experiments)
        // The timestamp is set two days back, past the 1-day interval, and the count is already at
        // maxCount 1.
        counter.saveTimestamp(System.currentTimeMillis() - 2 * 86_400_000L)
        counter.setCount(1)

        // Because the interval has passed the popup is allowed and the count still reads 1
        // afterwards; a second call inside the new interval, with the count at maxCount 1, is
        // refused.
        assertTrue(popup.shouldShowBannerPopup())
        assertEquals(1, counter.getCount())
        assertFalse(popup.shouldShowBannerPopup())

        // Moved back two days again, so the interval on its own would allow a popup.
        counter.saveTimestamp(System.currentTimeMillis() - 2 * 86_400_000L)
        bucket = "B"
        // Fetching again picks up bucket B from the dispatcher; the popup is then refused and the
        // count stays at 1.
        experiments.fetchExperiments(listOf("CA001542"))
        assertFalse(popup.shouldShowBannerPopup())
        assertEquals(1, counter.getCount())
    }
}
