package com.zaltedor

import android.app.Application
import android.content.Context
import android.os.Looper
import addon.ui.AddonAdapter
import androidx.appcompat.app.AppCompatActivity
import app.auth.AccessToken
import app.auth.CometChatCredentials
import app.auth.MemberData
import app.di3.ApplicationDependencies
import app.di3.BasePaymentComponent
import app.di3.createPaymentComponent
import app.dispatch.AppCoroutineDispatchers
import app.module.config.DefaultModuleConfig
import app.network.ApiDomains
import app.network.HttpClientGateway
import app.network.HttpClientSource
import app.shared.SharedDependencies
import app.teldetra.db.AppDatabase
import app.wallet.AddonRepository
import app.wallet.CartSubmitRepository
import app.wallet.WalletTransactionsRepository
import app.wallet2.BalanceRepositoryImpl
import app.wallet3.WalletRepositoryImpl
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.core.bridging.PaymentProcessorConfiguration
import com.zaltedor.payment.WalletAndPaymentsActivity
import com.zaltedor.payment.wallet_page.WalletFragment
import com.zaltedor.payment.wallet_page.adapter.tab.recharge.RechargeFragment
import dbservice.ServiceLocator
import device.DeviceConstants
import kotlinx.coroutines.MainScope
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.injection.PaymentComponentFactory
import payments.wallet.WalletPaymentsLauncherImpl
import tracker.dispatch.TrackerNotifier
import util.cache.CacheProvider
import util.cache.ComputeCache
import java.time.Duration
import wallet2.ProfileDataSourceImpl

// The wallet as the app opens it: WalletPaymentsLauncherImpl starts WalletAndPaymentsActivity, whose presenter
// comes from the application's payment component: its wallet page shows the member's balance and the recharge
// packs from the backend.
@RunWith(RobolectricTestRunner::class)
@Config(application = WalletScreenTest.PaymentsApplication::class)
class WalletScreenTest {

    /** The application's side of the payment component (MyApplication.createComponent, until it is built). */
    class PaymentsApplication : Application(), PaymentComponentFactory {
        lateinit var dependencies: ApplicationDependencies
        override fun AppCompatActivity.createComponent() = BasePaymentComponent.createPaymentComponent(dependencies, this)
    }

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path?.substringBefore('?')) {
                "/astro/v1/user/wallet/balance/SH123" -> MockResponse().setBody("""{"data":{"amount":1250.5,"currencySymbol":"INR"}}""")
                "/api/pages/addons/SH123" -> MockResponse().setBody(
                    """{"data":{"addon_products":{"R100":{"product_code":"R100","amount":118,"amount_without_gst":100,"amount_gst":18,
                    "currency":"INR","description":"Recharge of 100","tooltip_text":"","default_selected":false}},"product_addons_list":{}}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }
    private val device = DeviceConstants("android", "key-1", "10.1", "zalvara")

    private fun dependencies(): ApplicationDependencies = object : ApplicationDependencies, CacheProvider {
        override val cache = ComputeCache()
        override val dependencies: AppCoroutineDispatchers get() = SharedDependencies.dependencies
        override val sessionStateHolder get() = throw UnsupportedOperationException()
        override fun createSessionService() = throw UnsupportedOperationException()
        override val networkConfigComponent = DefaultModuleConfig(
            ApiDomains(server.url("/").toString(), "", server.url("/").toString(), "", ""),
            { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, device) },
            device,
            PaymentProcessorConfiguration("https://checkout.example/", "https://checkout.example/web/", "android",
                PaymentProcessorConfiguration.PaymentEnvironment.SANDBOX),
            { AccessToken("token-1") },
            { MemberData("SH123", "Asha", null, "Free") },
            { CometChatCredentials("", "", "", "", "") }
        )
        override val appContext: Context = RuntimeEnvironment.getApplication()
        override val httpClientGateway = HttpClientGateway(false, emptyList(), emptyList())
        override fun provideScreenModels() = emptySet<async.task.SuspendUnitTask>()
        override fun trackerManager() = TrackerNotifier(emptySet(), MainScope())
        override fun provideNetworkGateway(gateway: HttpClientGateway): HttpClientSource = gateway
        override fun provideDatabase(factory: ServiceLocator) = factory.build()
        override fun provideBalanceDao(db: AppDatabase) = db.balanceQueries
        override fun provideBalanceRepository(repository: BalanceRepositoryImpl) = repository
        override fun provideWalletRepository(repository: WalletRepositoryImpl) = repository
        override fun provideWalletBalanceApi(source: ProfileDataSourceImpl) = source
        override fun provideAddonRepository(repository: AddonRepository) = repository
        override fun provideTransactionsGateway(repository: WalletTransactionsRepository) = repository
        override fun provideCartSubmitRepository(repository: CartSubmitRepository) = repository
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theWalletShowsTheMembersBalanceAndTheRechargePacksFromTheBackend() {
        (RuntimeEnvironment.getApplication() as PaymentsApplication).dependencies = dependencies()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        with(WalletPaymentsLauncherImpl()) { host.launch("astro_listing") }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals("astro_listing", intent.getStringExtra("paymentSource"))

        val wallet = Robolectric.buildActivity(WalletAndPaymentsActivity::class.java, intent).setup().get()
        val page = wallet.supportFragmentManager.findFragmentById(wallet.binding.fragmentContainer.id) as WalletFragment
        var recharge: RechargeFragment? = null
        for (i in 1..300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            recharge = page.childFragmentManager.fragments.filterIsInstance<RechargeFragment>().firstOrNull()
            if (page.binding.currentBalanceText.text == "₹1,250.5" && recharge?.binding?.recyclerView?.adapter?.itemCount == 1) break
            Thread.sleep(10)
        }

        assertEquals("₹1,250.5", page.binding.currentBalanceText.text.toString())
        assertEquals(listOf("Recharge", "Transactions"), (0 until page.binding.tabLayout.tabCount).map { page.binding.tabLayout.getTabAt(it)?.text })
        val packs = recharge!!.binding.recyclerView
        val row = packs.adapter!!.createViewHolder(packs, 0).also { packs.adapter!!.bindViewHolder(it, 0) } as AddonAdapter.AddonViewHolder
        assertEquals("₹100", row.binding.rechargeAmountTextView.text.toString())
        assertEquals(setOf("/astro/v1/user/wallet/balance/SH123", "/api/pages/addons/SH123?buy_only_addon=Y&page_name=zaltedor_pmp"),
            List(server.requestCount) { server.takeRequest().path }.filter { !it!!.contains("transactions") }.toSet())
    }
}
