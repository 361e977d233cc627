/*
 * Builds and maintains the order-summary cart for one membership product, then submits it for
 * checkout. The state starts as Loading until loadOrderSummary assembles a CartSummary from the
 * list price, an optional savings row and the configured add-ons and profile boosters. From then
 * on, the add and remove calls adjust the running total and toggle item selection on that
 * CartSummary. submitCart reads that state, posts the selection to the cart API and, depending on
 * the API result and the configured consumption page, emits one CheckoutEvent for the screen.
 * Every state change goes through setState, and every outcome the screen reacts to goes through
 * sendEvent.
 */
package bluetick

import app.alleza.SubmitCartContract
import app.payments.addons.formatWithCurrency
import app.dispatchers.DispatcherProvider
import app.result.ErrorResult
import app.result.SuccessResult
import cart.CartContent
import cart.CartContent.CartSummary
import cart.CartContent.CartSummary.CartItem
import cart.CheckoutEvent
import cart.StrikedAmountDetail
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.AmountDetail
import com.zalvara.payments.data.api.model.IAddons
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import kotlinx.coroutines.launch
import payment.state.PaymentSessionState
import viewmodel2.BaseViewModel

/**
 * The catalogue inputs (selectedProduct, addonsProducts, paymentSource, refundTooltipText,
 * blueTickEntryPoint, pmpAddOnSelected) are fixed for the lifetime of the instance, so a different
 * product needs a new view model; pmpAddOnSelected counts only when it is exactly true, and null
 * behaves like false.
 */
class OrderSummaryViewModel(
    private val selectedProduct: ProductItem,
    private val addonsProducts: AddonsProducts,
    private val paymentSource: String,
    private val refundTooltipText: String,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val paymentPreference: PaymentSessionState,
    private val submitCartApi: SubmitCartContract,
    private val consumptionPaymentFlowUseCase : ConsumptionPaymentFlowUseCase,
    private val blueTickEntryPoint: BlueTickEntryPoint?,
    private val pmpAddOnSelected: Boolean?
) : BaseViewModel<CartContent, CheckoutEvent>(appCoroutineDispatchers) {

    /**
     * Takes only the per-screen arguments; an implementation must supply the dispatchers, payment
     * preference, cart API and consumption use case needed by the constructor.
     */
    fun interface Factory{
        fun create(
            selectedProduct: ProductItem,
            addonsProducts: AddonsProducts,
            paymentSource: String,
            refundTooltipText: String,
            blueTickEntryPoint: BlueTickEntryPoint?,
            pmpAddOnSelected: Boolean?
        ): OrderSummaryViewModel
    }

    /**
     * Until loadOrderSummary runs, the state stays Loading, and every call routed through
     * updateLoadedState does nothing.
     */
    override fun createInitialState(): CartContent = CartContent.Loading

    /**
     * Gives the sale price by subtracting the savings row from the list-price row field by field;
     * a null discount subtracts 0. Example: list 1000 and savings 200 give 800, formatted in the
     * product currency.
     */
    private fun calculateDiscountedAmount(
        productDetails: CartItem.BasicItem,
        discountDetails: CartItem.BasicItem?
    ): AmountDetail {
        val amount = productDetails.priceDetail.amount - (discountDetails?.priceDetail?.amount ?: 0)
        val amountWithoutGst = productDetails.priceDetail.amountWithoutGst - (discountDetails?.priceDetail?.amountWithoutGst ?: 0)
        val gstAmount = productDetails.priceDetail.gstAmount - (discountDetails?.priceDetail?.gstAmount ?: 0)
        return AmountDetail(
            amount = amount,
            formattedAmount = amount.formatWithCurrency(selectedProduct.currency),
            amountWithoutGst = amountWithoutGst,
            formattedAmountWithoutGst = amountWithoutGst.formatWithCurrency(selectedProduct.currency),
            gstAmount = gstAmount,
            formattedGstAmount = gstAmount.formatWithCurrency(selectedProduct.currency)
        )
    }

    /**
     * Selected add-ons and boosters are added on top of the discounted base; the base and savings
     * rows are BasicItem, so the AddonItem filter skips them. Example: base 800 plus selected
     * items of 199 and 0 gives 999.
     */
    private fun sumAddonAmounts(finalList: List<CartItem>, totalPriceWithDiscountDetail: AmountDetail): AmountDetail {
        val addonsSelected = finalList.filterIsInstance<CartItem.AddonItem>().filter { it.isSelected }
        val amount = totalPriceWithDiscountDetail.amount + addonsSelected.sumOf { it.priceDetail.amount }
        val amountWithoutGst = totalPriceWithDiscountDetail.amountWithoutGst + addonsSelected.sumOf { it.priceDetail.amountWithoutGst }
        val gstAmount = totalPriceWithDiscountDetail.gstAmount + addonsSelected.sumOf { it.priceDetail.gstAmount }
        return AmountDetail(
            amount = amount,
            formattedAmount = amount.formatWithCurrency(selectedProduct.currency),
            amountWithoutGst = amountWithoutGst,
            formattedAmountWithoutGst = amountWithoutGst.formatWithCurrency(selectedProduct.currency),
            gstAmount = gstAmount,
            formattedGstAmount = gstAmount.formatWithCurrency(selectedProduct.currency)
        )
    }

    /**
     * Both sorts are stable, so the second pass moves free items to the front while keeping the
     * configured catalogue order inside the free and paid groups.
     */
    private fun getSortedAddons(): List<CartItem.AddonItem> {
        val allAddons = buildAddonItems() + buildProfileBoosterItems()
        return allAddons
            // Keep the order configured for the selected membership product
            .sortedWith(compareBy<CartItem.AddonItem> { addon ->
                addonsProducts.addonsForMembershipProducts[selectedProduct.productCode]?.indexOf(addon.code)
            })
            .sortedWith(compareBy {
                // Sort to show free addons first
                !it.isFree
            })
    }

    /**
     * Walks the configured add-on codes for the product in their configured order; filterKeys
     * matches a single key exactly, so each code yields at most one item, and codes that are only
     * profile boosters yield nothing here. No configured list means an empty result.
     */
    private fun buildAddonItems(): List<CartItem.AddonItem> {
        return addonsProducts.addonsForMembershipProducts[selectedProduct.productCode]?.flatMap { addonProductCode ->
            addonsProducts.addonProducts.filterKeys { it == addonProductCode }.map { (key, value) ->
                val amountWithoutGst = if (value.amountWithoutGst == 0) "FREE" else value.amountWithoutGst.formatWithCurrency(selectedProduct.currency)
                val amountDetail = AmountDetail(
                    amount = value.amount,
                    formattedAmount = if (value.amount == 0) "FREE" else value.amount.formatWithCurrency(selectedProduct.currency),
                    amountWithoutGst = value.amountWithoutGst,
                    formattedAmountWithoutGst = amountWithoutGst,
                    gstAmount = value.amountGst,
                    formattedGstAmount = value.amountGst.formatWithCurrency(selectedProduct.currency)
                )

                // An add-on starts selected if the catalogue says so, or if its plan key is "M"
                // and either the promoted-banner source or the pmp flag applies.
                val isPreSelected = value.isSelectedByDefault || isPromotedBannerApplicable(value.productPlanKey) || isPmpAddOnSelected(value.productPlanKey)
                val strikedAmountDetail = StrikedAmountDetail(
                    formattedAmount = StrikedAmountDetail.formatWithCurrency(value.strikedAmount, selectedProduct.currency),
                    formattedAmountWithoutGst = StrikedAmountDetail.formatWithCurrency(value.strikedAmountWithoutGst, selectedProduct.currency),
                    formattedGstAmount = StrikedAmountDetail.formatWithCurrency(value.strikedAmountGst, selectedProduct.currency)
                )

                // isZalvaraCare is decided by isLegacyAddon, and isFree depends only on the
                // GST-inclusive amount being zero.
                CartItem.Addon(
                    code = key,
                    info = value.description,
                    isSelected = isPreSelected,
                    toolTip = value.toolTipText,
                    priceDetail = amountDetail,
                    isGstApplied = amountDetail.checkIsGstApplied(paymentPreference.isGstExpApplied(),selectedProduct.isPersonalized),
                    productSubtext = value.productSubtext,
                    strikedAmountDetail = strikedAmountDetail,
                    isZalvaraCare = isLegacyAddon(key),
                    isFree = value.amount == 0
                )
            }
        } ?: emptyList()
    }

    /**
     * Returns a savings row only when list and sale price differ; equal prices give null, which
     * listOfNotNull in loadOrderSummary then drops.
     */
    private fun buildDiscountDetail(): CartItem.BasicItem? {
        return if (selectedProduct.priceAmountDetail.amount != selectedProduct.salePriceAmountDetail.amount) {
            // An empty discountText gives the plain "Savings" label instead of empty parentheses.
            val savingsText = if (selectedProduct.discountText.isNotEmpty()) {
                "Savings (${selectedProduct.discountText})"
            } else {
                "Savings"
            }
            // Savings is list price minus sale price for each of the three amounts, so
            // calculateDiscountedAmount later turns the list price back into the sale price.
            val savingsAmount = selectedProduct.priceAmountDetail.amount - selectedProduct.salePriceAmountDetail.amount
            val savingsAmountWithoutGst = selectedProduct.priceAmountDetail.amountWithoutGst - selectedProduct.salePriceAmountDetail.amountWithoutGst
            val savingsAmountGst = selectedProduct.priceAmountDetail.gstAmount - selectedProduct.salePriceAmountDetail.gstAmount
            // Formatted values carry a "- " prefix for display, while the numeric amounts stay
            // positive so they can be subtracted.
            val savingsDetail = AmountDetail(
                amount = savingsAmount,
                formattedAmount = "- ${savingsAmount.formatWithCurrency(selectedProduct.currency)}",
                amountWithoutGst = savingsAmountWithoutGst,
                formattedAmountWithoutGst = "- ${savingsAmountWithoutGst.formatWithCurrency(selectedProduct.currency)}",
                gstAmount = savingsAmountGst,
                formattedGstAmount = "- ${savingsAmountGst.formatWithCurrency(selectedProduct.currency)}"
            )

            CartItem.BasicItem(savingsText, savingsDetail, isGstApplied = savingsDetail.checkIsGstApplied(paymentPreference.isGstExpApplied(),selectedProduct.isPersonalized), isHighLighted = true)
        } else {
            null
        }
    }

    /**
     * Uses the list price, not the sale price, because the discount is shown as its own row and
     * subtracted later.
     */
    private fun buildBasePriceItem(): CartItem.BasicItem {
        val memberShipDetail = selectedProduct.priceAmountDetail
        val mDetail = AmountDetail(
            amount = memberShipDetail.amount,
            formattedAmount = memberShipDetail.formattedAmount,
            amountWithoutGst = memberShipDetail.amountWithoutGst,
            formattedAmountWithoutGst = memberShipDetail.formattedAmountWithoutGst,
            gstAmount = memberShipDetail.gstAmount,
            formattedGstAmount = memberShipDetail.formattedGstAmount
        )

        // The label is the product name followed by its duration subtext, separated by one space.
        val priceText = "${selectedProduct.name} ${selectedProduct.durationSummarySubText}"

        return CartItem.BasicItem(priceText, mDetail, isGstApplied = mDetail.checkIsGstApplied(paymentPreference.isGstExpApplied(),selectedProduct.isPersonalized), isHighLighted = false)

    }

    /**
     * Mirrors buildAddonItems but reads from profileBoosters. It keeps switchToProductCode, which
     * submitCart may use instead of the product code, and it formats zero amounts numerically
     * rather than as FREE.
     */
    private fun buildProfileBoosterItems(): List<CartItem.ProfileBooster> {
        return addonsProducts.addonsForMembershipProducts[selectedProduct.productCode]?.flatMap { profileBoosterProductCode ->
            addonsProducts.profileBoosters.filterKeys { it == profileBoosterProductCode }.map { (key, value) ->

                val amountDetail = AmountDetail(
                    amount = value.amount,
                    formattedAmount = value.amount.formatWithCurrency(selectedProduct.currency),
                    amountWithoutGst = value.amountWithoutGst,
                    formattedAmountWithoutGst = value.amountWithoutGst.formatWithCurrency(selectedProduct.currency),
                    gstAmount = value.amountGst,
                    formattedGstAmount = value.amountGst.formatWithCurrency(selectedProduct.currency)
                )

                // Boosters start selected only from isSelectedByDefault; the promoted-banner and
                // pmp rules do not apply here, and they never count as Zalvara care.
                CartItem.ProfileBooster(
                    code = key,
                    switchToProductCode = value.switchToProductCode,
                    info = value.description,
                    isSelected = value.isSelectedByDefault,
                    toolTip = value.toolTipText,
                    priceDetail = amountDetail,
                    isGstApplied = amountDetail.checkIsGstApplied(paymentPreference.isGstExpApplied(),selectedProduct.isPersonalized),
                    productSubtext = null,
                    strikedAmountDetail = StrikedAmountDetail(),
                    isZalvaraCare = false
                )
            }
        } ?: emptyList()
    }

    /**
     * The add-on map is checked before the booster map, so a code present in both resolves to the
     * add-on entry. An unknown code throws IllegalStateException inside the caller's coroutine.
     */
    private fun findAddonOrBooster(addonProductCode: String): IAddons {
        return addonsProducts.addonProducts[addonProductCode]
            ?: addonsProducts.profileBoosters[addonProductCode]
            ?: throw IllegalStateException("Addons or Profile Booster Doesn't exists")
    }

    /**
     * True only when the plan key is "M" and the screen was opened from the exact payment source
     * string compared below.
     */
    private fun isPromotedBannerApplicable(productKey: String?): Boolean {
        val isPromotedFlow = paymentSource == "app_promoted_list_banner"
        return productKey == "M" && isPromotedFlow
    }

    /**
     * A legacy key counts as a legacy add-on only if it is not also a profile-booster key.
     */
    private fun isLegacyAddon(productCode: String): Boolean {
        val isLegacyAddon = addonsProducts.keysOfLegacyAddons.contains(productCode)
        val isPbBoosterCode = addonsProducts.profileBoosters.keys.contains(productCode)
        return isLegacyAddon && isPbBoosterCode.not()
    }

    private fun isPmpAddOnSelected(productKey: String?): Boolean {
        return productKey == "M" && pmpAddOnSelected == true
    }

    /**
     * Builds the list in display order: base price, optional savings, then sorted add-ons and
     * boosters. The total is the sale price plus every pre-selected item.
     */
    fun loadOrderSummary() {
        viewModelScope.launch(appCoroutineDispatchers.main) {
            val basePriceItem = buildBasePriceItem()
            val discountedAmountItem = buildDiscountDetail()

            // The discount must be applied before the add-ons are summed, because sumAddonAmounts
            // starts from this discounted total.
            val total = calculateDiscountedAmount(basePriceItem, discountedAmountItem)
            val finalList = listOfNotNull(basePriceItem, discountedAmountItem) + getSortedAddons()
            val totalAmountDetail = sumAddonAmounts(finalList, total)

            // The last positional argument is the GST-applied flag, worked out from the final
            // total rather than from any single item.
            setState(
                CartSummary(
                    title = "Order Summary",
                    items = finalList,
                    totalAmountText = "Total Amount",
                    totalAmountDetail = totalAmountDetail,
                    totalAmountDetail.checkIsGstApplied(paymentPreference.isGstExpApplied(),selectedProduct.isPersonalized)
                )
            )
        }
    }

    /**
     * Replaces each ProfileBooster or Addon whose code matches with a copy carrying the new flag;
     * other items and non-matching codes pass through unchanged, so the list order is kept.
     */
    private fun updateAddonSelection(
        items: List<CartItem>,
        addonsCode: String,
        isSelected: Boolean
    ): List<CartItem> {
        return items.map {
            when {
                it is CartItem.ProfileBooster && it.code == addonsCode -> {
                    it.copy(isSelected = isSelected)
                }
                it is CartItem.Addon && it.code == addonsCode -> {
                    it.copy(isSelected = isSelected)
                }
                else -> it
            }
        }
    }

    /**
     * Calls function only when the current state is a loaded CartSummary; in any other state the
     * call is silently dropped.
     */
    private fun updateLoadedState(function: (CartSummary) -> Unit) {
        val state = currentState()
        if (state is CartSummary) function(state)
    }

    /**
     * Adjusts the stored total by the catalogue price instead of summing the list again. The
     * item's current isSelected is not checked, so each call must match a real toggle to keep the
     * total equal to the selected items.
     */
    fun addAddon(addonProductCode: String) {
        viewModelScope.launch(appCoroutineDispatchers.main) {
            updateLoadedState {

                val currentAddon = findAddonOrBooster(addonProductCode)
                // Example: a total of 800 and an add-on of 199 give 999, with the GST and non-GST
                // parts adjusted in the same way.
                val amount = it.totalAmountDetail.amount + currentAddon.amount
                val amountWithoutGst = it.totalAmountDetail.amountWithoutGst + currentAddon.amountWithoutGst
                val gstAmount = it.totalAmountDetail.gstAmount + currentAddon.amountGst

                val totalAmountDetail = AmountDetail(
                    amount = amount,
                    formattedAmount = amount.formatWithCurrency(selectedProduct.currency),
                    amountWithoutGst = amountWithoutGst,
                    formattedAmountWithoutGst = amountWithoutGst.formatWithCurrency(selectedProduct.currency),
                    gstAmount = gstAmount,
                    formattedGstAmount = gstAmount.formatWithCurrency(selectedProduct.currency)
                )

                // Both the total and the selection flag change in one setState, so observers never
                // see one updated without the other.
                val updatedItems = updateAddonSelection(it.items, addonProductCode, true)
                setState(it.copy(items = updatedItems, totalAmountDetail = totalAmountDetail))
            }
        }
    }


    /**
     * Inverse of addAddon: subtracts the catalogue price and clears the selection. As with adding,
     * the current flag is not checked first.
     */
    fun removeAddon(addonProductCode: String) {
        viewModelScope.launch(appCoroutineDispatchers.main) {
            updateLoadedState { loaded ->

                val currentAddon = findAddonOrBooster(addonProductCode)
                // Example: a total of 999 minus an add-on of 199 gives 800.
                val amount = loaded.totalAmountDetail.amount - currentAddon.amount
                val amountWithoutGst = loaded.totalAmountDetail.amountWithoutGst - currentAddon.amountWithoutGst
                val gstAmount = loaded.totalAmountDetail.gstAmount - currentAddon.amountGst

                val totalAmountDetail = AmountDetail(
                    amount = amount,
                    formattedAmount = amount.formatWithCurrency(selectedProduct.currency),
                    amountWithoutGst = amountWithoutGst,
                    formattedAmountWithoutGst = amountWithoutGst.formatWithCurrency(selectedProduct.currency),
                    gstAmount = gstAmount,
                    formattedGstAmount = gstAmount.formatWithCurrency(selectedProduct.currency)
                )

                val updatedItems = updateAddonSelection(loaded.items, addonProductCode, false)
                setState(loaded.copy(items = updatedItems, totalAmountDetail = totalAmountDetail))
            }
        }
    }


    /**
     * Same arithmetic as addAddon, but the price is looked up with findAddonOrBooster, which
     * checks the add-on map first.
     */
    fun addProfileBooster(profileBoosterProductCode: String) {
        viewModelScope.launch(appCoroutineDispatchers.main) {
            updateLoadedState { loaded ->
                val selectedProfileBooster = findAddonOrBooster(profileBoosterProductCode)
                val newAmount = loaded.totalAmountDetail.amount + selectedProfileBooster.amount
                val newAmountWithoutGst = loaded.totalAmountDetail.amountWithoutGst + selectedProfileBooster.amountWithoutGst
                val newGstAmount = loaded.totalAmountDetail.gstAmount + selectedProfileBooster.amountGst

                val totalAmountDetail = AmountDetail(
                    amount = newAmount,
                    formattedAmount = newAmount.formatWithCurrency(selectedProduct.currency),
                    amountWithoutGst = newAmountWithoutGst,
                    formattedAmountWithoutGst = newAmountWithoutGst.formatWithCurrency(selectedProduct.currency),
                    gstAmount = newGstAmount,
                    formattedGstAmount = newGstAmount.formatWithCurrency(selectedProduct.currency)
                )

                // Only the flag changes; the product code swap for a selected booster happens
                // later, in submitCart.
                val updatedItems = updateAddonSelection(loaded.items, profileBoosterProductCode, true)
                setState(loaded.copy(items = updatedItems, totalAmountDetail = totalAmountDetail))
            }
        }
    }

    /**
     * Inverse of addProfileBooster: subtracts the booster price from the running total and clears
     * its selection.
     */
    fun removeProfileBooster(profileBoosterProductCode: String) {
        viewModelScope.launch(appCoroutineDispatchers.main) {
            updateLoadedState { loaded ->
                val profileBooster = findAddonOrBooster(profileBoosterProductCode)
                val newAmount = loaded.totalAmountDetail.amount - profileBooster.amount
                val newAmountWithoutGst = loaded.totalAmountDetail.amountWithoutGst - profileBooster.amountWithoutGst
                val newGstAmount = loaded.totalAmountDetail.gstAmount - profileBooster.amountGst

                val totalAmountDetail = AmountDetail(
                    amount = newAmount,
                    formattedAmount = newAmount.formatWithCurrency(selectedProduct.currency),
                    amountWithoutGst = newAmountWithoutGst,
                    formattedAmountWithoutGst = newAmountWithoutGst.formatWithCurrency(selectedProduct.currency),
                    gstAmount = newGstAmount,
                    formattedGstAmount = newGstAmount.formatWithCurrency(selectedProduct.currency)
                )

                val updatedItems = updateAddonSelection(loaded.items, profileBoosterProductCode, false)
                setState(loaded.copy(items = updatedItems, totalAmountDetail = totalAmountDetail))
            }
        }
    }


    /**
     * The state is read synchronously before the IO coroutine starts, so the request uses that
     * snapshot even if the selection changes meanwhile; if nothing is loaded yet, no request and
     * no event happen.
     */
    fun submitCart(layerColor: String) = updateLoadedState { loaded ->
        viewModelScope.launch(appCoroutineDispatchers.io) {
            // The first selected booster with a switch code replaces the membership product code;
            // with no selected booster, the original product is submitted.
            val productCode = loaded.items
                .filterIsInstance<CartItem.ProfileBooster>()
                .firstOrNull { it.isSelected }
                ?.switchToProductCode
                ?: selectedProduct.productCode

            // Free items are always submitted, even when they are deselected, while paid items are
            // submitted only if selected.
            val selectedAddons: List<CartItem.AddonItem> = loaded.items.filterIsInstance<CartItem.AddonItem>().filter {
                it.isSelected || it.isFree
            }

            // Finds the first submitted booster whose code is a legacy key; its flag and formatted
            // amount feed the legacy booster fields of the checkout payload.
            val selectedProfileBooster = selectedAddons.filterIsInstance<CartItem.ProfileBooster>().find {
                addonsProducts.keysOfLegacyAddons.contains(it.code)
            }
            val isLegacyPbSelected = selectedProfileBooster?.isSelected
            val legacyPbAmount = selectedProfileBooster?.priceDetail?.formattedAmount

            // The same legacy lookup, restricted to non-booster add-ons, feeds the legacy add-on
            // fields.
            val legacyAddon = selectedAddons.filter { it !is CartItem.ProfileBooster }.find {
                addonsProducts.keysOfLegacyAddons.contains(it.code)
            }
            val isLegacyAddonSelected = legacyAddon?.isSelected
            val legacyAddonAmount = legacyAddon?.priceDetail?.formattedAmount

            // The dismiss event goes out before the network call, so the screen closes whatever
            // the API result is.
            sendEvent(CheckoutEvent.Dismiss)
            val discountCode = selectedProduct.discountCode
            val selectedProductsCodes = selectedAddons.map { it.code }

            // The API gets an empty string when there is no discount code, while
            // OrderSummaryDetails below receives the nullable value as it is.
            when (val result = submitCartApi.submitCart(productCode, discountCode.orEmpty(), false, addonProducts = selectedProductsCodes)) {
                is ErrorResult -> {
                    // An error result and an unsuccessful response both produce the same retry
                    // message.
                    sendEvent(CheckoutEvent.SubmitCartError("Oops! Failed to submit cart. Please try again"))
                }

                is SuccessResult -> {
                    val response = result.data
                    if (response.success) {

                        // The configured consumption page decides the next step: the consumption
                        // sheet, the redirection sheet, or the normal checkout payload.
                        if(consumptionPaymentFlowUseCase.getConsumptionPageName() == ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY){
                              // This path passes the possibly switched product code as the
                              // membership code, so a booster's switchToProductCode reaches this
                              // sheet too.
                              sendEvent(CheckoutEvent.ShowConsumptionBottomSheet(
                                  isCartCreated = true, paymentSource,selectedProduct.unformattedCurrency,membershipProductCode = productCode))

                        }else if(consumptionPaymentFlowUseCase.getConsumptionPageName() == ConsumptionPaymentFlowUseCase.ConsumptionPageName.REDIRECT){
                            // Only the renewal flag is passed here; no order details are built on
                            // this path.
                            sendEvent(CheckoutEvent.ShowRedirectionBottomSheet( paymentPreference.isRenewal()))

                        }else {
                            // The amounts come from the loaded snapshot, so they include every add
                            // and remove applied before submission.
                            val finalAmount = loaded.totalAmountDetail.formattedAmount
                            val amount = loaded.totalAmountDetail.amount

                            // Each submitted item, free ones included, is copied into the payload
                            // with its code, text, tooltip and price.
                            val selectedAddonsPayload = selectedAddons.map {
                                OrderSummaryDetails.SelectedAddons(
                                    code = it.code,
                                    info = it.info,
                                    toolTip = it.toolTip,
                                    formattedAmount = it.priceDetail.formattedAmount,
                                    amount = it.priceDetail.amount
                                )
                            }

                            // Legacy flags fall back to false when no matching item was submitted,
                            // while the legacy amounts stay null in that case.
                            val orderSummaryDetails = OrderSummaryDetails(
                                productCode,
                                discountCode,
                                paymentSource,
                                refundTooltipText,
                                layerColor,
                                finalAmount,
                                amount,
                                legacyAddonAmount,
                                legacyPbAmount,
                                isLegacyAddonSelected ?: false,
                                isLegacyPbSelected ?: false,
                                true,
                                selectedAddonsPayload,
                                totalAmountDetail = loaded.totalAmountDetail,
                                blueTickEntryPoint = blueTickEntryPoint,
                                currency = selectedProduct.unformattedCurrency
                            )

                            // This is the only success path that hands a full order summary to the
                            // screen for payment.
                            sendEvent(CheckoutEvent.SubmitCart(orderSummaryDetails))
                        }
                    } else {
                        // A response with success set to false is treated the same way as a failed
                        // call.
                        sendEvent(CheckoutEvent.SubmitCartError("Oops! Failed to submit cart. Please try again"))
                    }
                }
            }
        }
    }
}
