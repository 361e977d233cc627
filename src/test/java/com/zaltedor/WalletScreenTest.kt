/*
 * Runs the wallet and its payment page end to end under Robolectric against a MockWebServer that
 * answers the backend paths. The test application builds its payment component from a hand-made
 * ApplicationDependencies that points the API domains at the local server. Each test must assign
 * that before any screen starts. Mutable fields shape the server's replies per test: whether the
 * cart fails, which payment modes the cart lists, and what the order reply carries. idleUntil
 * alternates main-looper time with real sleeps so work on other threads can land. The tests then
 * read the fragments' bindings and the requests the server recorded.
 */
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
import com.zaltedor.payment.payment_page.ui.PaymentsFragment
import com.zaltedor.payment.wallet_page.WalletFragment
import com.zaltedor.payment.wallet_page.adapter.tab.recharge.RechargeFragment
import dbservice.ServiceLocator
import device.DeviceConstants
import kotlinx.coroutines.MainScope
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import androidx.core.view.children
import androidx.core.view.isVisible
import app.payment.binding.CardPaymentBinding
import app.payment.binding.MopHeadingBinding
import app.payment.binding.NetBankingBinding
import app.payment.binding.PaypalPaymentBinding
import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents.SupportBanksList.PopularBank
import app.payment.binding.UpiPaymentBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import payment.injection.PaymentComponentFactory
import payments.wallet.WalletPaymentsLauncherImpl
import tracker.dispatch.TrackerNotifier
import util.cache.CacheProvider
import util.cache.ComputeCache
import java.time.Duration
import wallet2.ProfileDataSourceImpl

// The wallet as the app opens it: WalletPaymentsLauncherImpl starts WalletAndPaymentsActivity, whose presenter
// comes from the application's payment component: its wallet page shows the member's balance and the recharge
// packs from the backend; a tapped pack submits its cart and opens that cart's payment page (PaymentsFragment).
@RunWith(RobolectricTestRunner::class)
@Config(application = WalletScreenTest.PaymentsApplication::class)
class WalletScreenTest {

    /** The application's side of the payment component (MyApplication.createComponent, until it is built). */
    class PaymentsApplication : Application(), PaymentComponentFactory {
        /**
         * lateinit: it must be assigned before any activity asks for its component, otherwise the
         * first access throws.
         */
        lateinit var dependencies: ApplicationDependencies
        /**
         * Builds the component for each activity from whatever dependencies are current when that
         * activity asks, so the screen sees the server set up by the running test.
         */
        override fun AppCompatActivity.createComponent() = BasePaymentComponent.createPaymentComponent(dependencies, this)
    }

    /**
     * Matching uses only the path before '?', so query parameters never change which body comes
     * back; any unmatched path gets a 404.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path?.substringBefore('?')) {
                "/astro/v1/user/wallet/balance/SH123" -> MockResponse().setBody("""{"data":{"amount":1250.5,"currencySymbol":"INR"}}""")
                "/api/pages/addons/SH123" -> MockResponse().setBody(
                    """{"data":{"addon_products":{"R100":{"product_code":"R100","amount":118,"amount_without_gst":100,"amount_gst":18,
                    "currency":"INR","description":"Recharge of 100","tooltip_text":"","default_selected":false}},"product_addons_list":{}}}""")
                "/api/pages/submitcart/SH123" -> MockResponse().setBody("""{"data":{"success":true}}""")
                "/api/pages/getcart/SH123" -> if (cartFails) MockResponse().setResponseCode(500) else MockResponse().setBody(
                    """{"data":{"mode_of_payment":[$modes],
                    "cart_details":{"id":78,"duration":0,"price":"118","country":"IN","product_code":"R100","product_name":"Recharge",
                    "display_currency":"INR","discounted_amount":0,"actual_currency":"INR"},
                    "customer_details":{"name":"Asha","city":"Pune","mobile":"99"},
                    "gst_summary_texts":{"pay_text":"Pay ₹118","gst_text":"incl. ₹18 GST"}}}""")
                "/api/pages/placeorder" -> MockResponse().setBody("""{"data":{"orderId":"ord-5","formData":"{\"client_auth_token\":\"tok-1\"}"$orderStatus}}""")
                "/api/lookup" -> MockResponse().setBody(
                    """{"data":{"netbanking_banks":[{"bank_code":"NB_H","bank_name":"${PopularBank.HDFC.fullName}"},{"bank_code":"NB_T","bank_name":"Town Bank"}]}}""")
                "/api/payment/mop-downtime-messaging/SH123" -> MockResponse().setBody("""{"data":{"mode_of_payment":[]}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // start() runs during construction, so server.url already works when dependencies() builds
        // the domains.
        start()
    }
    /**
     * These are volatile because the dispatcher reads them on the server's thread while the test
     * thread writes them.
     */
    @Volatile private var cartFails = false
    /**
     * Appended inside the placeorder data object right after formData. The empty default adds no
     * field, and the card test sets it to add a statusCode.
     */
    @Volatile private var orderStatus = ""
    /**
     * Raw JSON objects placed inside the cart's mode_of_payment array. By default the array holds
     * a single UPI mode, and tests overwrite it before tapping a pack.
     */
    @Volatile private var modes = """{"id":3,"category":"UPI","type":"upi","mode":"UPI","vpa_list":["@okaxis"]}"""
    private val device = DeviceConstants("android", "key-1", "10.1", "zalvara")

    /**
     * The object is also a CacheProvider backed by ComputeCache. The session members throw, so any
     * path that reaches them fails the test.
     */
    private fun dependencies(): ApplicationDependencies = object : ApplicationDependencies, CacheProvider {
        override val cache = ComputeCache()
        override val dependencies: AppCoroutineDispatchers get() = SharedDependencies.dependencies
        override val sessionStateHolder get() = throw UnsupportedOperationException()
        override fun createSessionService() = throw UnsupportedOperationException()
        // The member-data lambda yields id SH123, which is the id every dispatcher path expects.
        // Any other id would make those requests fall through to 404.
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
        // This provider and the ones below return their argument unchanged, so the component
        // receives the real repositories, database queries and data sources.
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

    /**
     * JUnit builds a new test instance, and with it a new server, for each test, so every server
     * is shut down after its test.
     */
    @After
    fun stop() = server.shutdown()

    /**
     * Polls at most 300 times. Each round advances the main looper by 20 ms, checks done, then
     * sleeps 10 ms of real time for background threads. After about 300 × 30 ms ≈ 9 s it returns
     * without failing, and the asserts that follow report the problem.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 1..300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** The wallet's recharge tab with its packs loaded; a tap on the first pack submits its cart. */
    private fun tapFirstPack(): WalletAndPaymentsActivity {
        (RuntimeEnvironment.getApplication() as PaymentsApplication).dependencies = dependencies()
        // Builds the same intent the launcher produces for the source "astro_listing"; the
        // remaining arguments are the same for every cart test.
        val intent = WalletAndPaymentsActivity.newIntent(RuntimeEnvironment.getApplication(), "astro_listing", null, null, false, false)
        val wallet = Robolectric.buildActivity(WalletAndPaymentsActivity::class.java, intent).setup().get()
        // The wallet page is the fragment in the activity's container. Its recharge tab is a child
        // fragment that can appear later, so the poll below looks it up again on each round.
        val page = wallet.supportFragmentManager.findFragmentById(wallet.binding.fragmentContainer.id) as WalletFragment
        var recharge: RechargeFragment? = null
        idleUntil {
            recharge = page.childFragmentManager.fragments.filterIsInstance<RechargeFragment>().firstOrNull()
            // Done when the recharge list holds one row, the single R100 pack in the addons reply.
            recharge?.binding?.recyclerView?.adapter?.itemCount == 1
        }
        val packs = recharge!!.binding.recyclerView
        // A holder is created and bound by hand for position 0 instead of relying on layout.
        // Clicking its root submits that pack's cart.
        val row = packs.adapter!!.createViewHolder(packs, 0).also { packs.adapter!!.bindViewHolder(it, 0) } as AddonAdapter.AddonViewHolder
        row.binding.root.performClick()
        return wallet
    }

    @Test
    fun aTappedPackOpensItsCartsPaymentPageAndBackReturnsToTheWallet() {
        val wallet = tapFirstPack()
        var payment: PaymentsFragment? = null
        idleUntil {
            payment = wallet.supportFragmentManager.findFragmentById(wallet.binding.fragmentContainer.id) as? PaymentsFragment
            // Waits until the payment fragment has replaced the wallet in the same container and
            // its content is shown, meaning the cart has loaded.
            payment?.view != null && payment!!.binding.rootContainer.isShown
        }

        val binding = payment!!.binding
        assertEquals("Select payment method", binding.toolbarWidget.titleText.text.toString())
        // The pay text and GST text come verbatim from the cart's gst_summary_texts.
        assertEquals("Pay ₹118", binding.gstCard.totalText.text.toString())
        assertEquals("incl. ₹18 GST", binding.gstCard.gstText.text.toString())
        assertFalse(binding.apiErrorLayout.root.isShown)
        // requestCount counts every request so far, so this drains them all and requires exactly
        // one submitcart call. That call's body must name the tapped pack, R100.
        val submit = List(server.requestCount) { server.takeRequest() }.single { it.path == "/api/pages/submitcart/SH123" }
        assertTrue(submit.body.readUtf8().contains("R100"))

        // Back from the payment page returns, after idling, to the WalletFragment in the
        // container.
        binding.toolbarWidget.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(wallet.supportFragmentManager.findFragmentById(wallet.binding.fragmentContainer.id) is WalletFragment)
    }

    @Test
    fun aCartThatCannotBeLoadedShowsTheErrorAndTryAgainLoadsIt() {
        // Set before the tap so the first getcart request is answered with a 500.
        cartFails = true
        val wallet = tapFirstPack()
        var payment: PaymentsFragment? = null
        idleUntil {
            payment = wallet.supportFragmentManager.findFragmentById(wallet.binding.fragmentContainer.id) as? PaymentsFragment
            payment?.view != null && payment!!.binding.apiErrorLayout.root.isShown
        }
        val binding = payment!!.binding
        assertTrue(binding.apiErrorLayout.root.isShown)
        // While the error layout shows, the content container stays hidden.
        assertFalse(binding.rootContainer.isShown)

        // Cleared before Try again, so the retried getcart succeeds and fills the same binding in
        // place.
        cartFails = false
        binding.apiErrorLayout.tryAgainButton.performClick()
        idleUntil { binding.rootContainer.isShown }
        assertEquals("Pay ₹118", binding.gstCard.totalText.text.toString())
        assertFalse(binding.apiErrorLayout.root.isShown)
    }

    @Test
    fun thePageListsTheCartsPaymentOptionsAndAUpiIdIsSentToTheUnpaidGateway() {
        // Three modes, in the order UPI, PAYPAL, PAYTM. The page must draw one heading per mode in
        // this order, with display titles that differ from the raw mode strings.
        modes = """{"id":3,"category":"UPI","type":"upi","mode":"UPI","vpa_list":["@okaxis"]},
            {"id":5,"category":"PAYPAL","type":"paypal","mode":"PAYPAL"},{"id":6,"category":"PAYTM","type":"paytm","mode":"PAYTM"}"""
        val wallet = tapFirstPack()
        var payment: PaymentsFragment? = null
        idleUntil {
            payment = wallet.supportFragmentManager.findFragmentById(wallet.binding.fragmentContainer.id) as? PaymentsFragment
            payment?.view != null && payment!!.binding.mopContainer.childCount == 3
        }
        val sections = payment!!.binding.mopContainer.children.map { MopHeadingBinding.bind(it) }.toList()
        assertEquals(listOf("UPI", "PayPal", "Paytm"), sections.map { it.mopTitleText.text.toString() })
        // Only the first section starts expanded.
        assertEquals(listOf(true, false, false), sections.map { it.expandableLayout.isExpanded() })

        // Expanding the third section collapses the first, so only one section is open at a time.
        // The wait is for that collapse.
        sections[2].headingLayout.performClick()
        idleUntil { !sections[0].expandableLayout.isExpanded() }
        assertTrue(sections[2].expandableLayout.isExpanded())
        // Reopens the first section so its UPI form can take input.
        sections[0].headingLayout.performClick()
        val upi = UpiPaymentBinding.bind(sections[0].expandableLayout.getChildAt(0))
        upi.upiVpaHeadingLayout.performClick()
        upi.upiVpaEditText.setText("asha@okaxis")
        // The placeorder reply carries no statusCode here. The flow ends on the generic error
        // toast, and Continue is enabled again for another try.
        upi.continueButton.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong! Please try again", ShadowToast.getTextOfLatestToast())
        assertTrue(upi.continueButton.isEnabled)
        val order = List(server.requestCount) { server.takeRequest() }.single { it.path == "/api/pages/placeorder" }
        // The order body must include flow=upi_collect for a typed UPI id.
        assertTrue(order.body.readUtf8().contains("flow=upi_collect"))
    }

    @Test
    fun aCardModeDrawsItsSectionThatChecksTheFieldsAndPaysThroughTheUnpaidGateway() {
        // A single card mode. Its special_message must show as the section's info text.
        modes = """{"id":4,"category":"CREDIT_CARD","type":"card","mode":"CREDIT_CARD","juspay_payment":true,"special_message":"No extra fee"}"""
        // Adds statusCode 200 to the placeorder data, and the page still ends on the error toast,
        // as asserted below.
        orderStatus = ""","statusCode":200"""
        val wallet = tapFirstPack()
        var payment: PaymentsFragment? = null
        idleUntil {
            payment = wallet.supportFragmentManager.findFragmentById(wallet.binding.fragmentContainer.id) as? PaymentsFragment
            payment?.view != null && payment!!.binding.mopContainer.childCount == 1
        }
        val section = MopHeadingBinding.bind(payment!!.binding.mopContainer.getChildAt(0))
        assertEquals("Credit Card", section.mopTitleText.text.toString())
        section.headingLayout.performClick()
        val card = CardPaymentBinding.bind(section.expandableLayout.getChildAt(0))
        assertEquals("No extra fee", card.mopInfo.mopInfoText.text.toString())

        // Continue with empty fields sets field errors rather than placing an order: the number is
        // reported invalid and the holder name as missing.
        card.continueButton.performClick()
        idleUntil { card.cardNumberLayout.error != null }
        assertEquals("Invalid Card Number", card.cardNumberLayout.error.toString())
        assertEquals("Please enter Name of the Card Holder", card.cardNameLayout.error.toString())
        card.cardNumberEditText.setText("4111111111111111")
        card.expiryEditText.setText("08/27")
        card.cvvEditText.setText("123")
        card.nameOnCardEditText.setText("Asha")
        // With all four fields filled, Continue places the order. The earlier number error is
        // cleared, which is checked below.
        card.continueButton.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong! Please try again", ShadowToast.getTextOfLatestToast())
        assertTrue(card.continueButton.isEnabled)
        assertEquals(null, card.cardNumberLayout.error)
        assertTrue(List(server.requestCount) { server.takeRequest() }.any { it.path == "/api/pages/placeorder" })
    }

    @Test
    fun aNetBankingModeDrawsTheGatewaysBanksAndPaysWithThePickedOneThroughTheUnpaidGateway() {
        // A single net-banking mode with id 7. That id must reach the order body as mopid=7.
        modes = """{"id":7,"category":"NET_BANKING","type":"netbanking","mode":"NETBANKING"}"""
        val wallet = tapFirstPack()
        var payment: PaymentsFragment? = null
        idleUntil {
            payment = wallet.supportFragmentManager.findFragmentById(wallet.binding.fragmentContainer.id) as? PaymentsFragment
            payment?.view != null && payment!!.binding.mopContainer.childCount == 1
        }
        val section = MopHeadingBinding.bind(payment!!.binding.mopContainer.getChildAt(0))
        assertEquals("Net Banking", section.mopTitleText.text.toString())
        section.headingLayout.performClick()
        val banks = NetBankingBinding.bind(section.expandableLayout.getChildAt(0))
        // The bank list becomes visible once the lookup request answers, and the loading shimmer
        // is hidden by then.
        idleUntil { banks.netBankingListView.isVisible }
        // The quick-pick tile is tagged with the popular bank's full name, the same name the
        // lookup reply gives for code NB_H.
        assertEquals(PopularBank.HDFC.fullName, banks.hdfcBank.root.tag)
        assertFalse(banks.bankListShimmer.root.isVisible)

        // Continue with no bank picked sets the dropdown error immediately, with no wait.
        banks.continueButton.performClick()
        assertEquals("Please select your preferred bank", banks.netBankingDropDownView.error.toString())
        banks.hdfcBank.root.performClick()
        // Tapping the tile fills the dropdown with that bank's full name.
        idleUntil { banks.autoCompleteTextView.text.isNotEmpty() }
        assertEquals(PopularBank.HDFC.fullName, banks.autoCompleteTextView.text.toString())
        banks.continueButton.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong! Please try again", ShadowToast.getTextOfLatestToast())
        assertTrue(banks.continueButton.isEnabled)
        val requests = List(server.requestCount) { server.takeRequest() }
        assertTrue(requests.single { it.path == "/api/pages/placeorder" }.body.readUtf8().contains("mopid=7"))
        // The bank list is fetched with fieldset=netbanking_banks as a query parameter, which the
        // dispatcher ignores when matching.
        assertTrue(requests.any { it.path!!.startsWith("/api/lookup?fieldset=netbanking_banks") })
    }

    @Test
    fun paypalsNextOpensTheGatewaysPageInTheWalletAndItsCancelEndIsTold() {
        modes = """{"id":5,"category":"PAYPAL","type":"paypal","mode":"PAYPAL"}"""
        val wallet = tapFirstPack()
        var payment: PaymentsFragment? = null
        idleUntil {
            payment = wallet.supportFragmentManager.findFragmentById(wallet.binding.fragmentContainer.id) as? PaymentsFragment
            payment?.view != null && payment!!.binding.mopContainer.childCount == 1
        }
        val section = MopHeadingBinding.bind(payment!!.binding.mopContainer.getChildAt(0))
        section.headingLayout.performClick()
        // Next for this mode opens the gateway page in the wallet activity's own WebView, with the
        // progress bar shown while it loads.
        PaypalPaymentBinding.bind(section.expandableLayout.getChildAt(0)).nextButton.performClick()
        val page = wallet.binding.webView
        assertTrue(page.isVisible)
        assertTrue(wallet.binding.progressBar.isVisible)

        // The WebView client is fed the app's cancel address as if the gateway had redirected
        // there. The activity then shows the cancel toast and hides the WebView.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "http://native_app_fake_url/cancel")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Transaction cancelled. Please try another payment method.", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isVisible)
    }

    @Test
    fun theWalletShowsTheMembersBalanceAndTheRechargePacksFromTheBackend() {
        (RuntimeEnvironment.getApplication() as PaymentsApplication).dependencies = dependencies()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        with(WalletPaymentsLauncherImpl()) { host.launch("astro_listing") }
        val intent = shadowOf(host).nextStartedActivity
        // The launcher puts the source into the intent under the paymentSource extra.
        assertEquals("astro_listing", intent.getStringExtra("paymentSource"))

        val wallet = Robolectric.buildActivity(WalletAndPaymentsActivity::class.java, intent).setup().get()
        val page = wallet.supportFragmentManager.findFragmentById(wallet.binding.fragmentContainer.id) as WalletFragment
        var recharge: RechargeFragment? = null
        // The same poll as idleUntil, written inline. It stops once the balance text is formatted
        // and the recharge list holds its single row.
        for (i in 1..300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            recharge = page.childFragmentManager.fragments.filterIsInstance<RechargeFragment>().firstOrNull()
            // The reply's amount 1250.5 is shown with the rupee sign and a thousands separator, as
            // "₹1,250.5".
            if (page.binding.currentBalanceText.text == "₹1,250.5" && recharge?.binding?.recyclerView?.adapter?.itemCount == 1) break
            Thread.sleep(10)
        }

        assertEquals("₹1,250.5", page.binding.currentBalanceText.text.toString())
        assertEquals(listOf("Recharge", "Transactions"), (0 until page.binding.tabLayout.tabCount).map { page.binding.tabLayout.getTabAt(it)?.text })
        val packs = recharge!!.binding.recyclerView
        val row = packs.adapter!!.createViewHolder(packs, 0).also { packs.adapter!!.bindViewHolder(it, 0) } as AddonAdapter.AddonViewHolder
        // The row shows amount_without_gst, 100, rather than the GST-inclusive amount of 118.
        assertEquals("₹100", row.binding.rechargeAmountTextView.text.toString())
        // With transaction requests filtered out, the remaining set is just the balance path and
        // the addons path. The addons path includes its query, so the call must carry
        // buy_only_addon=Y and page_name.
        assertEquals(setOf("/astro/v1/user/wallet/balance/SH123", "/api/pages/addons/SH123?buy_only_addon=Y&page_name=zaltedor_pmp"),
            List(server.requestCount) { server.takeRequest().path }.filter { !it!!.contains("transactions") }.toSet())
    }
}
