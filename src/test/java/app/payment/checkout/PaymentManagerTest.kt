/*
 * Drives the payment manager and the per-mode payment presenters against a local MockWebServer and
 * a Robolectric activity. A collector started in the constructor appends every PaymentResult the
 * manager emits to one list, so tests read the newest events from its tail; each presenter gets
 * its own collector. Presenter work finishes asynchronously, so those tests alternate draining the
 * main looper with short sleeps until the awaited state appears. Each test enqueues the backend's
 * reply before acting, then inspects the recorded request's path, headers or form body alongside
 * the events.
 */
package app.payment.checkout

import android.app.Application
import app.payment.events.CardPaymentState
import app.wallet.PendingOrderCancelServiceImpl
import com.zaltedor.data.payment.model.CardPayment
import com.zaltedor.data.payment.model.StatusOfPendingOrder
import com.zaltedor.payment.payment_page.presenter.mop.card.CardPaymentPresenterImpl
import com.zaltedor.payment.payment_page.presenter.mop.upi.UPIPaymentPresenterImpl
import com.zaltedor.payment.payment_page.presenter.mop.upi.UpiPaymentAction
import kotlinx.coroutines.channels.Channel
import android.os.Looper
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.auth.AccessToken
import app.auth.MemberData
import app.logging.SettingsDefaults
import app.network.ApiDomains
import app.network.HttpClientGateway
import app.payment.events.PaymentEvent
import app.payment.events.PaymentResult
import app.payment.events.PaytmPaymentResult
import app.payment.model.UpiPayment
import app.paytm.OrderComponent
import app.shared.SharedDependencies
import app.wallet.CardTokenRepository
import app.wallet.GatewayResponseApiImpl
import app.wallet.PlaceOrderClient
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.core.bridging.PaymentProcessorConfiguration
import com.zaltedor.data.payment.model.Category
import com.zaltedor.data.payment.model.Mode
import com.zaltedor.data.payment.model.NetBankingPayment
import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents
import com.zaltedor.data.payment.model.Bank
import com.zaltedor.data.payment.model.DownTimeMOP
import com.zaltedor.payment.payment_page.presenter.mop.netbanking.NetBankingPaymentAction
import com.zaltedor.payment.payment_page.presenter.mop.netbanking.NetBankingPaymentPresenterImpl
import com.zaltedor.payment.payment_page.presenter.mop.paytm.PaytmPaymentAction
import app.wallet.NetBankingBanksApi
import com.zaltedor.payment.payment_page.presenter.mop.paytm.PaytmPaymentPresenterImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull
import device.DeviceConstants
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.JuspayPaymentSession
import payment.PaytmPayment
import paymentmodel.CartDetails2
import paymentwebview.PaymentGateway
import paymentwebview.WebViewHost

// Paying for a cart through the payment manager as the payment page builds it: the order is placed with the
// backend (a stand-in server here), then handed to the gateway of its mode (the Juspay SDK's stand-in never pays).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(DelicateCoroutinesApi::class)
class PaymentManagerTest {

    /**
     * Started as the instance is built, so the fields below that read its URL all point at this
     * server.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The AppCompat theme must be set before setup(), because an AppCompatActivity needs an
     * AppCompat theme to create its views.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
    }.setup().get()
    /**
     * The "10.1" here is what the first test finds as appver=10.1 in the order form.
     */
    private val device = DeviceConstants("android", "key-1", "10.1", "zalvara")
    /**
     * Builds headers anew on each call; "token-1" is the value the tests expect in X-Access-Token.
     */
    private val headers = { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, device) }
    /**
     * Only the first domain, the server root, is set; the order request the tests check arrives at
     * /api/pages/placeorder under it, not at the /placeorder URL in the configuration.
     */
    private val domains = { ApiDomains(server.url("/").toString(), "", "", "", "") }
    /**
     * One HTTP gateway shared by every API client built in this class.
     */
    private val http = HttpClientGateway(false, emptyList(), emptyList())
    private val configuration = PaymentProcessorConfiguration(server.url("/placeorder").toString(), "",
        "native-android", PaymentProcessorConfiguration.PaymentEnvironment.SANDBOX)
    /**
     * Kept as a field so the BillDesk test can give it a host whose WebView captures the posted
     * form.
     */
    private val gateway = PaymentGateway()
    /**
     * Wires the manager to API clients that share the gateway, headers and domains above, so every
     * call it makes reaches the mock server.
     */
    private val manager = PaymentManagerImpl(
        JuspayPaymentSession(activity, configuration.paymentEnvironment), gateway,
        OrderComponent(activity, configuration.paymentEnvironment), configuration, device,
        SharedDependencies.dependencies, PlaceOrderClient(http, headers, device, domains),
        CardTokenRepository(http, headers, domains), GatewayResponseApiImpl(http, headers, domains), SettingsDefaults,
        { AccessToken("token-1") }, { MemberData("SH123", "Asha", null, "Free") }
    )
    /**
     * Every PaymentResult from manager.state(), in emission order.
     */
    private val results = mutableListOf<PaymentResult>()

    init {
        // Unconfined with UNDISPATCHED starts collecting at once on this thread and appends each
        // emission on the thread that emits it, so an event can be asserted right after the call
        // that produced it; the collector lives in GlobalScope and is not cancelled here.
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { manager.state().collect { results += it } }
    }

    /**
     * Runs the tasks queued on the main looper so that posted work has finished before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Shuts the server down after every test.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun netBankingOrderIsPlacedThenPaidWithTheBankThroughJuspay() {
        // Opens the cart first; idle() then runs whatever that queued on the main looper.
        manager.openProfile("cart-7")
        idle()
        // formData is itself JSON encoded as a string, which is why its inner quotes are escaped.
        server.enqueue(MockResponse().setBody("""{"data":{"orderId":"ord-42","formData":"{\"client_auth_token\":\"tkn\"}"}}"""))
        val payment = NetBankingPayment("mop-5", Category.NET_BANKING, Mode.NETBANKING, CartDetails2("cart-7"),
            NetBankingPayment.GatewayForNetBanking.JUSPAY)

        // Passing isExtraDiscountApplied = true is what makes the form carry
        // extra_discount_applied=true.
        runBlocking { manager.payWithNetBanking(payment, "ICICI Bank", "ICICI", isExtraDiscountApplied = true) }
        idle()

        val request = server.takeRequest()
        assertEquals("/api/pages/placeorder", request.path)
        assertEquals("token-1", request.getHeader("X-Access-Token"))
        val form = request.body.readUtf8()
        listOf("cart_id=cart-7", "mopid=mop-5", "mode=NETBANKING", "appver=10.1", "extra_discount_applied=true")
            .forEach { assertTrue(form, form.contains(it)) }
        // The payment never completes, so the last three events are progress, the bank flow
        // cancelled for ord-42, and then a generic error for the same order.
        assertEquals(NetBankingPaymentEvents.PaymentInProgressEvent, results[results.size - 3])
        assertEquals(NetBankingPaymentEvents.BanksCancelledEvent("ord-42"), results[results.size - 2])
        assertEquals(NetBankingPaymentEvents.NetBankingError("ord-42", "Something went wrong! Please try again"), results.last())
    }

    @Test
    fun billDeskNetBankingPostsTheBankNameFormEncoded() {
        // Filled by the overridden postUrl with the raw bytes the gateway posts.
        var body = ""
        gateway.host = object : WebViewHost {
            override val webView = object : WebView(activity) {
                override fun postUrl(url: String, postData: ByteArray) { body = String(postData) }
            }
            override val progressBar = ProgressBar(activity)
            override val closeCallback = {}
        }
        val payment = NetBankingPayment("mop-5", Category.NET_BANKING, Mode.NETBANKING, CartDetails2("cart-7"),
            NetBankingPayment.GatewayForNetBanking.BILL_DESK)

        runBlocking { manager.payWithNetBanking(payment, "Jammu & Kashmir Bank", "JKB", false) }

        // Form encoding turns each space into + and & into %26, so "Jammu & Kashmir Bank" becomes
        // Jammu+%26+Kashmir+Bank and cannot split the form into extra fields.
        assertTrue(body, body.contains("&bank_code=JKB&bank_name=Jammu+%26+Kashmir+Bank&flavour="))
    }

    @Test
    fun anOrderTheBackendRefusesIsNotPaid() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":{"status":500,"message":"Cart expired"}}"""))
        val netBanking = NetBankingPayment("mop-5", Category.NET_BANKING, Mode.NETBANKING, CartDetails2("cart-7"),
            NetBankingPayment.GatewayForNetBanking.JUSPAY)
        runBlocking { manager.payWithNetBanking(netBanking, "ICICI Bank", "ICICI", false) }
        // A net-banking order refused with a 500 returns the section to idle rather than reporting
        // a failure.
        assertEquals(NetBankingPaymentEvents.PaymentIdleEvent, results.last())

        server.enqueue(MockResponse().setBody("not json"))
        val upi = UpiPayment("mop-8", Category.UPI, "upi", Mode.UPI, emptyList(), CartDetails2("cart-7"))
        runBlocking { manager.payWithUpi("asha@okbank", upi, false) }
        // A reply that is not JSON on the UPI path instead surfaces a place-order failure with a
        // fixed message.
        assertEquals(PaymentEvent.PlaceOrderFailed("Unable to place order. Please try again!"), results.last())
        // Two attempts and two requests: neither path retries.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun thePaytmSectionPaysThroughThePaytmSdkAndClearsEachResultOnceShown() {
        // The presenter runs on MainScope, whose work is queued on the main looper that idle()
        // drains.
        val presenter = PaytmPaymentPresenterImpl.Factory(SharedDependencies.dependencies, SettingsDefaults, manager)
            .create(MainScope())
        server.enqueue(MockResponse().setBody("""{"data":{"orderId":"ord-51","formData":"{\"ORDER_ID\":\"ord-51\"}"}}"""))

        presenter.handleAction(PaytmPaymentAction.PayWithPaytm(
            PaytmPayment("mop-2", Category.PAYTM, "paytm", Mode.PAYTM, CartDetails2("cart-7"))))
        // Polls up to 500 times, 10 ms apart (about 5 s), draining the main looper each round
        // until the newest result has moved past PaytmPlacingOrder.
        for (i in 1..500) { idle(); if (results.last() !is PaytmPaymentResult.PaytmPlacingOrder) break; Thread.sleep(10) }
        idle()

        assertTrue(server.takeRequest().body.readUtf8().contains("mode=PAYTM"))
        // The order placed for ord-51 is second to last, followed by the Paytm failure.
        assertEquals(PaytmPaymentResult.OrderPlaced("ord-51"), results[results.size - 2])
        assertEquals(PaytmPaymentResult.PaytmPaymentFailed("Paytm payments are not available here"), results.last())
        // Until it is consumed, the presenter keeps handing out the latest result.
        assertEquals(results.last(), runBlocking { presenter.paymentEvents().first() })
        presenter.onPaymentEventConsumed()
        // After onPaymentEventConsumed nothing is replayed; withTimeoutOrNull yields null when
        // nothing arrives within 200 ms.
        assertEquals(null, runBlocking { withTimeoutOrNull(200) { presenter.paymentEvents().firstOrNull() } })
        presenter.close()
    }

    @Test
    fun theNetBankingSectionListsTheGatewaysBanksAndTellsWhenTheChosenOneIsDown() {
        val presenter = NetBankingPaymentPresenterImpl.Factory(SharedDependencies.dependencies, SettingsDefaults,
            NetBankingBanksApi(http, headers, domains), manager).create(MainScope())
        // Bank list reply with two banks, whose order the presenter is expected to keep.
        server.enqueue(MockResponse().setBody("""{"data":{"netbanking_banks":[
            {"bank_code":"HDFC","bank_name":"HDFC Bank"},{"bank_code":"SBI","bank_name":"State Bank of India"}]}}"""))

        val events = mutableListOf<PaymentResult>()
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { presenter.paymentEvents.collect { events += it } }
        presenter.onAction(NetBankingPaymentAction.FetchSupportedBanksList(NetBankingPayment.GatewayForNetBanking.JUSPAY))
        // Waits in the same way as the Paytm test until the presenter emits the list.
        for (i in 1..500) { idle(); if (events.isNotEmpty()) break; Thread.sleep(10) }
        // single() also asserts that fetching emitted exactly one event.
        val banks = events.single() as NetBankingPaymentEvents.SupportBanksList

        val request = server.takeRequest()
        assertEquals("/api/lookup", request.requestUrl!!.encodedPath)
        assertEquals("netbanking_banks", request.requestUrl!!.queryParameter("fieldset"))
        // The lookup filters banks by the gateway's vendor, here juspay for the JUSPAY gateway.
        assertEquals("""{"netbanking_banks":{"vendor":"juspay"}}""", request.requestUrl!!.queryParameter("fq"))
        assertEquals(listOf("HDFC Bank", "State Bank of India"), banks.banks.map { it.bankName })
        // Only the second bank is listed as down; the message expected is that bank's own text,
        // not the mode-wide text.
        val downTime = DownTimeMOP(listOf(Bank("SBI", "State Bank of India", text = "SBI is down till 6 pm")),
            "mop-5", "NETBANKING", Category.NET_BANKING, text = "Some banks are down")
        presenter.onAction(NetBankingPaymentAction.CheckIfSelectedBankIsDown(downTime, banks.banks[1]))
        // Asserted without idle(), so the down check reports synchronously.
        assertEquals(NetBankingPaymentEvents.BanksMessageEvent("SBI is down till 6 pm"), events.last())
        presenter.onAction(NetBankingPaymentAction.CheckIfSelectedBankIsDown(downTime, banks.banks[0]))
        // A bank missing from the down list hides the earlier message.
        assertEquals(NetBankingPaymentEvents.MessageHiddenEvent, events.last())
        presenter.close()
    }

    @Test
    fun theCardSectionPaysOnlyACompleteEntryAndShowsTheStatesOfItsOwnMode() {
        manager.openProfile("cart-7")
        idle()
        val presenter = CardPaymentPresenterImpl.Factory(SharedDependencies.dependencies, SettingsDefaults, manager)
            .create(MainScope())
        val card = CardPayment("mop-3", Category.CREDIT_CARD, Mode.CREDIT_CARD, CartDetails2("cart-7"),
            CardPayment.GatewayForCard.JUSPAY)
        val states = mutableListOf<CardPaymentState>()
        // Collects states for mode id mop-3 only.
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { presenter.paymentStates("mop-3").collect { states += it } }

        // Fully qualified because the name CardPaymentState is already imported from
        // app.payment.events; here the CVV is null, the name a single space and the expiry "0827"
        // has no slash, so only the card number passes.
        presenter.payWithCard(com.zaltedor.payment.payment_page.presenter.mop.card.CardPaymentState.PayWithCard(
            card, "4111111111111111", null, " ", "0827", 1499))
        // An invalid entry yields exactly one validation state, with one flag per field.
        val check = states.single() as CardPaymentState.CardValidationState
        assertEquals(listOf(true, false, false, false),
            listOf(check.isCardBinValid, check.isCardCvvValid, check.isCardNameValid, check.isCardExpiryValid))
        // No order is placed for an invalid entry.
        assertEquals(0, server.requestCount)

        // Marks the validation result as consumed before the next attempt.
        presenter.onPaymentEventConsumed()
        server.enqueue(MockResponse().setBody("""{"data":{"orderId":"ord-61","formData":"{\"client_auth_token\":\"tkn\"}","statusCode":200}}"""))
        // The same card with a CVV, a non-blank name and "08/2027" passes validation and places an
        // order.
        presenter.payWithCard(com.zaltedor.payment.payment_page.presenter.mop.card.CardPaymentState.PayWithCard(
            card, "4111111111111111", "123", "Asha Rao", "08/2027", 1499))
        // Polls until the newest state is no longer Loading.
        for (i in 1..500) { idle(); if (states.last() !is CardPaymentState.Loading) break; Thread.sleep(10) }

        val form = server.takeRequest().body.readUtf8()
        listOf("cart_id=cart-7", "mopid=mop-3", "mode=CREDIT_CARD").forEach { assertTrue(form, form.contains(it)) }
        // The order is placed; the gateway's answer (unpaid here) follows it.
        assertTrue(states.toString(), CardPaymentState.OrderPlaced("mop-3", "ord-61") in states)
        presenter.close()
    }

    @Test
    fun theUpiSectionChecksTheUpiIdThenPaysItAndListsTheInstalledUpiApps() {
        manager.openProfile("cart-7")
        idle()
        val presenter = UPIPaymentPresenterImpl.Factory(SharedDependencies.dependencies, SettingsDefaults, manager,
            PendingOrderCancelServiceImpl(http, headers, domains) { MemberData("SH123", "Asha", null, "Free") }).create(MainScope())
        val upi = UpiPayment("mop-8", Category.UPI, "upi", Mode.UPI, listOf("@okbank"), CartDetails2("cart-7"))
        val events = mutableListOf<PaymentResult>()
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { presenter.paymentEvents.collect { events += it } }

        // Without an @ the ID is rejected before any request is made.
        presenter.dispatch(UpiPaymentAction.ValidateVpaAddressOrStartPayment("asha.okbank", upi))
        assertEquals(PaymentEvent.InvalidVpa("Please enter a valid UPI ID"), events.last())
        assertEquals(0, server.requestCount)

        server.enqueue(MockResponse().setBody("""{"data":{"orderId":"ord-70","formData":"{\"client_auth_token\":\"tkn\"}"}}"""))
        presenter.dispatch(UpiPaymentAction.ValidateVpaAddressOrStartPayment("asha@okbank", upi))
        // Waits for the gateway's failure, which ends the flow because nothing pays.
        for (i in 1..500) { idle(); if (events.last() is PaymentEvent.UpiPaymentFailed) break; Thread.sleep(10) }
        // Paying with a typed UPI ID places the order with flow=upi_collect.
        assertTrue(server.takeRequest().body.readUtf8().contains("flow=upi_collect"))
        // The placed order ord-70 comes just before the failure.
        assertEquals(PaymentEvent.OrderPlaced("ord-70"), events[events.size - 2])

        // The test expects both app lists to be empty in this environment.
        val apps = emptyList<PaymentEvent.InstalledUpiApps.UpiAppDetails>()
        presenter.dispatch(UpiPaymentAction.FetchPopularUpiIntentApps(upi))
        idle()
        assertEquals(PaymentEvent.PopularInstalledUpiApps(apps), events.last())
        // Marks the popular-apps result as consumed before asking for the full list.
        presenter.onPaymentEventConsumed()
        presenter.dispatch(UpiPaymentAction.FetchUpiSupportingApps(upi))
        idle()
        assertEquals(PaymentEvent.InstalledUpiApps(apps), events.last())
        presenter.close()
    }

    @Test
    fun aPendingOrderIsPaidOnlyOnceItsFirstOrderIsActivated() {
        val service = PendingOrderCancelServiceImpl(http, headers, domains) { MemberData("SH123", "Asha", null, "Free") }
        server.enqueue(MockResponse().setBody("""{"orders":[{"basic":{"memberlogin":"SH123","order_id":"ord-70",
            "status":"Activated","payment_mode":"UPI"}}]}"""))
        // An order whose record is Activated settles as SUCCESSFUL after one lookup at
        // /api/orders/SH123?order_id=ord-70.
        assertEquals(StatusOfPendingOrder.Status.SUCCESSFUL, runBlocking { service.cancelOrder("ord-70", Channel()) }.data)
        val request = server.takeRequest().requestUrl!!
        assertEquals("/api/orders/SH123", request.encodedPath)
        assertEquals("ord-70", request.queryParameter("order_id"))

        // Twelve Cancelled replies, one for each lookup the service makes for an order that never
        // activates.
        repeat(12) { server.enqueue(MockResponse().setBody("""{"orders":[{"basic":{"memberlogin":"SH123","order_id":"ord-71",
            "status":"Cancelled","payment_mode":"UPI"}}]}""")) }
        assertEquals(StatusOfPendingOrder.Status.FAILED, runBlocking { service.cancelOrder("ord-71", Channel()) }.data)
        // 13 requests is the one lookup above plus twelve for ord-71, so the service gives up with
        // FAILED after twelve lookups.
        assertEquals(13, server.requestCount)
    }
}
