/*
 * One WalletRepositoryImpl is built from data sources that share one HTTP gateway pointed at a
 * MockWebServer. A balance repository runs over an SQLite driver whose schema holds only the
 * WalletBalance table, and a TrackerNotifier has no trackers. Each test builds a presenter on
 * MainScope and collects its flows with undispatched GlobalScope coroutines, so collection has
 * started before any work. awaitUntil then pumps the main looper until the expected state or
 * effect count appears. The backend replies are queued before the call that needs them, and the
 * recorded requests are checked afterwards.
 */
package wallet

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.auth.MemberData
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.logging.SettingsDefaults
import app.network.ApiDomains
import app.network.HttpClientGateway
import app.shared.SharedDependencies
import app.teldetra.db.BalanceQueries
import app.wallet.AddonRepository
import app.wallet.CartSubmitRepository
import app.wallet.WalletTransactionsRepository
import app.wallet2.BalanceRepositoryImpl
import app.wallet3.WalletRepositoryImpl
import addons.AddonsAction
import addons.AddonsEffect
import addons.AddonsUiState
import addons.UpiTransferPresenter
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracker.dispatch.TrackerNotifier
import wallet2.ProfileDataSourceImpl

// The astro wallet as the payment component builds it: its balance and its addons come from the backend (a
// stand-in server here), the balance is kept in the wallet's table, and a chosen addon is submitted as a cart.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(DelicateCoroutinesApi::class)
class WalletTest {

    /**
     * The first and third API domains both point here, so the balance, addon and cart calls all
     * reach this one server.
     */
    private val server = MockWebServer().apply { start() }
    private val device = DeviceConstants("android", "key-1", "10.1", "zalvara")
    private val headers = { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, device) }
    private val domains = { ApiDomains(server.url("/").toString(), "", server.url("/").toString(), "", "") }
    private val member = { MemberData("SH123", "Asha", null, "Free") }
    private val http = HttpClientGateway(false, emptyList(), emptyList())
    /**
     * A hand-written schema at version 1. create makes the four-column WalletBalance table that
     * BalanceQueries uses, and migrate does nothing.
     */
    private val walletTable = object : SqlSchema<QueryResult.Value<Unit>> {
        override val version = 1L
        // The statement is run with no cache identifier and no bound parameters. Its result is
        // dropped and Unit is returned in its place.
        override fun create(driver: SqlDriver) = driver.execute(null, "CREATE TABLE WalletBalance (id TEXT NOT NULL PRIMARY KEY, " +
            "balanceAmount REAL NOT NULL, formattedBalanceAmount TEXT NOT NULL, currency TEXT NOT NULL)", 0).let { QueryResult.Unit }
        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: app.cash.sqldelight.db.AfterVersion) = QueryResult.Unit
    }
    /**
     * A null name makes AndroidSqliteDriver open an in-memory database, so each test instance
     * starts with an empty table.
     */
    private val balances = BalanceRepositoryImpl(
        BalanceQueries(AndroidSqliteDriver(walletTable, RuntimeEnvironment.getApplication(), null)), SharedDependencies.dependencies)
    private val repository = WalletRepositoryImpl(SharedDependencies.dependencies,
        ProfileDataSourceImpl(http, headers, domains, member), AddonRepository(http, headers, domains, member),
        WalletTransactionsRepository(http, headers, domains, member), pagination.ListingPaginationCache(), SettingsDefaults,
        balances, CartSubmitRepository(http, headers, domains, member))
    /**
     * With an empty tracker set, every tracking call from the presenters reaches no tracker.
     */
    private val trackers = TrackerNotifier(emptySet(), MainScope())

    @After
    fun stop() = server.shutdown()

    private fun awaitUntil(done: () -> Boolean) {
        // This runs at most 500 rounds of idle-then-10-ms-sleep, about 5 s in all. It returns
        // without failing on timeout, so the assertion that follows reports the failure.
        for (i in 1..500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }

    @Test
    fun theWalletShowsTheBalanceTheBackendGives() {
        // An amount of 250.5 with currency "inr" is expected to show as "₹250.5": the symbol is
        // replaced and the amount follows it.
        server.enqueue(MockResponse().setBody("""{"data":{"amount":250.5,"currencySymbol":"inr"}}"""))
        val presenter = WalletPresenter.WalletPresenterFactory(SharedDependencies.dependencies, SettingsDefaults, repository, balances, trackers)
            .create(MainScope())

        val states = mutableListOf<WalletState>()
        // UNDISPATCHED runs the collector up to its first suspension right here, so it is
        // subscribed before the presenter emits.
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { presenter.states.collect { states += it } }
        awaitUntil { states.last() == WalletState.UpdateWalletBalance("₹250.5") }

        // The balance path ends in the member login SH123.
        assertEquals("/astro/v1/user/wallet/balance/SH123", server.takeRequest().path)
        presenter.close()
    }

    @Test
    fun aChosenAddonIsSubmittedAsACartBeforeThePaymentPage() {
        // One addon, boost_7, costs 118, which is 100 before GST plus 18 GST. Its "inr" currency
        // is expected to come back as "₹".
        server.enqueue(MockResponse().setBody("""{"data":{"addon_products":{"boost_7":{"product_code":"boost_7","amount":118,
            "amount_without_gst":100,"amount_gst":18,"currency":"inr","description":"Boost","tooltip_text":"7 days",
            "default_selected":false}},"product_addons_list":{}}}"""))
        val presenter = UpiTransferPresenter.UpiTransferPresenterFactory(SharedDependencies.dependencies, SettingsDefaults, repository, trackers)
            .create(MainScope())
        val effects = mutableListOf<AddonsEffect>()
        // Effects are collected from the start, so the loading effect emitted before navigation is
        // not missed.
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { presenter.events.collect { effects += it } }

        val states = mutableListOf<AddonsUiState>()
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { presenter.states.collect { states += it } }
        awaitUntil { states.last() is AddonsUiState.UpdateAddons }
        val addon = (states.last() as AddonsUiState.UpdateAddons).list.addonProducts.getValue("boost_7")
        assertEquals("₹", addon.currency)
        // startsWith leaves room for query parameters after buy_only_addon=Y.
        assertTrue(server.takeRequest().path!!.startsWith("/api/pages/addons/SH123?buy_only_addon=Y"))

        // The cart reply is queued before the action, since the action sends the cart request.
        server.enqueue(MockResponse().setBody("""{"data":{"success":true}}"""))
        presenter.handleAction(AddonsAction.OnAddonSelected(false, addon))
        // This waits for two effects, the loading effect and then navigation.
        awaitUntil { effects.size == 2 }

        // The addon request was already taken above, so this is the cart request.
        val cart = server.takeRequest()
        assertEquals("/api/pages/submitcart/SH123", cart.path)
        // The chosen addon's product code is sent as the only item of the addon_products array.
        assertTrue(cart.body.readUtf8().contains("\"addon_products\":[\"boost_7\"]"))
        assertEquals(listOf(AddonsEffect.SubmitCartLoading, AddonsEffect.NavigateToPaymentPage(addon)), effects)
        presenter.close()
    }
}
