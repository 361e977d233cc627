/*
 * Routes each payment method to its gateway and merges every outcome into one event stream. The
 * UPI, Juspay net banking and Juspay card flows first place an order through OrderCreator, then
 * pass the returned order details to PaymentProcessor. PayPal, BillDesk net banking and Checkout
 * cards instead build a form-encoded body and open it in the payment web view. Paytm places an
 * order, runs the Paytm transaction, then verifies its result through PaytmStatusSource. Local
 * progress and failure events go into one MutableStateFlow, which is merged with the three
 * providers' own result flows to form state, and reset clears all four sources.
 */
package app.payment.processor

import app.dispatchers.DispatcherProvider
import app.alleza.CheckoutTokenApi
import app.alleza.OrderCreator
import app.alleza.PaytmStatusSource
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.payment.paytm.PaytmRepository
import app.payments.webview.PaymentWebViewHandler
import app.util3.RenewalFlagConverter
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import device.DeviceConstants
import java.net.URLEncoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import payment.events.CardPaymentEvent
import payment.events.PaymentEvent
import payment.events.PaytmPaymentEvent
import payment.events.UPIPaymentEvents
import payment.juspay.PaymentProcessor
import payment.state.PaymentSessionState

/**
 * Implements six handler interfaces in one object so that every payment screen shares one state
 * stream and one set of providers; access token and member login come from PaymentSessionState
 * when each request is built, not when the handler is constructed.
 */
class PaymentHandler2(
    private val juspayPayments: PaymentProcessor,
    private val webViewPayments: PaymentWebViewHandler,
    private val paytmPayments: PaytmRepository,
    private val paymentProcessorConfiguration: PaymentProcessorConfiguration,
    private val deviceConstants: DeviceConstants,
    private val paymentPreference: PaymentSessionState,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val placeOrderApi : OrderCreator,
    private val checkoutTokenApi: CheckoutTokenApi,
    private val paytmVerifyOrderApi: PaytmStatusSource,
) : CardPaymentHandler, UpiHandler, NetBankingHandler, PaytmHandler, PayPalHandler, PaymentInitializer {

    // Null clears the last local event; nulls never reach [state]
    private val stateHolder : MutableStateFlow<PaymentEvent?> = MutableStateFlow(null)

    /**
     * merge collects all four flows at once and forwards whichever emits first, so events from
     * different providers can interleave; filterNotNull drops the null that stateHolder starts
     * with and that reset writes, so collectors only ever see real PaymentEvent values.
     */
    override val state: Flow<PaymentEvent> = merge(
        juspayPayments.paymentResults,
        webViewPayments.getPaymentResults(),
        paytmPayments.observeStatus(),
        stateHolder,
    ).filterNotNull()

    /**
     * Clears the local event first, then resets the Juspay processor, dismisses the web view and
     * resets the Paytm status, so a new attempt does not replay the previous attempt's local
     * event.
     */
    override fun reset() {
        stateHolder.value = null
        juspayPayments.reset()
        webViewPayments.dismiss()
        paytmPayments.resetStatus()
    }

    /**
     * Only opens a Juspay session for the cart and emits nothing itself; UPI payments made later
     * through payWithUpiCollect or payWithUpiIntent use the same processor.
     */
    override fun startUpiCart(cartId: String) {
        juspayPayments.startSession(cartId)
    }

    /**
     * Places a UPI collect order and, only if that succeeds, starts a Juspay collect request for
     * the given VPA; isMandate is sent both as the order's auto-renewal consent and to the
     * processor.
     */
    override suspend fun submitUpiVpa(
        vpaAddress: String,
        isMandate: Boolean,
        upiModeOfPayment: UPIPayment,
        isExtraDiscountApplied: Boolean
    ) {
        // Overwrites whatever local event is left from an earlier attempt before the suspending
        // order call; MutableStateFlow.emit never suspends, so this takes effect at once.
        stateHolder.emit(UPIPaymentEvents.Cancelled)
       // Place order
        val placeOrderApiResponse = placeOrderApi.createOrder(
            OrderCreator.OrderRequest.UpiVpaOrderRequest(
                cartId = upiModeOfPayment.cartDetails.id,
                mopId = upiModeOfPayment.id,
                mode = upiModeOfPayment.mode.id,
                anniversarylMembershipOptedFlag = false,
                isFreeDatePurchaseOpted = false,
                isExtraDiscountApplied = isExtraDiscountApplied,
                vpaAddress = vpaAddress,
                autoRenewalType = upiModeOfPayment.autoRenewalDetails?.type,
                isAutoRenewalConsent = isMandate
            )
        )
        // Loading emits nothing and the method just returns; any other non-Success result, such as
        // Unsuccessful or NetworkError, becomes PlaceOrderFailed with a fixed message.
        when(placeOrderApiResponse){
            is Loading -> {}
            is Success -> {
                // The order id is published before the collect request starts, so observers know
                // the order before any Juspay result arrives on juspayPayments.paymentResults.
                stateHolder.emit(
                    UPIPaymentEvents.OrderPlaced(
                        orderId = placeOrderApiResponse.data.orderId
                    )
                )
                juspayPayments.payWithUpiCollect(
                    vpaAddress = vpaAddress,
                    isMandate = isMandate,
                    orderDetails = placeOrderApiResponse.data,
                    cartId = upiModeOfPayment.cartDetails.id
                )
            }
            else -> {
                stateHolder.emit(UPIPaymentEvents.PlaceOrderFailed("Unable to place order. Please try again!"))
            }
        }
    }

    /**
     * Emits no local event; the PayPal result can only reach state through the web view's result
     * flow. The body is sent as postData to the configured activation URL, and its values are
     * inserted as they are, without URL encoding.
     */
    override fun submitPayPal(payPalPayment: PayPalPayment) {
        var activationUrl = ""
        activationUrl += "?Content-Type=application/x-www-form-urlencoded"
        activationUrl += "&cart_id=${payPalPayment.cartDetails.id}"
        activationUrl += "&mopid=${payPalPayment.id}"
        activationUrl += "&mode=${payPalPayment.mode.id}"
        activationUrl += "&access_token=${paymentPreference.getAccessToken()}"
        activationUrl += "&os=${deviceConstants.deviceOSVersion}"
        // One append adds platform, error_url, appver and flavour together, so for cart id C1, mop
        // id 7 and mode 2 the body reads
        // "?Content-Type=application/x-www-form-urlencoded&cart_id=C1&mopid=7&mode=2&access_token=…"
        // and ends with those four fields.
        activationUrl += "&platform=android&error_url=http://native_app_fake_url/cancel&appver=${deviceConstants.appVersionName}&flavour=${deviceConstants.appFlavor}"
        webViewPayments.openPaymentUrl(
            url = paymentProcessorConfiguration.activationUrl,
            postData = activationUrl,
            modeOfPayment = payPalPayment
        )
    }

    /**
     * Passes the card BIN, cart id and mop id to Juspay's card info check; no order is placed and
     * nothing is emitted here.
     */
    override fun submitCard(cardBin: String, cartId: String, cardPayment: CardPayment) {
        "Called validateCardForMandate for cardBin: $cardBin"
        juspayPayments.checkCardInfo(
            cardBin, cartId, cardPayment.id
        )
    }

    /**
     * The Paytm flow runs in three steps, each one only if the previous step succeeded: place the
     * order, run the Paytm transaction on the main dispatcher, then verify the returned fields
     * with the server.
     */
    override suspend fun submitPaytm(paytmPayment: PaytmPayment, isExtraDiscountApplied: Boolean) {
        // Replaces any previous local event before the suspending order call, as in the UPI flows.
        stateHolder.emit(PaytmPaymentEvent.PaytmPaymentCancelled)
        // Place order
        val placeOrderApiResponse = placeOrderApi.createOrder(
                OrderCreator.OrderRequest.PaytmOrderRequest(
                    cartId = paytmPayment.cartDetails.id,
                    mopId = paytmPayment.id,
                    mode = paytmPayment.mode.id,
                    anniversarylMembershipOptedFlag = false,
                    isFreeDatePurchaseOpted = false,
                    isExtraDiscountApplied = isExtraDiscountApplied,
                )
            )

        // As in the UPI flows, Loading ends the method with no event, and every other non-Success
        // result emits PaytmPlaceOrderFailed.
        when(placeOrderApiResponse){
            is Loading -> {

            }
            is Success -> {
                stateHolder.emit(
                    PaytmPaymentEvent.OrderPlaced(
                        orderId = placeOrderApiResponse.data.orderId
                    )
                )
                // startTransaction runs on the main dispatcher from DispatcherProvider, and
                // execution returns to the caller's context for the verification call below.
                // requireNotNull throws IllegalArgumentException when the placed order has no
                // formData, and that exception propagates out of submitPaytm.
                val paytmTransactionResponse = withContext(appCoroutineDispatchers.main) {
                    val formData = requireNotNull(placeOrderApiResponse.data.formData)
                    paytmPayments.startTransaction(formData)
                }
                // A failed transaction and a successful one with a null response are treated the
                // same way, and both end with PaytmPaymentFailed carrying errorMessage; the !!
                // throws NullPointerException if errorMessage is null.
                if(!paytmTransactionResponse.isSuccessful || paytmTransactionResponse.response == null){
                    stateHolder.value = (PaytmPaymentEvent.PaytmPaymentFailed(paytmTransactionResponse.errorMessage!!))
                    return
                }

                // Verify payment status
                val payload = paytmTransactionResponse.response.plus(mapOf("merchant" to "paytm"))
                val paytmStatus = paytmVerifyOrderApi.getPaytmTransactionStatus(payload)
                // The verified status is converted by the repository into the final event and
                // written directly to the state flow; the return skips the remaining code of the
                // method.
                stateHolder.value = paytmPayments.mapResult(paytmStatus)
                return
            }
            else ->{
                stateHolder.emit(PaytmPaymentEvent.PaytmPlaceOrderFailed("Unable to place order. Please try again!"))
            }
        }

    }

    /**
     * Behaviour depends on the gateway: BillDesk opens a web view with a form body, Juspay places
     * an order and pays through the processor, and any other gateway value returns without doing
     * or emitting anything.
     */
    override suspend fun submitNetBanking(
        netBankingPayment: NetBankingPayment,
        bankName: String,
        bankCode: String,
        isExtraDiscountApplied: Boolean
    ) {
        when (netBankingPayment.gatewayForNetBanking) {
            NetBankingPayment.GatewayForNetBanking.BILL_DESK -> {
                var activationUrl = ""
                activationUrl += "?Content-Type=application/x-www-form-urlencoded"
                activationUrl += "&cart_id=${netBankingPayment.cartDetails.id}"
                activationUrl += "&mopid=${netBankingPayment.id}"
                activationUrl += "&mode=${netBankingPayment.mode.id}"
                activationUrl += "&access_token=${paymentPreference.getAccessToken()}"
                activationUrl += "&os=${deviceConstants.deviceOSVersion}"
                activationUrl += "&platform=android&error_url=http://native_app_fake_url/cancel&appver=${deviceConstants.appVersionName}"
                // Only the bank name is URL-encoded with UTF-8, so "State Bank" is sent as
                // "State+Bank", while bankCode is appended exactly as passed in.
                activationUrl += "&bank_code=${bankCode}&bank_name=${URLEncoder.encode(bankName, "UTF-8")}"
                activationUrl += "&flavour=${deviceConstants.appFlavor}"
                webViewPayments.openPaymentUrl(
                    url = paymentProcessorConfiguration.activationUrl,
                    postData = activationUrl,
                    modeOfPayment = netBankingPayment
                )
            }
            NetBankingPayment.GatewayForNetBanking.JUSPAY -> {
                // Marks the start of the Juspay net-banking attempt before the suspending order
                // call.
                stateHolder.emit(NetBankingPaymentEvents.NetBankingJuspayEvent)
                // Place order
                val placeOrderApiResponse = placeOrderApi.createOrder(
                    OrderCreator.OrderRequest.NetbankingOrderRequest(
                        cartId = netBankingPayment.cartDetails.id,
                        mopId = netBankingPayment.id,
                        mode = netBankingPayment.mode.id,
                        anniversarylMembershipOptedFlag = false,
                        isFreeDatePurchaseOpted = false,
                        isExtraDiscountApplied = isExtraDiscountApplied,
                    )
                )
                // Unlike the UPI flows, the Juspay net-banking payment is started before
                // NetBankingOrderPlaced is published. Loading emits nothing, and every other
                // non-Success result emits NetBankingErrorEvent.
                when(placeOrderApiResponse){
                    is Loading -> {}
                    is Success -> {
                        juspayPayments.payWithNetBanking(
                            cartId = netBankingPayment.cartDetails.id,
                            orderDetails = placeOrderApiResponse.data,
                            bankCode = bankCode
                        )
                        // tryEmit on a MutableStateFlow always succeeds and never suspends, so
                        // here it behaves the same as emit.
                        stateHolder.tryEmit(
                            NetBankingPaymentEvents.NetBankingOrderPlaced(
                                orderId = placeOrderApiResponse.data.orderId
                            )
                        )
                    }
                    else -> {
                        stateHolder.emit(NetBankingPaymentEvents.NetBankingErrorEvent)
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * Same flow as submitUpiVpa, but the order is created as a UPI intent request and the payment
     * goes to the UPI app identified by upiAppId, which is passed as the intent package name.
     */
    override suspend fun submitUpiApp(
        upiAppId: String,
        isMandate: Boolean,
        upiModeOfPayment: UPIPayment,
        isExtraDiscountApplied: Boolean
    ) {
        // This flow starts by writing Dismissed rather than Cancelled, which overwrites any
        // leftover local event before the order call.
        stateHolder.emit(UPIPaymentEvents.Dismissed)
        // Place order
        val placeOrderApiResponse = placeOrderApi.createOrder(
            OrderCreator.OrderRequest.UpiIntentOrderRequest(
                cartId = upiModeOfPayment.cartDetails.id,
                mopId = upiModeOfPayment.id,
                mode = upiModeOfPayment.mode.id,
                anniversarylMembershipOptedFlag = false,
                isFreeDatePurchaseOpted = false,
                isExtraDiscountApplied = isExtraDiscountApplied,
                autoRenewalType = upiModeOfPayment.autoRenewalDetails?.type,
                isAutoRenewalConsent = isMandate
            )
        )
        when(placeOrderApiResponse){
            is Loading -> {}
            is Success -> {
                stateHolder.emit(
                    UPIPaymentEvents.OrderPlaced(
                        orderId = placeOrderApiResponse.data.orderId
                    )
                )
                juspayPayments.payWithUpiIntent(
                    packageNameForIntent = upiAppId,
                    isMandate = isMandate,
                    orderDetails = placeOrderApiResponse.data,
                    cartId = upiModeOfPayment.cartDetails.id
                )
            }
            else -> {
                stateHolder.emit(UPIPaymentEvents.PlaceOrderFailed("Unable to place order. Please try again!"))
            }
        }
    }

    /**
     * Opens the Juspay session with the member login read from PaymentSessionState at the time of
     * the call, unlike startUpiCart, which passes only the cart id.
     */
    override fun initialize(cartId: String) {
        juspayPayments.startSessionForMember(cartId, paymentPreference.getMemberLogin())
    }

    /**
     * Juspay cards go through order placement followed by payWithCard. Checkout cards are first
     * tokenized through CheckoutTokenApi and then finished in the web view. Any other gateway
     * returns at once without emitting anything.
     */
    override suspend fun submitCardWithCvv(
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
        isMandate: Boolean,
        totalAmount: Int,
        cardPayment: CardPayment,
        isExtraDiscountApplied: Boolean
    ) {
        when(cardPayment.gatewayForCard) {
            CardPayment.GatewayForCard.JUSPAY -> {
                "Called makeCardPayment for cardBin: $cardBin, cvv: $cvv, name: $nameOnCard, month: $month, year: $year "
                // CardPaymentInitiated is set before the order call so observers can show progress
                // for this mop id.
                stateHolder.tryEmit(CardPaymentEvent.CardPaymentInitiated(cardPayment.id))
                // Place order
                val placeOrderApiResponse = placeOrderApi.createOrder(
                    OrderCreator.OrderRequest.CardOrderRequest(
                        cartId = cardPayment.cartDetails.id,
                        mopId = cardPayment.id,
                        mode = cardPayment.mode.id,
                        anniversarylMembershipOptedFlag = false,
                        isFreeDatePurchaseOpted = false,
                        isExtraDiscountApplied = isExtraDiscountApplied,
                        gatewayForCard = cardPayment.gatewayForCard,
                        cardBin = cardBin,
                        nameOnCard = nameOnCard,
                        expiryMonth = month,
                        expiryYear = year,
                        cvv = cvv,
                        autoRenewalType = cardPayment.autoRenewalDetails?.type,
                        isAutoRenewalConsent = isMandate
                    )
                )
                // The card path has no Loading branch, so Loading falls into else and is reported
                // as CardPlaceOrderError, unlike the other flows, which ignore it.
                when(placeOrderApiResponse){
                    is Success -> {
                        // A Success result still counts as a failure unless the response body's
                        // statusCode is exactly 200; in that case no payment starts and
                        // CardPlaceOrderError is emitted.
                        if(placeOrderApiResponse.data.statusCode == 200) {
                            juspayPayments.payWithCard(
                                cartId = cardPayment.cartDetails.id,
                                orderDetails = placeOrderApiResponse.data,
                                cardBin = cardBin,
                                cvv = cvv,
                                nameOnCard = nameOnCard,
                                month = month,
                                year = year,
                                isMandate = isMandate,
                                mopId = cardPayment.id
                            )
                            // OrderPlaced is published only after payWithCard has been called, and
                            // it carries both the mop id and the order id.
                            stateHolder.tryEmit(
                                CardPaymentEvent.OrderPlaced(
                                    mopId = cardPayment.id,
                                    orderId = placeOrderApiResponse.data.orderId
                                )
                            )
                        }
                        else{
                            stateHolder.tryEmit(
                                CardPaymentEvent.CardPlaceOrderError(
                                    mopId = cardPayment.id,
                                    message = "Unable to place order! Please check the details or try again."
                                )
                            )
                        }
                    }
                    else -> {
                        stateHolder.tryEmit(
                            CardPaymentEvent.CardPlaceOrderError(
                                mopId = cardPayment.id,
                                message = "Unable to place order! Please check the details or try again."
                            )
                        )
                    }

                }
            }
            // No order is placed through OrderCreator on this path; the card details go to
            // CheckoutTokenApi, keyed by the card payment's checkoutId.
            CardPayment.GatewayForCard.CHECKOUT ->{
                stateHolder.tryEmit(CardPaymentEvent.CardPaymentInitiated(cardPayment.id))
                // Create token
                val checkoutId = cardPayment.checkoutId
                // A null, empty or whitespace-only checkoutId ends the attempt with
                // CardPaymentFailed and a null order id, and no token request is made.
                if(checkoutId.isNullOrBlank()){
                    stateHolder.tryEmit(CardPaymentEvent.CardPaymentFailed(cardPayment.id,null,"Checkout Gateway is not available! Please restart the app and try again."))
                    return
                }
                val checkoutCardTokenCreatorResponse = checkoutTokenApi.getCheckoutToken(
                    key = checkoutId,
                    cardBin = cardBin,
                    cvv = cvv,
                    nameOnCard = nameOnCard,
                    month = month,
                    year = year
                )
                when(checkoutCardTokenCreatorResponse){
                    is Success -> {
                        // No order id exists yet on the Checkout path, so OrderPlaced is sent with
                        // an empty orderId before the web view opens.
                        stateHolder.tryEmit(
                            CardPaymentEvent.OrderPlaced(
                                mopId = cardPayment.id,
                                orderId = ""
                            )
                        )
                        var activationUrl = "";
                        // Consent fields are added only when auto-renewal details exist and their
                        // type is not NONE; in that case the body gains "&consent_type=" plus the
                        // type's value and "&consent_given=" plus
                        // RenewalFlagConverter.toYesNo(isMandate). Otherwise nothing is appended.
                        val paymentGateway = if (cardPayment.autoRenewalDetails != null && cardPayment.autoRenewalDetails.type != AutoRenewalDetails.AutoRenewalType.NONE) {
                            "&consent_type=${cardPayment.autoRenewalDetails.type.value}&consent_given=${RenewalFlagConverter.toYesNo(isMandate)}"
                        } else {
                            ""
                        }
                        activationUrl += "?Content-Type=application/x-www-form-urlencoded"
                        activationUrl += "&cart_id=${cardPayment.cartDetails.id}"
                        activationUrl += "&mopid=${cardPayment.id}"
                        activationUrl += "&mode=${cardPayment.mode.id}"
                        activationUrl += "&access_token=${paymentPreference.getAccessToken()}"
                        activationUrl += "&os=${deviceConstants.deviceOSVersion}"
                        activationUrl += "&platform=android&error_url=http://native_app_fake_url/cancel&appver=${deviceConstants.appVersionName}"
                        // Besides the common fields, the Checkout body carries
                        // checkout_payment=true, the token, the issuer_country and the scheme from
                        // the token response, and the raw card BIN.
                        activationUrl += "&checkout_payment=true"
                        activationUrl += "&token=${checkoutCardTokenCreatorResponse.data.token}"
                        activationUrl += "&issuer_country=${checkoutCardTokenCreatorResponse.data.issuer_country}"
                        activationUrl += "&card_bin=${cardBin}";
                        activationUrl += "&scheme=${checkoutCardTokenCreatorResponse.data.scheme}"
                        activationUrl += "&flavour=${deviceConstants.appFlavor}"
                        // The consent fields, when present, always come last, after flavour.
                        activationUrl += paymentGateway
                        webViewPayments.openPaymentUrl(
                            url = paymentProcessorConfiguration.activationUrl,
                            postData = activationUrl,
                            modeOfPayment = cardPayment
                        )
                    }
                    is Unsuccessful, is NetworkError -> {
                        // Unsuccessful and NetworkError token results are both reported as
                        // CardPaymentFailed with a null order id; Loading emits nothing.
                        stateHolder.tryEmit(CardPaymentEvent.CardPaymentFailed(mopId = cardPayment.id, orderId = null, message = "Couldn't place order. Please try again!"))
                    }
                    is Loading -> {}
                }
            }
            else -> {
                // Card gateways other than JUSPAY and CHECKOUT return without emitting, so state
                // keeps whatever event it held before the call.
                return
            }
        }
    }
}
