package com.zaltedor

import android.app.Application
import android.content.Context
import android.os.Looper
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
import dbservice.ServiceLocator
import device.DeviceConstants
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import wallet.WalletState
import wallet2.ProfileDataSourceImpl

// The wallet as the app opens it: WalletPaymentsLauncherImpl starts WalletAndPaymentsActivity, whose presenter
// comes from the application's payment component and shows the member's balance from the backend.
@RunWith(RobolectricTestRunner::class)
@Config(application = WalletScreenTest.PaymentsApplication::class)
class WalletScreenTest {

    /** The application's side of the payment component (MyApplication.createComponent, until it is built). */
    class PaymentsApplication : Application(), PaymentComponentFactory {
        lateinit var dependencies: ApplicationDependencies
        override fun AppCompatActivity.createComponent() = BasePaymentComponent.createPaymentComponent(dependencies, this)
    }

    private val server = MockWebServer().apply { start() }
    private val device = DeviceConstants("android", "key-1", "10.1", "zalvara")

    private fun dependencies(): ApplicationDependencies = object : ApplicationDependencies, CacheProvider {
        override val cache = ComputeCache()
        override val dependencies: AppCoroutineDispatchers get() = SharedDependencies.dependencies
        override val sessionStateHolder get() = throw UnsupportedOperationException()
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
    fun theWalletShowsTheMembersBalanceFromTheBackend() {
        (RuntimeEnvironment.getApplication() as PaymentsApplication).dependencies = dependencies()
        server.enqueue(MockResponse().setBody("""{"data":{"amount":1250.5,"currencySymbol":"INR"}}"""))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        with(WalletPaymentsLauncherImpl()) { host.launch("astro_listing") }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals("astro_listing", intent.getStringExtra("paymentSource"))

        val wallet = Robolectric.buildActivity(WalletAndPaymentsActivity::class.java, intent).setup().get()
        val scope = MainScope()
        val states = mutableListOf<WalletState>()
        scope.launch { wallet.presenter.states.collect { states += it } }
        for (i in 1..300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (states.lastOrNull() == WalletState.UpdateWalletBalance("₹1,250.5")) break
            Thread.sleep(10)
        }

        assertEquals(WalletState.UpdateWalletBalance("₹1,250.5"), states.last())
        assertEquals("/astro/v1/user/wallet/balance/SH123", server.takeRequest().path)
        scope.cancel()
    }
}
