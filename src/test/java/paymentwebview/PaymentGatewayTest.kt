/*
 * Drives a PaymentGateway over a real WebView under Robolectric. attach() sets a WebViewHost whose
 * close callback counts calls, and startPayment loads the placeorder page for a payment mode.
 * pageGoesTo asks the web view's client whether it takes over a URL, which is how the gateway sees
 * the page move. Results are collected from the gateway's stateFlow into a list from construction
 * on. URLs under native_app_fake_url end the payment, with a result whose type follows the mode's
 * category, while a start with no host fails at once.
 */
package paymentwebview

import android.app.Application
import android.webkit.WebView
import android.widget.ProgressBar
import app.payment.events.CardPaymentState
import app.payment.events.PaymentResult
import app.payment.events.PaypalPaymentResult
import app.payment.model.PaymentInfo
import com.zaltedor.data.payment.model.Mode
import paymentmodel.CartDetails2
import com.zaltedor.data.payment.model.Category
import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The payment page's web gateway (PaymentPageComponent.getPaymentGateway) over a web view: the page's end URL
// becomes the mode's result.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(DelicateCoroutinesApi::class)
class PaymentGatewayTest {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Counts calls to the host's close callback.
     */
    private var closed = 0
    private val web = WebView(RuntimeEnvironment.getApplication())
    private val gateway = PaymentGateway()
    /**
     * Every result the gateway emits, in order, across all payments of one test.
     */
    private val results = mutableListOf<PaymentResult>()

    init {
        // Unconfined with UNDISPATCHED subscribes the collector right away on this thread, so no
        // emission is missed and each one lands in results before the emitting call returns.
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { gateway.stateFlow.toList(results) }
    }

    /**
     * Only the category varies between modes, while the id mop-3 shows up in card results.
     */
    private fun mode(category: Category) = object : PaymentInfo {
        override val id = "mop-3"
        override val category = category
        override val mode = Mode.NETBANKING
        override val cartDetails = CartDetails2("cart-9")
        override val downTimeDetails = null
    }

    private fun attach() {
        gateway.host = object : WebViewHost {
            override val webView = web
            override val progressBar = ProgressBar(context)
            override val closeCallback: () -> Unit = { closed++ }
        }
    }

    /**
     * True when the gateway's client takes over the URL instead of letting the web view load it.
     */
    private fun pageGoesTo(url: String) =
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)

    @Test
    fun cardPaymentPaidOnTheThankYouPageClosesThePage() {
        attach()
        gateway.startPayment("https://pay.portal.example/placeorder", "?cart_id=cart-7&mopid=mop-3", mode(Category.CREDIT_CARD))

        // An intermediate bank page loads normally and yields no result.
        assertTrue(!pageGoesTo("https://bank.example/3ds") && results.isEmpty())
        // The thankyou path with an orderid ends a card payment as CardTxnCharged with the mode id
        // and ord-9, and closes the host once.
        assertTrue(pageGoesTo("http://native_app_fake_url/thankyou?orderid=ord-9"))
        assertEquals(listOf<PaymentResult>(CardPaymentState.CardTxnCharged("mop-3", "ord-9")), results)
        assertEquals(1, closed)
    }

    @Test
    fun cancelledOrUnshownPagesFailInTheModesOwnResult() {
        attach()
        // Three payments run in a row on the same gateway, and their results pile up in order.
        gateway.startPayment("https://pay.portal.example/placeorder", "?mopid=mop-3", mode(Category.NET_BANKING))
        // A cancel URL under net banking fails with the order id taken from the URL.
        pageGoesTo("http://native_app_fake_url/cancel?orderid=ord-5")
        gateway.startPayment("https://pay.portal.example/placeorder", "?mopid=mop-3", mode(Category.PAYPAL))
        // Under PayPal, a thankyou URL without an orderid is expected to fail with the same cancel
        // message.
        pageGoesTo("http://native_app_fake_url/thankyou")
        // With no host the page cannot be shown, so the debit card start fails at once with
        // CardTxnError carrying the mode id and no order.
        gateway.host = null
        gateway.startPayment("https://pay.portal.example/placeorder", "?mopid=mop-3", mode(Category.DEBIT_CARD))

        val cancelled = "Transaction cancelled. Please try another payment method."
        assertEquals(
            listOf(
                NetBankingPaymentEvents.NetBankingError("ord-5", cancelled),
                PaypalPaymentResult.PaypalPaymentFailed(cancelled),
                CardPaymentState.CardTxnError("mop-3", null, "Couldn't open the payment page. Please try again!"),
            ),
            results,
        )
    }
}
