/*
 * Runs one payment session against HyperServices for an activity: it builds request payloads,
 * hands them to the SDK, and turns the SDK's callback events into PaymentEvent values on
 * paymentResults. startSessionForMember registers the back-press hook and calls initiate, and the
 * SDK's initiate_result event becomes OnJuspayInitialized. Payment methods send process requests
 * through sendRequest, which also turns back-press interception on. Each process_result reply goes
 * to the first matching parser, except a card payment's cardInfo step, which is intercepted so the
 * card transaction can be sent. The SDK is terminated when the activity is destroyed, or about a
 * second after a PaymentProcessorFragment detaches.
 */
package payment.juspay

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.payment.model.OrderDetails2
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import org.json.JSONObject
import payment.events.CardPaymentEvent
import payment.events.OnJuspayInitialized
import payment.events.PaymentEvent
import payment.events.UPIPaymentEvents
import payment.juspay.parser.CardTxnResponseParser
import payment.juspay.parser.NetBankingResponseParser
import payment.juspay.parser.UpiResponseParser

class JuspayPaymentController(
    activity: AppCompatActivity,
    private val paymentEnvironment: PaymentEnvironment
) : OnBackPressedCallback(false),
    DefaultLifecycleObserver, PaymentProcessor {

    /**
     * Nullable so that onDestroy can drop the reference; after that, every step that needs the
     * activity is skipped.
     */
    private var activity: AppCompatActivity? = activity
    /**
     * Shared by the parsers. With unknown keys ignored, extra fields in SDK replies do not fail
     * decoding.
     */
    private val json = Json(builderAction = JsonConfigurer)
    private val hyperServices = HyperServices(activity)
    /**
     * Order matters: the first handler whose handlesAction matches wins. If none match, first
     * throws and the catch below reports the payment as failed.
     */
    private val paymentMethodHandlers: List<PaymentActionHandler<*>> = listOf(
        CardTxnResponseParser(json),
        UpiResponseParser(json),
        NetBankingResponseParser(json)
    )
    /**
     * Holds only the latest event, and null means no result. A StateFlow drops a value equal to
     * the current one, so two equal failure events in a row emit once unless reset runs between
     * them.
     */
    private val resultState = MutableStateFlow<PaymentEvent?>(null)
    /**
     * A new collector at once receives the last non-null result still held, so reset clears it
     * before a new payment.
     */
    override val paymentResults: Flow<PaymentEvent>
        get() = resultState.asSharedFlow().filterNotNull()
    /**
     * Set by payWithCard and checkCardInfo and copied into initiated and card results. Other flows
     * reuse whatever value was set last.
     */
    private var mopId = ""

    init {
        // The false flag limits the hook to fragments held directly by the activity's fragment
        // manager, not nested child fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if(f is PaymentProcessorFragment) {
                    // The wait and the terminate run only while the activity is resumed, and the
                    // coroutine is cancelled with the activity's lifecycle scope.
                    activity.lifecycleScope.launchWhenResumed {
                        // Terminate the SDK shortly after the payment screen is detached
                        delay(1000)
                        terminate()
                    }
                }
            }
        }, false)
    }

    override fun reset() {
        resultState.value = null
    }

    /**
     * This goes to process directly, not through sendRequest, so back-press interception keeps its
     * current state.
     */
    override fun startSession(cartId: String) {
        val payload = buildUpiMandatePayload(cartId)
        payload?.let {
            hyperServices.process(it)
        }
    }

    override fun startSessionForMember(cartId: String, memberLogin: String) {
        // Removing first keeps a repeated call from adding this callback twice. The callback
        // starts disabled and is tied to the activity's lifecycle.
        remove()
        activity?.let { a ->
            a.onBackPressedDispatcher.addCallback(a, this)
        }
        val payload = buildInitiatePayload(cartId, memberLogin, paymentEnvironment)
        // If the payload or the activity is null, initiate is never called and no initiate_result
        // event follows.
        payload?.let { p -> activity?.let { hyperServices.initiate(it, p, eventCallback) } }
    }

    override fun payWithCard(
        cartId: String,
        orderDetails: OrderDetails2,
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
        isMandate: Boolean,
        mopId: String
    ) {
        // Asks only for the card details. The actual transaction is sent from eventCallback once
        // the cardInfo reply arrives.
        val payload = buildCardInfoPayload(orderDetails, cardBin, cartId)
        payload?.let {
            // Card state is stored only when a payload was built, so a failed build leaves the
            // earlier state as it was.
            this@JuspayPaymentController.mopId = mopId
            cardFlowActive = true
            pendingCardInfo = JuspayCardInfo(orderDetails, cartId, cardBin, cvv, month, year, isMandate)
            sendRequest(payload)
        }
    }

    override fun handleOnBackPressed() {
        // A true return means the SDK consumed the press. On false, the callback is disabled
        // before re-dispatching so that the press reaches the activity's default handling and not
        // this callback again.
        isEnabled = hyperServices.onBackPressed()
        if (!isEnabled) {
            activity?.onBackPressed()
        }
    }

    override fun payWithUpiCollect(
        vpaAddress: String,
        isMandate: Boolean,
        orderDetails: OrderDetails2,
        cartId: String
    ) {
        // The VPA is set and the intent package is null; the last flag is false here and true for
        // the intent flow.
        val payload = buildUpiTxnPayload(
            orderDetails, cartId, vpaAddress, null, isMandate, false
        )
        payload?.let { sendRequest(it) }
    }

    override fun checkCardInfo(cardBin: String, cartId: String, mopId: String) {
        // cardFlowActive is not set here, so the cardInfo reply from this check goes to the parser
        // list instead of being intercepted.
        val payload = buildCardMandateCheckPayload(cardBin, cartId)
        payload?.let {
            this.mopId = mopId
            sendRequest(it)
        }
    }

    override fun payWithNetBanking(
        cartId: String,
        orderDetails: OrderDetails2,
        bankCode: String
    ) {
        val payload = buildNetBankingPayload(
            orderDetails.orderId, bankCode, cartId, orderDetails
        )
        payload?.let { sendRequest(it) }
    }

    override fun payWithUpiIntent(
        packageNameForIntent: String,
        isMandate: Boolean,
        orderDetails: OrderDetails2,
        cartId: String
    ) {
        val payload = buildUpiTxnPayload(
            orderDetails, cartId, null, packageNameForIntent, isMandate, true
        )
        payload?.let { sendRequest(it) }
    }

    /**
     * No extra work beyond the default.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The guard skips terminate when the SDK was never initialised.
        if (hyperServices.isInitialised()) {
            hyperServices.terminate()
        }
        activity = null
    }

    /**
     * Called by the fragment-detach hook, with the same initialisation guard as onDestroy.
     */
    fun terminate() {
        if (hyperServices.isInitialised()) {
            hyperServices.terminate()
        }
    }

    private val eventCallback = object : HyperPaymentsCallbackAdapter() {
        override fun onEvent(juspayResponse: JSONObject, responseHandler: JuspayResponseHandler) {
            juspayResponse.toString()

            try {
                // A reply without an event key throws here. In the catch, its empty event is not
                // process_result, so it is dropped.
                val event = juspayResponse.getString("event")

                // Anything which does not requires handling
                // Can be ignored
                when (event) {
                    "hide_loader" -> {}

                    "initiate_result" -> {
                        // Emitted whatever the reply contains, carrying the last mopId set.
                        resultState.value = OnJuspayInitialized(mopId = mopId)
                    }

                    "process_result" -> {
                        // The reply is nested. The outer payload carries the error flag, and its
                        // inner payload carries action, brand and the other fields.
                        val payload = juspayResponse.getJSONObject("payload")
                        // A process_result with no action emits nothing and leaves back-press
                        // interception on.
                        if (payload.getJSONObject("payload").has("action")) {
                            val action = payload.getJSONObject("payload").getString("action")

                            // Intercept the cardInfo step and send the card transaction
                            if(cardFlowActive && action == "cardInfo") {
                                val pending = pendingCardInfo
                                // Cleared before the reply is read, so a later cardInfo reply is
                                // not intercepted even when no transaction payload is built.
                                cardFlowActive = false
                                pendingCardInfo = null
                                val cardInfo = payload.getJSONObject("payload")
                                // A reply counts as failed if the pending details are missing, the
                                // outer error flag is true, or brand is absent or JSON null.
                                if (pending == null || payload.optBoolean("error") || cardInfo.isNull("brand")) {
                                    // An error reply, or one without a brand, ends the payment as
                                    // failed.
                                    resultState.value = CardPaymentEvent.CardPaymentFailed(
                                        mopId,
                                        pending?.orderDetails?.orderId,
                                        "Something went wrong! Please try again"
                                    )
                                    // The payment has ended, so back presses go to the activity
                                    // again.
                                    isEnabled = false
                                    return
                                }
                                val brand = cardInfo.getString("brand")
                                pending.let {
                                    // The stored details are combined with the brand from the
                                    // reply. If no payload is built, nothing is sent and no result
                                    // is emitted.
                                    val cardTxnReq = buildCardTxnPayload(
                                        cartId = it.cartId,
                                        it.orderDetails,
                                        it.cardBin,
                                        it.cvv,
                                        it.expiryMonth,
                                        it.expiryYear,
                                        brand,
                                        it.isMandateTransaction
                                    )
                                    cardTxnReq?.let { txnReq -> sendRequest(txnReq) }
                                }
                                return
                            }

                            val handler = paymentMethodHandlers.first { handler ->
                                handler.handlesAction(action)
                            }

                            // The parser receives the outer payload, which includes the error
                            // flag, and not the inner reply.
                            val result = handler.buildResult(payload, mopId)

                            resultState.value = result
                            // A result has been delivered, so back-press interception stops.
                            isEnabled = false
                        }
                    }

                    else -> {}
                }

            } catch (t: Throwable) {
                // Missing keys make the JSON getters throw. A process_result that no handler
                // matches or can read ends the payment as failed, in the event type of the flow
                // its action names; other such events are dropped here.
                t.printStackTrace()
                // This also catches the exception from first when no parser matches, and JSON
                // errors from the card path.
                if (juspayResponse.optString("event") == "process_result") {
                    val reply = juspayResponse.optJSONObject("payload")?.optJSONObject("payload")
                    val message = "Something went wrong! Please try again"
                    // A missing action reads as an empty string and falls to the card failure. For
                    // example, "upiTxn" gives UPIPaymentFailed(null, message), and "nbTxn" without
                    // an orderId gives Failed("", message).
                    resultState.value = when (reply?.optString("action")) {
                        "upiTxn" -> UPIPaymentEvents.UPIPaymentFailed(null, message)
                        "nbTxn" -> NetBankingPaymentEvents.Failed(reply?.optString("orderId").orEmpty(), message)
                        else -> CardPaymentEvent.CardPaymentFailed(mopId, null, message)
                    }
                    isEnabled = false
                }
            }
        }
    }

    private fun sendRequest(payload: JSONObject) {
        payload.toString()
        // Switched to true before starting process
        isEnabled = true
        // Replies come back later through eventCallback as process_result events.
        hyperServices.process(payload)
    }

    /**
     * Set together with pendingCardInfo in payWithCard and cleared together when the cardInfo
     * reply arrives.
     */
    private var cardFlowActive = false
    private var pendingCardInfo: JuspayCardInfo? = null

    companion object {
        /**
         * Holds the card details from payWithCard until the cardInfo reply supplies the brand
         * needed for the transaction payload.
         */
        data class JuspayCardInfo(
            val orderDetails: OrderDetails2,
            val cartId: String,
            val cardBin: String,
            val cvv: String,
            val expiryMonth: String,
            val expiryYear: String,
            val isMandateTransaction: Boolean
        )
    }
}
