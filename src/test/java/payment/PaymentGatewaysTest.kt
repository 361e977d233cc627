/*
 * Exercises the payment gateways and response parsers on a Robolectric AppCompatActivity. The
 * Juspay session and controller are first started for a cart and member, and the main looper is
 * idled. Replies are then pushed into the SDK's event callback, reached by reflection, and the
 * gateway's next result is read from its flow with first(). The parser tests feed JSON straight
 * into each parser. The Paytm tests run the order component's transaction in an undispatched
 * coroutine and map verification results with PaytmResultMapper.
 */
package payment

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.network.Failure
import app.network.Success
import app.payment.events.CardPaymentEvent
import app.payment.events.PaymentEvent
import app.payment.events.PaytmPaymentResult
import app.payment.model.OrderDetails2
import app.payment.model.StatusData
import app.paytm.OrderComponent
import app.paytm.PaytmResultMapper
import com.zaltedor.core.bridging.PaymentProcessorConfiguration.PaymentEnvironment
import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.juspay.JuspayPaymentController
import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment as ControllerEnvironment

// The payment page's gateways as PaymentPageComponent builds them for an activity: the Juspay session and the Paytm
// order component, each over its SDK's stand-in, which never takes a payment.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class PaymentGatewaysTest {

    /**
     * The theme is set in also, before setup, so it is in place when onCreate runs;
     * AppCompatActivity throws unless its theme is an AppCompat one.
     */
    private val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
    }.setup().get()

    /**
     * Runs the work posted to the main looper, where the gateways deliver their callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun juspayNetBankingPaymentIsReportedFailedForItsOrder() {
        val session = JuspayPaymentSession(activity, PaymentEnvironment.SANDBOX)
        session.initiate(cartId = "cart-7", memberLogin = "SH123")
        idle()
        // Initiation gives a CardPaymentEvent with an empty string as the session's first result.
        assertEquals(CardPaymentEvent(""), runBlocking { session.results.first() })

        // formData is JSON carrying a client auth token.
        val order = OrderDetails2(orderId = "ord-42", formData = """{"client_auth_token":"tkn"}""")
        session.payNetBanking(cartId = "cart-7", orderDetails = order, bankCode = "ICICI")
        idle()
        // This first() returns the net-banking failure for order ord-42, not the initiation event
        // read above.
        assertEquals(
            NetBankingPaymentEvents.NetBankingError("ord-42", "Something went wrong! Please try again"),
            runBlocking { session.results.first() },
        )
    }

    // The SDK's event callback, as the gateway's SDK holds it.
    private fun sdkCallback(gateway: Any, field: String) =
        gateway.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(gateway) as HyperPaymentsCallbackAdapter

    // A failed reply that carries no order id, which the parsers cannot read.
    private fun replyWithoutOrder(action: String) = JSONObject(
        """{"event":"process_result","payload":{"error":true,"payload":{"action":"$action","status":"AUTHORIZATION_FAILED"}}}""",
    )

    @Test
    fun juspayUpiReplyWithoutAnOrderIdIsReportedFailedAndBackPressesGoToTheActivity() {
        val session = JuspayPaymentSession(activity, PaymentEnvironment.SANDBOX)
        session.initiate(cartId = "cart-7", memberLogin = "SH123")
        idle()
        val order = OrderDetails2(orderId = "ord-42", formData = """{"client_auth_token":"tkn"}""")
        session.payUpiCollect(vpaAddress = "asha@okbank", orderDetails = order, cartId = "cart-7")

        // The reply goes straight into the session's private "callback" field, with a handler that
        // overrides nothing.
        sdkCallback(session, "callback").onEvent(replyWithoutOrder("upiTxn"), object : JuspayResponseHandler {})
        // The reply has no order id, so the failure carries null with the generic message.
        assertEquals(
            PaymentEvent.UpiPaymentFailed(null, "Something went wrong! Please try again"),
            runBlocking { session.results.first() },
        )
        // After the failure the session's isEnabled is false, which per the test name leaves back
        // presses to the activity.
        assertFalse(session.isEnabled)
    }

    @Test
    fun juspayControllerNetBankingReplyWithoutAnOrderIdIsReportedFailedAndBackPressesGoToTheActivity() {
        // The controller takes its own PaymentEnvironment type, imported under another name.
        val controller = JuspayPaymentController(activity, ControllerEnvironment.SANDBOX)
        controller.startSessionForMember(cartId = "cart-7", memberLogin = "SH123")
        idle()
        val order = OrderDetails2(orderId = "ord-42", formData = """{"client_auth_token":"tkn"}""")
        controller.payWithNetBanking(cartId = "cart-7", orderDetails = order, bankCode = "ICICI")

        // The controller keeps its callback in a field named "eventCallback", not "callback".
        sdkCallback(controller, "eventCallback").onEvent(replyWithoutOrder("nbTxn"), object : JuspayResponseHandler {})
        // Unlike the session, the controller reports a missing order id as an empty string.
        assertEquals(
            com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.Failed("", "Something went wrong! Please try again"),
            runBlocking { controller.paymentResults.first() },
        )
        assertFalse(controller.isEnabled)
    }

    @Test
    fun juspayRepliesWithAnUnlistedErrorCodeOrAPendingStatusGiveTheirEvents() {
        // JP_001 is not among the error codes the card parser knows, so it gives the generic
        // message; "mop-1" comes back as the first field.
        val failed = JSONObject("""{"error":true,"errorCode":"JP_001","payload":{"action":"cardTxn","orderId":"ord-42"}}""")
        assertEquals(
            payment.events.CardPaymentEvent.CardPaymentFailed("mop-1", "ord-42", "Something went wrong! Please try again"),
            payment.juspay.parser.CardTxnResponseParser(Json).buildResult(failed, "mop-1"),
        )
        val pending = JSONObject("""{"error":false,"payload":{"action":"nbTxn","orderId":"ord-42","status":"PENDING_VBV"}}""")
        // PENDING_VBV leads this parser to an Awaited event that carries the order id.
        val awaited = payment.juspay.parser.NetBankingResponseParser(Json).buildResult(pending, "mop-1")
        assertEquals("ord-42", (awaited as com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.Awaited).orderId)
        // The other NetBankingResponseParser maps the same pending reply to NetBankingPending.
        assertEquals("ord-42", (payment.response.NetBankingResponseParser(Json).toResult(pending, "mop-1") as NetBankingPaymentEvents.NetBankingPending).orderId)
    }

    @Test
    fun paytmTransactionAnswersUnpaidAndBadParamsFailGenerically() {
        val gateway = OrderComponent(activity, PaymentEnvironment.PRODUCTION)
        // Unconfined dispatching with UNDISPATCHED start runs the transaction on the test thread.
        // getCompleted then throws IllegalStateException if the coroutine has not finished after
        // idle, which is why the experimental opt-in is needed.
        fun start(params: String) = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            gateway.initiateTransaction(params)
        }.also { idle() }.getCompleted()

        // Well-formed params still fail, with a message saying Paytm is not available.
        val answer = start("""{"ORDER_ID":"ord-42","TXN_AMOUNT":"499.00"}""")
        assertFalse(answer.isSuccessful)
        assertEquals("Paytm payments are not available here", answer.errorMessage)

        // Params that are not JSON give a different, generic failure message.
        val malformed = start("not json")
        assertFalse(malformed.isSuccessful)
        assertEquals("Transaction couldn't be completed. Please try different Mode of payment!", malformed.errorMessage)
    }

    @Test
    fun paytmVerificationIsPaidOnlyOnTheThankYouUrlWithAnOrderId() {
        val mapper = PaytmResultMapper()
        // Wraps a callback URL in a 200 status answer, the way a verification reply arrives.
        fun verified(url: String) = mapper.mapToResult(Success(PaytmTransactionStatus(StatusData(url)), HttpStatusCode.OK))

        // A thankyou URL with orderid gives success carrying that id.
        assertEquals(
            PaytmPaymentResult.PaytmPaymentSuccess("ord-42"),
            verified("http://native_app_fake_url/thankyou?orderid=ord-42"),
        )
        // A cancel URL fails even though it carries an orderid.
        assertEquals(
            PaytmPaymentResult.PaytmPaymentFailed("Transaction cancelled. Please try another payment method."),
            verified("http://native_app_fake_url/cancel?orderid=ord-42"),
        )
        // A Failure gives the unknown-error result with a fixed text; its "down" message is not
        // used.
        assertEquals(
            PaytmPaymentResult.PaytmUnknownErr("Can't verify the order. Restart the app to check"),
            mapper.mapToResult(Failure(code = HttpStatusCode.InternalServerError, message = "down")),
        )
    }
}
