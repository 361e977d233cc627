/*
 * Drives payments through HyperServices: initiate registers this object as a back-press callback
 * and starts the SDK. Each pay method builds a JSON request with the PaymentRequests functions and
 * passes it to dispatchRequest, which enables back handling and calls process. Replies arrive
 * asynchronously in the callback object, which turns them into PaymentResult values in a state
 * flow that observers read through results and reset with clearResult. A card payment takes two
 * round trips: payCard stores the card fields and sets awaitingCardInfo, and the cardInfo reply
 * then triggers the cardTxn request. onDestroy terminates an initialised SDK and drops the
 * activity.
 */
package payment

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.payment.events.CardPaymentEvent
import app.payment.events.CardPaymentState
import app.payment.events.PaymentEvent
import app.payment.events.PaymentResult
import app.payment.model.OrderDetails2
import com.zaltedor.core.bridging.PaymentProcessorConfiguration.PaymentEnvironment
import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import org.json.JSONObject
import payment.response.CardTxnResponseParser
import payment.response.NetBankingResponseParser
import payment.response.UpiResponseParser

/**
 * Starts with back handling disabled; isEnabled is turned on when a request is dispatched and off
 * once a final result or error is published, so the system back goes to the SDK only while a
 * payment is running.
 */
class JuspayPaymentSession(
    activity: AppCompatActivity,
    private val environment: PaymentEnvironment,
) : OnBackPressedCallback(false), DefaultLifecycleObserver, PaymentController {
    /**
     * Shared by the three response parsers; allowSpecialFloatingPointValues makes NaN and Infinity
     * accepted instead of rejected when encoding or decoding.
     */
    private val json = Json {
        allowSpecialFloatingPointValues = true
    }

    /**
     * Nullable so onDestroy can release it; every later use goes through a null check, so calls
     * made after destroy do nothing with the activity.
     */
    private var activity: AppCompatActivity? = activity
    /**
     * Built once from the constructor parameter; initiate passes the current activity to the SDK
     * again.
     */
    private val hyperServices = HyperServices(activity)

    /**
     * Tried in list order by the callback; the first whose matchesAction accepts a reply's action
     * converts it, so order decides which one wins if two match.
     */
    private val handlers: List<ResponseHandler<PaymentResult, JSONObject>> = listOf(
        CardTxnResponseParser(json),
        UpiResponseParser(json),
        NetBankingResponseParser(json),
    )

    /**
     * Holds only the latest result and starts as null; a StateFlow does not re-emit an equal
     * value, so clearResult resets it to null and a repeated identical result is then seen again.
     */
    private val resultFlow = MutableStateFlow<PaymentResult?>(null)

    /**
     * Set by payCard and also sent with the initiate_result event and with card errors, so it is
     * empty until a card payment has started.
     */
    private var mopId: String = ""
    /**
     * Set together with cardInfo by payCard and cleared together when the cardInfo reply arrives;
     * a second payCard before that reply replaces the stored card.
     */
    private var awaitingCardInfo = false
    private var cardInfo: JuspayCardInfo? = null

    override val results: Flow<PaymentResult?>
        get() = resultFlow.asStateFlow()

    override fun clearResult() {
        resultFlow.value = null
    }

    /**
     * Calls process directly instead of dispatchRequest, so back handling is left as it was; a
     * null request sends nothing.
     */
    override fun startUpiApps(cartId: String) {
        upiAppsRequest(cartId)?.let(hyperServices::process)
    }

    override fun initiate(cartId: String, memberLogin: String) {
        // remove() detaches this callback first, so repeated initiate calls don't register it
        // twice on the dispatcher.
        remove()
        activity?.onBackPressedDispatcher?.addCallback(activity!!, this)
        // The SDK later answers with initiate_result, which the callback publishes as a
        // CardPaymentEvent carrying the current mopId.
        initiateRequest(cartId, memberLogin, environment)?.let { request ->
            activity?.let { hyperServices.initiate(it, request, callback) }
        }
    }

    override fun payNetBanking(
        cartId: String,
        orderDetails: OrderDetails2,
        bankCode: String,
    ) {
        netBankingRequest(
            orderId = orderDetails.orderId,
            bankCode = bankCode,
            cartId = cartId,
            orderDetails = orderDetails,
        )?.let(::dispatchRequest)
    }

    override fun payCard(
        cartId: String,
        orderDetails: OrderDetails2,
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
        mopId: String,
    ) {
        // The card fields are stored only when the lookup request could be built; if
        // cardInfoRequest returns null, nothing is stored or sent. nameOnCard is not used.
        cardInfoRequest(orderDetails, cardBin, cartId)?.let { request ->
            this.mopId = mopId
            awaitingCardInfo = true
            this.cardInfo = JuspayCardInfo(
                orderDetails = orderDetails,
                cartId = cartId,
                cardBin = cardBin,
                cvv = cvv,
                expiryMonth = month,
                expiryYear = year,
            )
            dispatchRequest(request)
        }
    }

    /**
     * The SDK's onBackPressed result decides whether it consumed the press; when it returns false
     * this callback disables itself and re-dispatches, so the next callback or the activity
     * handles it. Re-dispatching while still enabled would come back here.
     */
    override fun handleOnBackPressed() {
        isEnabled = hyperServices.onBackPressed()

        if (!isEnabled) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun payUpiCollect(vpaAddress: String, orderDetails: OrderDetails2, cartId: String) {
        // isIntentFlow false makes upiCollectRequest send vpaAddress as custVpa.
        upiCollectRequest(orderDetails, cartId, vpaAddress, null, false)
            ?.let(::dispatchRequest)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Terminates only an initialised SDK, then drops the activity so later initiate calls or back
     * presses do nothing with it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (hyperServices.isInitialised()) {
            hyperServices.terminate()
        }
        activity = null
    }

    override fun payUpiIntent(
        packageNameForIntent: String,
        orderDetails: OrderDetails2,
        cartId: String,
    ) {
        // packageNameForIntent is sent as payWithApp; vpaAddress may be null only because
        // isIntentFlow is true.
        upiCollectRequest(
            orderDetails = orderDetails,
            cartId = cartId,
            vpaAddress = null,
            packageNameForIntent = packageNameForIntent,
            isIntentFlow = true,
        )?.let(::dispatchRequest)
    }

    /**
     * Same guard as onDestroy, but the activity is kept, so initiate can run again.
     */
    override fun terminate() {
        if (hyperServices.isInitialised()) {
            hyperServices.terminate()
        }
    }

    /**
     * Every payment request passes through here; enabling the callback first routes back presses
     * to the SDK while the payment runs.
     */
    private fun dispatchRequest(request: JSONObject) {
        request.toString()
        isEnabled = true
        hyperServices.process(request)
    }

    private val callback: HyperPaymentsCallbackAdapter =
        object : HyperPaymentsCallbackAdapter() {
            // Invoked by the SDK for each event; all parsing runs inside runCatching, so a
            // malformed reply lands in onFailure instead of throwing into the SDK.
            override fun onEvent(
                json: JSONObject,
                handler: JuspayResponseHandler,
            ) {
                json.toString()
                runCatching {
                    // Events other than the three listed are ignored. getString throws when event
                    // is missing, and onFailure then drops it because the event is not
                    // process_result.
                    when (json.getString("event") ?: "") {
                        "initiate_result" -> resultFlow.value = CardPaymentEvent(mopId)

                        "process_result" -> {
                            // Replies nest twice: the outer payload carries flags such as error,
                            // and its own payload carries the action and the method-specific
                            // fields.
                            val payload = json.getJSONObject("payload")
                            // A process_result without an action publishes nothing and leaves back
                            // handling enabled.
                            if (payload.getJSONObject("payload").has("action")) {
                                val action = payload.getJSONObject("payload").getString("action")

                                // A card payment first looks up the card brand, then sends the actual transaction.
                                if (awaitingCardInfo && action == "cardInfo") {
                                    val card = cardInfo
                                    // Cleared before the reply is read, even when cardTxnRequest
                                    // returns null, so a later cardInfo response won't resend the
                                    // transaction.
                                    awaitingCardInfo = false
                                    cardInfo = null
                                    val info = payload.getJSONObject("payload")
                                    if (card == null || payload.optBoolean("error") || info.isNull("brand")) {
                                        // An error reply, or one without a brand, ends the
                                        // payment as failed.
                                        resultFlow.value = CardPaymentState.CardTxnError(
                                            mopId = mopId,
                                            orderId = card?.orderDetails?.orderId,
                                            message = "Something went wrong! Please try again",
                                        )
                                        // Disabling here returns the next back press to the
                                        // activity, since the payment has ended.
                                        isEnabled = false
                                    } else {
                                        // The brand string becomes the cardTxn paymentMethod; back
                                        // handling stays enabled because the transaction request
                                        // is still pending.
                                        val maskedCardToken = info.getString("brand")
                                        cardTxnRequest(
                                            cartId = card.cartId,
                                            orderDetails = card.orderDetails,
                                            cardBin = card.cardBin,
                                            cvv = card.cvv,
                                            month = card.expiryMonth,
                                            year = card.expiryYear,
                                            cardBrand = maskedCardToken,
                                        )?.let(::dispatchRequest)
                                    }
                                } else {
                                    // first throws when no handler matches; onFailure below then
                                    // reports the payment as failed. Handlers get the outer payload.
                                    val result = handlers.first { it.matchesAction(action) }.toResult(
                                        payload,
                                        mopId,
                                    )
                                    resultFlow.value = result
                                    isEnabled = false
                                }
                            }
                        }

                        "hide_loader" -> {
                        }
                    }
                }.onFailure {
                    // Also catches exceptions thrown by the handlers and by dispatchRequest.
                    it.printStackTrace()
                    // A process_result that no handler matches or can read ends the payment as
                    // failed, in the result type of the flow its action names.
                    if (json.optString("event") == "process_result") {
                        val reply = json.optJSONObject("payload")?.optJSONObject("payload")
                        val message = "Something went wrong! Please try again"
                        // reply is null when the nesting is missing, which falls to the card
                        // error; NetBankingError gets an empty order id when the reply has none.
                        resultFlow.value = when (reply?.optString("action")) {
                            "upiTxn" -> PaymentEvent.UpiPaymentFailed(orderId = null, message = message)
                            "nbTxn" -> NetBankingPaymentEvents.NetBankingError(reply?.optString("orderId").orEmpty(), message)
                            else -> CardPaymentState.CardTxnError(mopId = mopId, orderId = null, message = message)
                        }
                        isEnabled = false
                    }
                }
            }
        }

    companion object {
        /**
         * Card fields held between payCard and the cardInfo reply, which clears them.
         */
        data class JuspayCardInfo(
            val orderDetails: OrderDetails2,
            val cartId: String,
            val cardBin: String,
            val cvv: String,
            val expiryMonth: String,
            val expiryYear: String,
        )
    }
}
