/*
 * Builds the payment component for a plain AppCompatActivity from a hand-written
 * ApplicationDependencies, points its API domains at a MockWebServer, and checks the page state
 * that PaymentPresenter reaches. The server answers by path: the cart and the down-time notices
 * for member SH123, and 404 for anything else, so the login in MemberData must match those paths.
 * The test polls the main looper until the presenter leaves Init, then reads PP2Page for the order
 * of modes, each mode's gateway, the down-time text merged into net banking, and the GST text.
 */
package app.di3

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.auth.AccessToken
import app.auth.CometChatCredentials
import app.auth.MemberData
import app.dispatch.AppCoroutineDispatchers
import app.module.config.DefaultModuleConfig
import app.module.config.ModuleConfig
import app.network.ApiDomains
import app.network.HttpClientGateway
import app.network.HttpClientSource
import app.payment.model.UpiPayment
import app.shared.SharedDependencies
import app.teldetra.db.AppDatabase
import app.wallet.AddonRepository
import app.wallet.CartSubmitRepository
import app.wallet.WalletTransactionsRepository
import app.wallet2.BalanceRepositoryImpl
import app.wallet3.WalletRepositoryImpl
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.core.bridging.PaymentProcessorConfiguration
import com.zaltedor.data.payment.model.CardPayment
import com.zaltedor.data.payment.model.Category
import com.zaltedor.data.payment.model.NetBankingPayment
import com.zaltedor.payment.payment_page.presenter.PaymentPageState
import com.zaltedor.payment.payment_page.presenter.PaymentPresenter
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
import tracker.dispatch.TrackerNotifier
import util.cache.CacheProvider
import util.cache.ComputeCache
import wallet2.ProfileDataSourceImpl

// The payment page as the application builds it for an activity (MyApplication.createComponent ->
// createPaymentComponent): its page presenter loads the member's cart and the modes' down-time notices
// from the backend (a stand-in server here) and offers the cart's payment modes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentPageTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // A Dispatcher answers by path rather than queue order, so the cart and down-time
            // calls may arrive in either order or overlap.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/api/pages/getcart/SH123" -> MockResponse().setBody(
                    """{"data":{"mode_of_payment":[
                    {"id":1,"category":"CREDIT_CARD","type":"card","mode":"CREDIT_CARD","checkout_id":"ck-1","checkout_payment":true},
                    {"id":2,"category":"NET_BANKING","type":"nb","mode":"NETBANKING_BILL_DESK"},
                    {"id":3,"category":"UPI","type":"upi","mode":"UPI","vpa_list":["@okaxis"]}],
                    "cart_details":{"id":77,"duration":3,"price":"1499","country":"IN","product_code":"P3","product_name":"Gold",
                    "display_currency":"INR","discounted_amount":0,"actual_currency":"INR"},
                    "customer_details":{"name":"Asha","city":"Pune","mobile":"99"},
                    "gst_summary_texts":{"pay_text":"Pay ₹1499","gst_text":"incl. GST"}}}""")
                "/api/payment/mop-downtime-messaging/SH123" -> MockResponse().setBody(
                    """{"data":{"mode_of_payment":[{"id":"2","mode":"NETBANKING","category":"NET_BANKING","text":"Slow today"}]}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // start() runs after the dispatcher is set, and here at construction, so server.url is
        // valid for the config below.
        start()
    }
    private val device = DeviceConstants("android", "key-1", "10.1", "zalvara")
    /**
     * Only the first and third API domains point at the server; the others are empty.
     */
    private val config: ModuleConfig = DefaultModuleConfig(
        ApiDomains(server.url("/").toString(), "", server.url("/").toString(), "", ""),
        { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, device) },
        device,
        PaymentProcessorConfiguration("https://checkout.example/", "https://checkout.example/web/", "android",
            PaymentProcessorConfiguration.PaymentEnvironment.SANDBOX),
        { AccessToken("token-1") },
        { MemberData("SH123", "Asha", null, "Free") },
        { CometChatCredentials("", "", "", "", "") }
    )

    /** The application component's bindings as AppModule gives them (AppComponent is not built yet). */
    private val application = object : ApplicationDependencies, CacheProvider {
        // Each test instance gets its own ComputeCache.
        override val cache = ComputeCache()
        override val dependencies: AppCoroutineDispatchers get() = SharedDependencies.dependencies
        // Members the payment page is not expected to use throw UnsupportedOperationException, so
        // reaching one fails the test.
        override val sessionStateHolder get() = throw UnsupportedOperationException()
        override fun createSessionService() = throw UnsupportedOperationException()
        override val networkConfigComponent = config
        override val appContext: Context = RuntimeEnvironment.getApplication()
        override val httpClientGateway = HttpClientGateway(false, emptyList(), emptyList())
        override fun provideScreenModels() = emptySet<async.task.SuspendUnitTask>()
        override fun trackerManager() = TrackerNotifier(emptySet(), MainScope())
        // This and the provide methods that follow return the instance they are given, as plain
        // bindings.
        override fun provideNetworkGateway(gateway: HttpClientGateway): HttpClientSource = gateway
        // The database comes from the ServiceLocator's build().
        override fun provideDatabase(factory: ServiceLocator) = factory.build()
        override fun provideBalanceDao(db: AppDatabase) = db.balanceQueries
        override fun provideBalanceRepository(repository: BalanceRepositoryImpl) = repository
        override fun provideWalletRepository(repository: WalletRepositoryImpl) = repository
        override fun provideWalletBalanceApi(source: ProfileDataSourceImpl) = source
        override fun provideAddonRepository(repository: AddonRepository) = repository
        override fun provideTransactionsGateway(repository: WalletTransactionsRepository) = repository
        override fun provideCartSubmitRepository(repository: CartSubmitRepository) = repository
    }

    /**
     * The AppCompat theme is set before setup() runs onCreate, since AppCompat views refuse to
     * inflate under a non-AppCompat theme.
     */
    private val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
    }.setup().get()

    @After
    fun stop() = server.shutdown()

    @Test
    fun thePaymentPageOffersTheCartsPaymentModesUpiFirstAndNetBankingLast() {
        val component = BasePaymentComponent.createPaymentComponent(application, activity)
        // The factories map is keyed by presenter class; getValue throws if PaymentPresenter has
        // no entry.
        val presenter = component.factories().getValue(PaymentPresenter::class).create(MainScope()) as PaymentPresenter

        // Up to 500 passes of about 10 ms each, roughly five seconds. If the state is still Init
        // afterwards, the cast below fails.
        for (i in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (presenter.states.value !is PaymentPageState.Init) break
            Thread.sleep(10)
        }
        val page = presenter.states.value as PaymentPageState.PP2Page

        // The numeric cart id 77 is exposed as the string "77".
        assertEquals("77", page.cartDetails.id())
        assertEquals(listOf(Category.UPI, Category.CREDIT_CARD, Category.NET_BANKING), page.list.map { it.category })
        assertEquals(listOf("@okaxis"), (page.list[0] as UpiPayment).vpaList)
        assertEquals(CardPayment.GatewayForCard.CHECKOUT, (page.list[1] as CardPayment).gatewayForCard)
        val netBanking = page.list[2] as NetBankingPayment
        assertEquals(NetBankingPayment.GatewayForNetBanking.BILL_DESK, netBanking.gatewayForNetBanking)
        assertEquals("Slow today", netBanking.downTimeDetails?.text)
        assertEquals("Pay ₹1499", page.gstSummaryTexts?.payText)
        // Closes the presenter, whose work runs on its own MainScope.
        presenter.close()
    }
}
