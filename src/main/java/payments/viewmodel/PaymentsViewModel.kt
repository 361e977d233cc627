/*
 * Drives the payment screen. applyParams reads the screen parameters and then does one of two
 * things: in the consumption PP1 flow it switches to a consumption payment page and logs a visit;
 * otherwise it collects page data from CartApi.fetchBanners and turns each result into a PP1 plan
 * list state, a PTP page state or an error state. The last fetched page is kept in pageState, and
 * the product selection and PTP cancellation handlers read it later, so a page must have loaded
 * before they are called. A selection made while add-ons are still loading parks a conflated
 * channel in stateChannel and waits for the next PP1 emission before it opens the cart summary or
 * submits the cart. Cart submission, PTP cancellation and consultation requests report their
 * outcome to the UI only through sent events.
 */
package payments.viewmodel

import app.alleza.VisitRequestSubmitter
import androidx.lifecycle.viewModelScope
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.data.api.model.AmountDetail
import com.zalvara.payments.data.api.model.ConsumptionData
import com.zalvara.payments.data.api.model.PPVisitRequestModel
import com.zalvara.payments.data.api.model.PaymentVisitLog
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.data.api.model.SubmitCartResponse
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.AssistedPlanType
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase.ConsumptionPageName
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.payment.CartApi
import app.payment.PaymentPageState
import app.ptp.cart.PtpCartBuilder
import app.payments.checkout.PlanContent
import app.payments.checkout.FaqSource
import app.payments.checkout.PaymentScreenEvent
import app.payments.checkout.PaymentScreenState
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.result.ErrorResult
import app.result.SuccessResult
import app.dispatchers.DispatcherProvider
import app.payments.addons.formatWithCurrency
import payment.state.PaymentSessionState
import viewmodel2.BaseViewModel
import java.io.Serializable

/**
 * Implements OnDeckCancellationListener, so the PTP cancellation flow calls back into
 * onCancellationConfirmed and onCancellationDismissed. Network calls run in viewModelScope, some
 * of them on the io dispatcher.
 */
class PaymentsViewModel(
    private val productDetailsRepo: CartApi,
    private val faqProvider: FaqSource,
    private val ptpDataMapper: PtpCartBuilder,
    private val paymentPreference : PaymentSessionState,
    private val consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase,
    private val trackPPVisitApi : VisitRequestSubmitter,
    private val assistedPlanSwitchExperiment: ExperimentBucket,
    appCoroutineDispatchers: DispatcherProvider
) : BaseViewModel<PaymentScreenState, PaymentScreenEvent>(appCoroutineDispatchers), OnDeckCancellationListener {

    /**
     * Fixed at construction. When true, the PP1 list leaves out the personalized membership
     * discount item, and the flag is passed into both the page state and the membership section.
     */
    private val isAssistedPlanSwitchBucket = assistedPlanSwitchExperiment == ExperimentBucket.B


    /**
     * Set from the "source" string param on each applyParams call, with an empty string when the
     * param is absent. It is copied into every state, event and order summary built afterwards.
     */
    private var source: String = ""
    private var blueTickEntryPoint : BlueTickEntryPoint? = null
    /**
     * Holds the latest page from fetchBanners. It is null before the first success, while a new
     * load is starting and after onCleared. The selection and cancellation handlers throw through
     * requireNotNull while it is null.
     */
    private var pageState: PaymentPageState? = null
    /**
     * Comes from the boolean param pmp_add_on_set_selected, defaulting to false, and is forwarded
     * only in OpenCartSummary events.
     */
    private var pmpAddOnSelected = false


    /**
     * One conflated channel per selection waiting for add-ons. Every PP1 emission signals all of
     * them and clears the list, so each waiting selection is woken once.
     */
    private val stateChannel = mutableListOf<Channel<Unit>>()

    /**
     * applyParams checks for this Loading state before it replaces it with the first PP1 page.
     */
    override fun createInitialState(): PaymentScreenState = PaymentScreenState.Loading

    private fun createBannerItem(pp1Page: PaymentPageState.PP1Page): PlanContent.BannerAndOfferInfo? {
        // Returns null when the page has no banner URL, so buildPp1Items then leaves the banner
        // out.
        return pp1Page.data.bannerImageUrl?.let { bannerUrl ->
            PlanContent.BannerAndOfferInfo(
                themeColor = pp1Page.data.layerColor,
                bannerImage = bannerUrl,
                offerDetails = pp1Page.data.offerDetails
            )
        }
    }

    private fun createPriceInfoItem(pp1Page: PaymentPageState.PP1Page): PlanContent.FaqDetails {
        // The match ignores case, so both "INR" and "inr" show the need-help section; any other
        // currency hides it.
        val isInr = pp1Page.data.unformattedCurrency.isInrCurrency()
        // The view-all-plans button shows only when premiumDisplayProducts is non-null and
        // non-empty.
        return PlanContent.FaqDetails(
            showNeedHelpSection = isInr,
            customerSupportPhone = pp1Page.data.customerSupportPhone,
            tooltip = pp1Page.data.refundToolTip,
            faq = faqProvider.get(),
            showViewAllPlansBtn = !pp1Page.data.premiumDisplayProducts.isNullOrEmpty()
        )
    }
    /**
     * This method converts the payment data to list item for the UI
     */
    private fun buildPp1Items(data: PaymentPageState.PP1Page): List<PlanContent> {
        // The order of items is the display order: optional banner, the VIP/select membership
        // section, an empty item, the membership discount item (only outside bucket B), the
        // matches guarantee, then the help and FAQ section.
        val pp1ItemsList = mutableListOf<PlanContent>()

        createBannerItem(data)?.let { pp1ItemsList.add(it) }
        pp1ItemsList.add(buildPersonalizedVipItem(data))
        pp1ItemsList.add(PlanContent.EmptyPlanContent())
        // In bucket B the list has one item fewer; for example, a page with a banner gives five
        // items instead of six.
        if(!isAssistedPlanSwitchBucket)
            pp1ItemsList.add(buildPersonalizedMembershipItem(data))
        pp1ItemsList.add(
            PlanContent.MatchesGuarantee(
                refundTooltip = data.data.refundToolTip,
                layerColor = data.data.layerColor
            )
        )
        pp1ItemsList.add(createPriceInfoItem(data))
        return pp1ItemsList
    }

    private fun buildAssistedPlanState(
        data: PaymentPageState.PP1Page,
        params: Map<String, Any>
    ): PaymentScreenState.PP1Page {
        // Both flags use a plain cast, so the params passed to applyParams must carry
        // show_back_arrow and show_skip_button as Booleans, or this throws.
        val showBackArrow = params["show_back_arrow"] as Boolean
        val showSkipButton = params["show_skip_button"] as Boolean
        // VIP when the session state says assisted VIP applies, otherwise SELECT.
        val assistedPlanType = when{
            paymentPreference.isAssistedVipApplicable() -> AssistedPlanType.VIP
            else -> AssistedPlanType.SELECT
        }

        return PaymentScreenState.PP1Page(
            themeColor = data.data.layerColor,
            vipThemeColor = data.data.vipThemeColor,
            formattedCurrency = data.data.formattedCurrency,
            unformattedCurrency = data.data.unformattedCurrency,
            paymentSource = source,
            title = data.data.title.orEmpty(),
            showBackArrow = showBackArrow,
            showSkipButton = showSkipButton,
            list = buildPp1Items(data),
            assistedPlanType = assistedPlanType,
            isAssistedPlanSwitchExpApplied = isAssistedPlanSwitchBucket
        )
    }

    private fun buildPtpState (
        ptpPage: PaymentPageState.PTPPage,
        params: Map<String, Any>
    ): PaymentScreenState.PTPPage {
        // The back-arrow flag also sets whether the later button shows on the PTP page.
        val showBackArrow = params["show_back_arrow"] as Boolean

        // recordId is converted with toString, and a missing expiry timestamp becomes 0.
        return PaymentScreenState.PTPPage(
            paymentSource = source,
            advisorName = ptpPage.data.advisorName,
            advisorPhoneNo = ptpPage.data.advisorNumber,
            recordId = ptpPage.data.recordId.toString(),
            productCode = ptpPage.data.productCode,
            discountCode = ptpPage.data.discountCode,
            currency = ptpPage.data.currency,
            formattedTotalAmount = ptpPage.data.totalAmount.formatWithCurrency(ptpPage.data.currency),
            showLaterButton = showBackArrow,
            ptpCartDetails = ptpDataMapper.buildCartDetails(ptpPage.data),
            expiryTimestamp = ptpPage.data.expiryTimestamp ?: 0L
        )
    }

    /**
     * Builds the membership products section with the first personalized VIP and select products.
     */
    private fun buildPersonalizedVipItem(
        pp1Page: PaymentPageState.PP1Page
    ): PlanContent.MembershipProducts {
        // Keeps at most the first product: an empty list stays empty, and a list of three becomes
        // a list of one.
        val limitToOne = { items: List<ProductItem> ->
            when {
                items.isEmpty() -> emptyList()
                else -> items.take(1)
            }
        }

        val personalizedVip = limitToOne(pp1Page.data.personalizedVipProducts)
        val personalizedSelect = limitToOne(pp1Page.data.personalizedSelectProducts)

        // Keeps the premium products whose code appears in premiumDisplayProducts. When that list
        // is null nothing matches and the result is empty, while the unfiltered premium list still
        // goes into list.
        val personalizedMembership = pp1Page.data.premiumMembershipProducts
            .filter { product -> pp1Page.data.premiumDisplayProducts?.contains(product.productCode) == true }

        return PlanContent.MembershipProducts(
            themeColor = pp1Page.data.layerColor,
            vipThemeColor = pp1Page.data.vipThemeColor,
            list = pp1Page.data.premiumMembershipProducts,
            vipProductsList = personalizedVip,
            selectProductsList = personalizedSelect,
            isAssistedPlanSwitchExpApplied = isAssistedPlanSwitchBucket,
            filteredDisplayProducts = personalizedMembership
        )

    }

    private fun buildPtpOrderSummary(ptpPage: PaymentPageState.PTPPage): PaymentScreenEvent.SubmitCartForPTP {
        // PTP summaries carry an empty layer colour and tooltip. All three amounts (total, without
        // GST, GST) are formatted with the page currency.
        val summary = orderSummary(
            productCode = ptpPage.data.productCode,
            discountCode = ptpPage.data.discountCode,
            layerColor = "",
            refundTooltip = "",
            amountDetail = AmountDetail(
                amount = ptpPage.data.totalAmount,
                formattedAmount = ptpPage.data.totalAmount.formatWithCurrency(ptpPage.data.currency),
                amountWithoutGst = ptpPage.data.totalAmountWithoutGst,
                formattedAmountWithoutGst = ptpPage.data.totalAmountWithoutGst.formatWithCurrency(ptpPage.data.currency),
                gstAmount = ptpPage.data.totalGstAmount,
                formattedGstAmount = ptpPage.data.totalGstAmount.formatWithCurrency(ptpPage.data.currency)
            ),
            currency = ptpPage.data.currency
        )

        return PaymentScreenEvent.SubmitCartForPTP(summary)
    }
    private fun String.isInrCurrency(): Boolean = equals("inr", ignoreCase = true)

    private fun buildSelectedProductSummary(
        selectedProduct: ProductItem,
        pp1Page: PaymentPageState.PP1Page
    ): PaymentScreenEvent.SubmitCart {
        // The product's sale price detail serves both as the shown amount and as the total,
        // because orderSummary adds no add-ons.
        val summary = orderSummary(
            productCode = selectedProduct.productCode,
            discountCode = selectedProduct.discountCode,
            layerColor = pp1Page.data.layerColor,
            refundTooltip = pp1Page.data.refundToolTip,
            amountDetail = selectedProduct.salePriceAmountDetail,
            currency = selectedProduct.currency
        )
        return PaymentScreenEvent.SubmitCart(summary)
    }

    /** The built OrderSummaryDetails for a cart of one product and no add-ons, its total the given amount. */
    private fun orderSummary(
        productCode: String, discountCode: String?, layerColor: String, refundTooltip: String,
        amountDetail: AmountDetail, currency: String
    ) = OrderSummaryDetails(
        productCode = productCode, discountCode = discountCode, paymentSource = source,
        refundTooltipText = refundTooltip, layerColor = layerColor,
        formattedAmount = amountDetail.formattedAmount, amount = amountDetail.amount,
        legacyAddonAmount = null, legacyPbAmount = null, isLegacyAddonSelected = false, isLegacyPbSelected = false,
        addonsAdded = false, selectedAddons = emptyList(), totalAmountDetail = amountDetail, currency = currency,
        blueTickEntryPoint = blueTickEntryPoint
    )

    private suspend fun checkAddonsAndSelect(
        selectedProduct: ProductItem,
        checkForAddonsLoadingState: ReceiveChannel<Unit>
    ) {
        // Suspends until applyParams signals this waiter after a PP1 emission. The channel is
        // conflated, so a signal sent before this receive is kept, not lost.
        checkForAddonsLoadingState.receive()
        val updatedState = requireNotNull(pageState)
        // Opens the cart summary only when the current page is PP1, its add-ons have finished
        // loading and they are present. In every other case, for example add-ons still loading or
        // a PTP page having arrived, the cart is submitted directly.
        if (updatedState is PaymentPageState.PP1Page && !updatedState.isAddonsLoading && updatedState.addonsProducts != null) {
            sendEvent(
                PaymentScreenEvent.OpenCartSummary(
                    selectedProduct = selectedProduct,
                    addonsProducts = updatedState.addonsProducts,
                    paymentSource = source,
                    themeColor = updatedState.data.layerColor,
                    refundTooltipText = updatedState.data.refundToolTip,
                    blueTickEntryPoint = blueTickEntryPoint,
                    pmpAddOnSelected = pmpAddOnSelected
                )
            )
        } else {
            processProductSelection(selectedProduct, updatedState)
        }
    }

    private fun buildPersonalizedMembershipItem(pp1Page: PaymentPageState.PP1Page): PlanContent.SelectMembershipDiscountProduct {
        // The starting price comes from the first personalized membership product's price amount.
        // An empty list or a missing amount gives an empty string.
        return PlanContent.SelectMembershipDiscountProduct(
            startingPrice = pp1Page.data.personalizedMembershipProducts.getOrNull(0)
                ?.priceAmountDetail?.amount?.formatWithCurrency(pp1Page.data.unformattedCurrency) ?: "",
            list = pp1Page.data.personalizedMembershipProducts
        )
    }

    /**
     * Helper method to process product selection once addons state is determined
     */
    private suspend fun processProductSelection(
        selectedProduct: ProductItem,
        pp1Page: PaymentPageState
    ) {
        // A missing discount code is sent as an empty string, and this call always creates a
        // non-PTP cart.
        when (val response = productDetailsRepo.submitCart(
            selectedProduct.productCode,
            selectedProduct.discountCode.orEmpty(),
            isPTP = false
        )) {
            is ErrorResult -> {
                sendEvent(PaymentScreenEvent.SubmitCartFailed(message = "Failed to create cart. Please try again!"))
            }

            is SuccessResult<*> -> {
                // Throws IllegalArgumentException after a successful cart call if the page passed
                // in is not a PP1 page.
                require(pp1Page is PaymentPageState.PP1Page)

                // When the consumption flow names the order summary page, a bottom sheet is shown
                // instead of the summary. Its isCartCreated is the success field of the
                // SubmitCartResponse, with null counted as false.
                if(consumptionPaymentFlowUseCase.getConsumptionPageName() == ConsumptionPageName.ORDER_SUMMARY) {
                    sendEvent(PaymentScreenEvent.ShowConsumptionBottomSheet(
                        selectedProduct.productCode,
                        source,
                        selectedProduct.unformattedCurrency,
                        isCartCreated = (response.data as SubmitCartResponse).success == true
                    ))

                }
                else {
                    sendEvent(buildSelectedProductSummary(selectedProduct, pp1Page))
                }
            }
        }
    }

    private fun logPaymentVisit() {
        // Launched on viewModelScope without a dispatcher argument, and the result of the submit
        // call is not read.
        this.viewModelScope.launch {
            // Most tracking fields are empty strings. Only member login, source, the page name
            // "consumption" and the visit flag "Y" are filled in.
            val paymentVisitLog = PaymentVisitLog(
                channel = "", track_etype = "", track_ptype = paymentPreference.getMemberLogin(), track_flink = "",
                track_refurl = "", track_pp_source = source, track_first_visit_src = "", track_pp_name = "consumption",
                track_visit = "Y"
            )
            val consumptionData = ConsumptionData(paymentVisitLog, "payment-visit-log")

            val ppVisitRequestModel = PPVisitRequestModel(
                data = consumptionData
            )
            trackPPVisitApi.submitVisitRequest(ppVisitRequestModel)
        }
    }

    override fun onCancellationConfirmed(cancellationReason: String, recordId: String) {
        viewModelScope.launch(dispatchers.io) {
            // The result maps straight to PTPOrderCancelled: false on ErrorResult and true on
            // SuccessResult.
            when (productDetailsRepo.cancelPtp(cancellationReason, recordId)) {
                is ErrorResult -> {
                    sendEvent(PaymentScreenEvent.PTPOrderCancelled(false))
                }

                is SuccessResult<*> -> {
                    sendEvent(PaymentScreenEvent.PTPOrderCancelled(true))
                }
            }
        }
    }

    /**
     * This is the main entry point of this viewmodel, from where the screen data is loaded.
     */
    fun applyParams(params: Map<String, Any>) {
        // Splits the raw params by value type. Only the string-valued entries are passed to
        // fetchBanners.
        val stringParams = params.filter {
            it.value is String
        } as Map<String, String>

        val booleanParams = params.filter {
            it.value is Boolean
        }

        val serializableParams = params.filter {
            it.value is Serializable
        }


        this.source = stringParams["source"] ?: ""
        // A missing key gives a null entry point.
        this.blueTickEntryPoint = serializableParams["blue_tick_entry_point"] as BlueTickEntryPoint?
        this.pmpAddOnSelected = booleanParams["pmp_add_on_set_selected"] as Boolean? ?: false

        // In the PP1 consumption flow nothing is fetched: the state carries the page type, a visit
        // is logged, and pageState keeps its previous value.
        if(consumptionPaymentFlowUseCase.getConsumptionPageName() == ConsumptionPageName.PP1) {
            setState(PaymentScreenState.LoadConsumptionPaymentPage(consumptionPaymentFlowUseCase.getPageType()))
            //call telemetry visit
            logPaymentVisit()
            return
        }
        // Until the first success arrives, pageState stays null, so selection and cancellation
        // handlers called in that window throw.
        pageState = null
        setState(PaymentScreenState.Loading)

        viewModelScope.launch(dispatchers.io) {
            // collectLatest cancels handling of the previous emission when a new one arrives. Each
            // emission is an error, a PP1 page or a PTP page.
            productDetailsRepo.fetchBanners(stringParams)
                .collectLatest {
                    when (it) {
                        is ErrorResult -> {
                            setState(
                                PaymentScreenState.Error(
                                    paymentSource = source,
                                    message = it.error?.message ?: "Oop! Can't load the page right now, try again!"
                                )
                            )
                        }

                        is SuccessResult -> {

                            // Stored for every success, so a later PTP page replaces an earlier
                            // PP1 page for selection and cancellation.
                            pageState = it.data

                            when (it.data) {
                                is PaymentPageState.PP1Page -> {
                                    val pp1Page = it.data as PaymentPageState.PP1Page
                                    pageState = pp1Page

                                    // The PP1 state is built only for the first PP1 emission that
                                    // has no add-ons while the screen still shows Loading. Later
                                    // emissions, such as one carrying loaded add-ons, update
                                    // pageState but not the displayed list.
                                    if (pp1Page.addonsProducts == null && currentState() == PaymentScreenState.Loading) {
                                       setState(buildAssistedPlanState(pp1Page, params))

                                        // A missing or non-Boolean value counts as false. When
                                        // true, the UI is told to skip the assisted plan right
                                        // after the page is shown.
                                        val shouldShowOnboardingContextualPitch =
                                            params["should_show_onboarding_contextual_pitch"] as? Boolean ?: false

                                        if (shouldShowOnboardingContextualPitch) {
                                            sendEvent(PaymentScreenEvent.SkipAssistedPlan)
                                        }
                                    }

                                    // Wakes every selection waiting in checkAddonsAndSelect on
                                    // each PP1 emission, including emissions where add-ons are
                                    // still loading; those waiters then submit the cart directly.
                                    synchronized(stateChannel) {
                                        stateChannel.forEach { waiter -> waiter.trySend(Unit) }
                                        stateChannel.clear()
                                    }
                                }
                                is PaymentPageState.PTPPage -> {
                                    val ptpPage = it.data as PaymentPageState.PTPPage

                                    // Unlike PP1, the PTP state is rebuilt on every PTP emission,
                                    // and these emissions do not wake waiting selections.
                                    setState(buildPtpState(ptpPage, params))

                                }
                            }

                        }
                    }
                }
        }
    }

    fun getViewModelName(): String = "PaymentsViewModel"

    fun onProductSelected(selectedProduct: ProductItem) {

        // Throws if no page has loaded, and a PTP page makes the selection do nothing.
        val pp1Page = requireNotNull(pageState)
        if (pp1Page !is PaymentPageState.PP1Page)
            return
        // Check if addons products are present in state or if they are still loading
        if (pp1Page.addonsProducts == null) {
            // Addons are not loaded yet, we need to figure out what's happening
            // Check if they're currently loading or haven't been requested at all
            if (pp1Page.isAddonsLoading) {
                // Addons are currently loading, wait for them to complete
                val waiter = Channel<Unit>(Channel.CONFLATED)
                // Registered under the same lock that applyParams holds while it drains the list.
                synchronized(stateChannel) { stateChannel.add(waiter) }
                // If pageState changed after pp1Page was read, a newer emission may have drained
                // the list before this waiter joined. The waiter is therefore signalled at once
                // and reads the newer page.
                val latest = pageState
                if (latest != null && latest !== pp1Page) waiter.trySend(Unit)
                viewModelScope.launch {
                    this@PaymentsViewModel.checkAddonsAndSelect(
                        selectedProduct,
                        waiter
                    )
                }
            } else {
                // Addons are not loading and haven't been set, proceed with submitCart
                viewModelScope.launch {
                    // Add-ons were never requested for this page, so the cart is submitted right
                    // away without waiting.
                    processProductSelection(selectedProduct, pp1Page)
                }
            }
        } else {
            // Addons are already loaded, send event immediately
            sendEvent(
                PaymentScreenEvent.OpenCartSummary(
                    selectedProduct = selectedProduct,
                    addonsProducts = pp1Page.addonsProducts,
                    paymentSource = source,
                    themeColor = pp1Page.data.layerColor,
                    refundTooltipText = pp1Page.data.refundToolTip,
                    blueTickEntryPoint = blueTickEntryPoint,
                    pmpAddOnSelected = pmpAddOnSelected
                )
            )
        }
    }


    fun onProductTypeSelected(productCode: String, productType: String) {
        viewModelScope.launch(dispatchers.io) {
            // Both outcomes are reported as RequestConsultation with the same product type,
            // differing only in isSuccess.
            val selectedProduct = productDetailsRepo.requestConsultation(productCode = productCode, productType = productType)
            when (selectedProduct) {
                is ErrorResult -> {
                    sendEvent(
                        PaymentScreenEvent.RequestConsultation(isSuccess = false, productType = productType)
                    )
                }

                is SuccessResult<*> -> {
                    sendEvent(
                        PaymentScreenEvent.RequestConsultation(isSuccess = true, productType = productType)
                    )
                }
            }
        }
    }

    override fun onCleared() {
        // Drops the cached page, so handlers that read pageState afterwards throw.
        this.pageState = null
    }

    override fun onCancellationDismissed() {

        // Throws if no page is loaded. Only a PTP page leads to the experiment check and cart
        // submission; other pages do nothing.
        when(val pp1Page = requireNotNull(pageState)) {
            is PaymentPageState.PTPPage -> {
                viewModelScope.launch(dispatchers.io) {
                    // A Loading result ends without sending any event, while a network error or
                    // unsuccessful response shows the cart failure message.
                    when (val resource = productDetailsRepo.getExperimentBucket()) {
                        is Loading -> {
                            return@launch
                        }
                        is NetworkError, is Unsuccessful -> {
                            sendEvent(PaymentScreenEvent.SubmitCartFailed(message = "Failed to create cart. Please try again!"))
                            return@launch
                        }
                        is Success -> {
                           // Bucket B together with shouldRedirectToMSite sends Retry and creates
                           // no cart. Otherwise the PTP cart is submitted with the page's product
                           // and discount codes.
                           if(resource.data == ExperimentBucket.B && pp1Page.data.shouldRedirectToMSite) {
                               sendEvent(PaymentScreenEvent.Retry)
                               return@launch
                           }

                            when(val response = productDetailsRepo.submitCart(
                                pp1Page.data.productCode,
                                pp1Page.data.discountCode,
                                isPTP = true
                            )) {
                                is ErrorResult -> {
                                    sendEvent(PaymentScreenEvent.SubmitCartFailed(message = "Failed to create cart. Please try again!"))
                                }

                                is SuccessResult<*> -> {
                                    // Follows the same split as the PP1 path: the order summary
                                    // page name gets the consumption bottom sheet, and any other
                                    // page name gets the PTP order summary.
                                    when(consumptionPaymentFlowUseCase.getConsumptionPageName()) {
                                        ConsumptionPageName.ORDER_SUMMARY -> {
                                            sendEvent(PaymentScreenEvent.ShowConsumptionBottomSheet(
                                                    productCode = pp1Page.data.productCode,
                                                    paymentSource = source,
                                                    unformattedCurrency = pp1Page.data.currency,
                                                    isCartCreated = (response.data as SubmitCartResponse).success == true
                                                )
                                            )

                                        }
                                        else -> {
                                            // The PTP summary is built from the page's total,
                                            // pre-GST and GST amounts rather than from a product's
                                            // sale price.
                                            sendEvent(buildPtpOrderSummary(pp1Page))
                                        }
                                    }
                                }
                            }
                        }
                    }


                }
            }
            else -> {
                // Only the PTP page submits a cart here
            }
        }
    }
}
