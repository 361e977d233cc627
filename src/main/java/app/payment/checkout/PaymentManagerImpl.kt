/*
 * Runs checkout payments for UPI (collect and app intent), card, net banking, a Paytm wallet path
 * and PayPal. Some paths first place an order through placeOrderApi and hand the returned order
 * data to juspayPayments or paytmPayments. Others build a form-encoded request body and open it in
 * webViewPayments. Progress and outcomes reach callers through one merged flow that combines the
 * three gateways' own result streams with a local MutableStateFlow written by the pay methods. The
 * member login and access token are read once at construction, so this instance never sees later
 * changes behind the getters.
 */
package app.payment.checkout

import app.auth.AccessToken
import app.auth.MemberData
import com.zaltedor.core.bridging.PaymentProcessorConfiguration
import com.zaltedor.data.payment.model.CardPayment
import com.zaltedor.data.payment.model.NetBankingPayment
import com.zaltedor.data.payment.model.PaymentOption
import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents
import device.DeviceConstants
import app.dispatch.AppCoroutineDispatchers
import app.payment.events.CardPaymentState
import app.payment.events.PaymentEvent
import app.payment.events.PaymentResult
import app.payment.events.PaytmPaymentResult
import app.payment.gateway.CardPaymentProcessor
import app.payment.gateway.NetBankingPaymentProcessor
import app.payment.gateway.PayPalPaymentProcessor
import app.payment.gateway.PaytmPaymentProcessor
import app.payment.gateway.UpiPaymentProcessor
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import app.logging.AppLogger
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Success
import payment.PaymentController
import app.payment.model.PayPalPayment2
import payment.PaytmPayment
import app.payment.model.UpiPayment
import paymentwebview.PaymentWebPresenter
import app.paytm.PaytmPaymentsGateway
import app.wallet.CardTokenizer
import app.wallet.PaytmVerifyOrderApi
import app.wallet.PlaceOrderApi
import java.net.URLEncoder

/**
 * Implements all five processor interfaces and RefineNavigator on one object, so every payment
 * method shares the same local state holder and the same merged result flow returned by state().
 */
class PaymentManagerImpl(
    private val juspayPayments: PaymentController,
    private val webViewPayments: PaymentWebPresenter,
    private val paytmPayments: PaytmPaymentsGateway,
    private val paymentProcessorConfiguration: PaymentProcessorConfiguration,
    private val deviceConstants: DeviceConstants,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val placeOrderApi: PlaceOrderApi,
    private val checkoutTokenApi: CardTokenizer,
    private val paytmVerifyOrderApi: PaytmVerifyOrderApi,
    private val logger: AppLogger,
    accessTokenGetter: () -> AccessToken,
    memberDataGetter: () -> MemberData
) : CardPaymentProcessor,
    UpiPaymentProcessor,
    NetBankingPaymentProcessor,
    PaytmPaymentProcessor,
    PayPalPaymentProcessor,
    RefineNavigator {

    /**
     * Read once when the instance is built; it is used only by openProfile.
     */
    private val memberId: String = memberDataGetter().memberLogin
    /**
     * Captured at construction and appended to every web view request body built below.
     */
    private val accessToken: String = accessTokenGetter().value
    /**
     * Holds only the latest local event. As a StateFlow it conflates values, so a collector that
     * falls behind sees only the newest value, and setting a value equal to the current one emits
     * nothing. Here emit never suspends and tryEmit always succeeds, both acting like assigning
     * value.
     */
    private val mutablePaymentState = MutableStateFlow<PaymentResult?>(null)
    /**
     * The local flow starts at null; nulls from every source are dropped, so collectors see only results.
     */
    private val paymentState: Flow<PaymentResult> = merge(
            juspayPayments.results,
            webViewPayments.stateFlow,
            paytmPayments.observeState(),
            mutablePaymentState
        ).filterNotNull()

    /**
     * The same merged flow is returned on every call. Because merge is cold, each new collector
     * subscribes to all four sources separately and first receives the current local value if it
     * is not null.
     */
    override fun state(): Flow<PaymentResult> = paymentState

    /**
     * Setting the local value to null sends nothing downstream, because the merged flow drops
     * nulls. The other three sources are cleared through their own calls, one after another.
     */
    override fun reset() {
        mutablePaymentState.value = null
        juspayPayments.clearResult()
        webViewPayments.dismiss()
        paytmPayments.reset()
    }

    /**
     * Only forwards the cart id to juspayPayments.startUpiApps and keeps no local record of it.
     */
    override fun attachCart(cartId: String) {
        juspayPayments.startUpiApps(cartId)
    }

    /**
     * Places a UPI collect order for the given VPA and, on success, asks juspayPayments to send
     * the collect request. The final payment result arrives later through juspayPayments.results,
     * not from this method.
     */
    override suspend fun payWithUpi(
        vpaAddress: String,
        upiModeOfPayment: UpiPayment,
        isExtraDiscountApplied: Boolean
    ) {
        // Emitted before the suspending placeOrder call, so observers can show progress while the
        // order request runs.
        mutablePaymentState.emit(PaymentEvent.PlacingOrderForVpa)

        val orderResult = placeOrderApi.placeOrder(
            PaymentOption.UpiVpaPaymentOption(
                cartId = upiModeOfPayment.cartDetails.id(),
                id = upiModeOfPayment.id,
                mode = upiModeOfPayment.mode.id,
                isExtraDiscountApplied = isExtraDiscountApplied,
                vpaAddress = vpaAddress
            )
        )

        // A Loading leaves the state at PlacingOrderForVpa.
        when (orderResult) {
            is Success -> {
                // Unlike the card path, OrderPlaced is emitted here before the gateway call
                // starts.
                mutablePaymentState.emit(PaymentEvent.OrderPlaced(orderResult.data.orderId))
                juspayPayments.payUpiCollect(
                    vpaAddress,
                    orderResult.data,
                    upiModeOfPayment.cartDetails.id()
                )
            }
            is ErrorResult, is Failure -> {
                // Failure and ErrorResult both end in this single fixed message. Any error detail
                // carried by the result is not passed on.
                mutablePaymentState.emit(PaymentEvent.PlaceOrderFailed("Unable to place order. Please try again!"))
            }
            is Loading -> Unit
        }
    }

    /**
     * Chooses a flow by cardPayment.gatewayForCard. JUSPAY places an order and charges through
     * juspayPayments. CHECKOUT tokenizes the card and opens the web view. Any other gateway
     * returns without emitting any event.
     */
    override suspend fun payWithCard(
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
        totalAmount: Int,
        cardPayment: CardPayment,
        isExtraDiscountApplied: Boolean
    ) {
        when (cardPayment.gatewayForCard) {
            CardPayment.GatewayForCard.JUSPAY -> {
                logger.info(
                    TAG,
                    "Called makeCardPayment"
                )

                // Replaces whatever local value came before, for example a result from an earlier
                // attempt.
                mutablePaymentState.tryEmit(CardPaymentState.Loading(cardPayment.id))

                when (val orderResult = placeOrderApi.placeOrder(
                    PaymentOption.CardPaymentOption(
                        cartId = cardPayment.cartDetails.id(),
                        id = cardPayment.id,
                        mode = cardPayment.mode.id,
                        isExtraDiscountApplied = isExtraDiscountApplied,
                        gatewayForCard = cardPayment.gatewayForCard,
                        cardNumber = cardBin,
                        nameOnCard = nameOnCard,
                        expiryMonth = month,
                        expiryYear = year,
                        cvv = cvv
                    )
                )) {
                    is Success -> {
                        // A Success alone is not enough: the order data must also report status
                        // code 200. For example, a Success carrying 400 emits CardPlaceOrderError,
                        // and payCard is never called.
                        if (orderResult.data.statusCode == 200) {
                            // The charge is started before OrderPlaced is emitted, so observers
                            // only see OrderPlaced once payCard has returned.
                            juspayPayments.payCard(
                                cardPayment.cartDetails.id(), orderResult.data, cardBin,
                                cvv, nameOnCard, month, year, cardPayment.id
                            )
                            mutablePaymentState.tryEmit(
                                CardPaymentState.OrderPlaced(
                                    cardPayment.id,
                                    orderResult.data.orderId
                                )
                            )
                        } else {
                            mutablePaymentState.tryEmit(
                                CardPaymentState.CardPlaceOrderError(
                                    cardPayment.id,
                                    "Unable to place order! Please check the details or try again."
                                )
                            )
                        }
                    }

                    else -> {
                        // Covers Failure, ErrorResult and also Loading, so in this branch a
                        // Loading ends in the same error, unlike the other methods.
                        mutablePaymentState.tryEmit(
                            CardPaymentState.CardPlaceOrderError(
                                cardPayment.id,
                                "Unable to place order! Please check the details or try again."
                            )
                        )
                        return
                    }
                }
            }

            // Needs a checkout token on the payment object. The order is placed by the web page
            // rather than by placeOrderApi.
            CardPayment.GatewayForCard.CHECKOUT -> {
                mutablePaymentState.tryEmit(CardPaymentState.Loading(cardPayment.id))
                val checkoutToken = cardPayment.checkoutToken

                // A null, empty or whitespace-only token such as "  " skips tokenize and goes
                // straight to the CardTxnError below.
                if (!checkoutToken.isNullOrBlank()) {
                    when (val cardTokenResult = checkoutTokenApi.tokenize(
                        checkoutToken,
                        cardBin,
                        cvv,
                        nameOnCard,
                        month,
                        year
                    )) {
                        is Success -> {
                            // This branch places no order itself, so OrderPlaced carries an empty
                            // order id.
                            mutablePaymentState.tryEmit(
                                CardPaymentState.OrderPlaced(
                                    cardPayment.id,
                                    ""
                                )
                            )
                            // The request body starts with "?" and passes Content-Type as a query
                            // field. Each value is concatenated as is. Token, issuer country and
                            // scheme come from the tokenize result, and card_bin is the raw
                            // cardBin argument.
                            webViewPayments.startPayment(
                                gateWayUrl = paymentProcessorConfiguration.cardPaymentUrl(),
                                requestBody = "?Content-Type=application/x-www-form-urlencoded" +
                                    "&cart_id=" + cardPayment.cartDetails.id() +
                                    "&mopid=" + cardPayment.id +
                                    "&mode=" + cardPayment.mode.id +
                                    "&access_token=" + accessToken +
                                    "&os=" + deviceConstants.platformName +
                                    "&platform=android" +
                                    "&error_url=http://native_app_fake_url/cancel" +
                                    "&appver=" + deviceConstants.appVersionName +
                                    "&checkout_payment=true" + "&token=" + cardTokenResult.data.token +
                                    "&issuer_country=" + cardTokenResult.data.issuerCountry +
                                    "&card_bin=" + cardBin + "&scheme=" + cardTokenResult.data.scheme +
                                    "&flavour=" + deviceConstants.appFlavor,
                                cardPayment
                            )
                        }

                        is ErrorResult, is Failure -> {
                            // A tokenize failure emits CardTxnError with null in its second field
                            // and does not open the web view.
                            mutablePaymentState.tryEmit(
                                CardPaymentState.CardTxnError(
                                    cardPayment.id,
                                    null,
                                    "Couldn't place order. Please try again!"
                                )
                            )
                        }

                        is Loading -> Unit
                    }
                } else {
                    mutablePaymentState.tryEmit(
                        CardPaymentState.CardTxnError(
                            cardPayment.id,
                            null,
                            "Checkout Gateway is not available! Please restart the app and try again."
                        )
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Not suspending, and it places no order and emits no local event. Progress and outcome arrive
     * only through webViewPayments.stateFlow. It uses the same cardPaymentUrl and the same common
     * fields as the card web flow, without the token fields.
     */
    override fun submitPayPalPayment(payPalPayment: PayPalPayment2) {
        webViewPayments.startPayment(
            gateWayUrl = paymentProcessorConfiguration.cardPaymentUrl(),
            requestBody = "?Content-Type=application/x-www-form-urlencoded" +
                "&cart_id=" + payPalPayment.cartDetails.id() +
                "&mopid=" + payPalPayment.id +
                "&mode=" + payPalPayment.mode.id +
                "&access_token=" + accessToken +
                "&os=" + deviceConstants.platformName +
                "&platform=android" +
                "&error_url=http://native_app_fake_url/cancel" +
                "&appver=" + deviceConstants.appVersionName +
                "&flavour=" + deviceConstants.appFlavor,
            mode = payPalPayment
        )
    }

    /**
     * JUSPAY places an order and pays through juspayPayments. BILL_DESK opens the web view without
     * placing an order first. Any other gateway does nothing.
     */
    override suspend fun payWithNetBanking(
        netBankingPayment: NetBankingPayment,
        bankName: String,
        bankCode: String,
        isExtraDiscountApplied: Boolean
    ) {
        when (netBankingPayment.gatewayForNetBanking) {
            NetBankingPayment.GatewayForNetBanking.JUSPAY -> {
                // Emitted before the order request, so the UI shows progress while placeOrder
                // suspends.
                mutablePaymentState.emit(NetBankingPaymentEvents.PaymentInProgressEvent)

                val orderResult = placeOrderApi.placeOrder(
                    PaymentOption.NetBankingPaymentOption(
                        cartId = netBankingPayment.cartDetails.id(),
                        id = netBankingPayment.id,
                        mode = netBankingPayment.mode.id,
                        isExtraDiscountApplied = isExtraDiscountApplied
                    )
                )

                when (orderResult) {
                    is Success -> {
                        // payNetBanking is called first. The event carrying the new order id is
                        // emitted only after it returns.
                        juspayPayments.payNetBanking(
                            netBankingPayment.cartDetails.id(), orderResult.data, bankCode
                        )
                        mutablePaymentState.tryEmit(NetBankingPaymentEvents.BanksCancelledEvent(orderResult.data.orderId))
                    }
                    is Failure, is ErrorResult -> {
                        // A failed order only returns the state to PaymentIdleEvent. No error
                        // message is emitted on this path.
                        mutablePaymentState.emit(NetBankingPaymentEvents.PaymentIdleEvent)
                        return
                    }
                    is Loading -> Unit
                }
            }

            NetBankingPayment.GatewayForNetBanking.BILL_DESK -> {
                // Only bankName is URL-encoded (UTF-8, with spaces as "+"). For example, "State
                // Bank" is sent as "State+Bank", while bankCode and the other values are appended
                // unchanged.
                webViewPayments.startPayment(
                    gateWayUrl = paymentProcessorConfiguration.cardPaymentUrl(),
                    requestBody = "?Content-Type=application/x-www-form-urlencoded" +
                        "&cart_id=" + netBankingPayment.cartDetails.id() +
                        "&mopid=" + netBankingPayment.id +
                        "&mode=" + netBankingPayment.mode.id +
                        "&access_token=" + accessToken +
                        "&os=" + deviceConstants.platformName +
                        "&platform=android" +
                        "&error_url=http://native_app_fake_url/cancel" +
                        "&appver=" + deviceConstants.appVersionName +
                        "&bank_code=" + bankCode +
                        "&bank_name=" + URLEncoder.encode(bankName, "UTF-8") +
                        "&flavour=" + deviceConstants.appFlavor,
                    mode = netBankingPayment
                )
            }

            else -> Unit
        }
    }

    /**
     * Runs in order: place the order, start the transaction through paytmPayments on the main
     * dispatcher, then verify the gateway response through paytmVerifyOrderApi and publish the
     * mapped result. The result is published by assigning the local value, not through the
     * gateway's own stream.
     */
    override suspend fun payWithPaytm(paytmPayment: PaytmPayment, isExtraDiscountApplied: Boolean) {
        mutablePaymentState.emit(PaytmPaymentResult.PaytmPlacingOrder)

        val orderResult = placeOrderApi.placeOrder(
            PaymentOption.PaytmPaymentOption(
                cartId = paytmPayment.cartDetails.id(),
                id = paytmPayment.id,
                mode = paytmPayment.mode.id,
                isExtraDiscountApplied = isExtraDiscountApplied
            )
        )

        // A Loading returns without any event, so the state stays at PaytmPlacingOrder.
        if (orderResult !is Success) {
            // Only Failure and ErrorResult emit a failure event. A Loading returns silently.
            if (orderResult is Failure || orderResult is ErrorResult) {
                mutablePaymentState.emit(
                    PaytmPaymentResult.PaytmPlaceOrderFailed(
                        "Unable to place order. Please try again!"
                    )
                )
            }
            return
        }

        mutablePaymentState.emit(PaytmPaymentResult.OrderPlaced(orderResult.data.orderId))

        // requireNotNull throws IllegalArgumentException when formData is null. That happens after
        // OrderPlaced has already been emitted, and the exception propagates to the caller with no
        // failure event.
        val paytmOrderResult = withContext(appCoroutineDispatchers.main) {
            paytmPayments.initiateTransaction(requireNotNull(orderResult.data.formData))
        }

        // Both checks must pass. The response map is copied with merchant set to "paytm", and plus
        // overwrites any existing merchant key. The verify result is then converted by
        // paytmPayments.mapResult before being stored.
        if (paytmOrderResult.isSuccessful && paytmOrderResult.response != null) {
            val requestParams = paytmOrderResult.response.plus(mapOf("merchant" to "paytm"))
            mutablePaymentState.value = paytmPayments.mapResult(
                result = paytmVerifyOrderApi.fetchGatewayResponse(requestParams)
            )
        } else {
            // A missing error message falls back to the literal "Error".
            mutablePaymentState.value = PaytmPaymentResult.PaytmPaymentFailed(
                paytmOrderResult.errorMessage ?: "Error"
            )
        }
    }

    /**
     * Same order-then-pay shape as payWithUpi, but the order carries no VPA. On success the chosen
     * UPI app id is passed to juspayPayments.payUpiIntent.
     */
    override suspend fun payWithUpiApp(
        upiAppId: String,
        upiModeOfPayment: UpiPayment,
        isExtraDiscountApplied: Boolean
    ) {
        // Emitted before placing the order. A Loading below leaves the state here.
        mutablePaymentState.emit(PaymentEvent.PlacingOrderForIntent)

        val orderResult = placeOrderApi.placeOrder(
            PaymentOption.UpiIntentPaymentOption(
                cartId = upiModeOfPayment.cartDetails.id(),
                id = upiModeOfPayment.id,
                mode = upiModeOfPayment.mode.id,
                isExtraDiscountApplied = isExtraDiscountApplied
            )
        )

        when (orderResult) {
            is Success -> {
                // OrderPlaced goes out before payUpiIntent, so observers see the order id even if
                // the intent call fails.
                mutablePaymentState.emit(PaymentEvent.OrderPlaced(orderResult.data.orderId))
                juspayPayments.payUpiIntent(
                    upiAppId, orderResult.data, upiModeOfPayment.cartDetails.id()
                )
            }

            is ErrorResult, is Failure -> {
                mutablePaymentState.emit(PaymentEvent.PlaceOrderFailed("Unable to place order. Please try again!"))
            }

            is Loading -> Unit
        }
    }

    /**
     * Only terminates juspayPayments. Local state and the other gateways keep their values until
     * reset is called.
     */
    override fun close() {
        juspayPayments.terminate()
    }

    /**
     * Passes the caller's id together with the memberId captured at construction.
     */
    override fun openProfile(uniqueId: String) {
        juspayPayments.initiate(uniqueId, memberId)
    }

    private companion object {
        /**
         * Used as the tag for the log line in the JUSPAY card path.
         */
        const val TAG = "PaymentProcessorImpl"
    }
}
