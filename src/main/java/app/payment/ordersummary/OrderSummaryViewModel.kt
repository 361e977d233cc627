/*
 * Builds and edits the order summary shown before checkout, then submits the chosen cart and
 * routes the result. loadOrderSummary turns the screen data into product details, benefits and a
 * cart summary, and posts them as one UIState. The toggle handlers then read that state back and
 * post copies with the item's selection flipped and the totals adjusted. submitCart reads the same
 * state, so it gives a useful result only after a load has been posted. It sends the product code
 * and selected add-on codes to the submit API and emits one CheckoutEvent chosen by the
 * consumption page name.
 */
package app.payment.ordersummary

import androidx.lifecycle.viewModelScope
import app.alleza.SubmitCartContract
import app.payments.addons.formatWithCurrency
import app.premium.benefits.BenefitsMapper
import app.premium.benefits.BenefitsRequest
import app.result.ErrorResult
import app.result.SuccessResult
import app.viewmodel.BaseViewModel
import cart.CartContent.CartSummary
import cart.CartContent.CartSummary.CartItem
import cart.StrikedAmountDetail
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.SourceScreenType
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.AmountFormatter
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.IProductsDataProcessor
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.RequestDTO
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.AmountDetail
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase.ConsumptionPageName
import kotlinx.coroutines.launch
import payment.visit.VisitLogger

/**
 * Holds a UIState with the cart summary, benefits and product details, and emits CheckoutEvents
 * through the base view model. The logger, processor, benefits mapper, submit API and consumption
 * use case are each called only from the methods that need them. The preference helper supplies
 * the GST flag used wherever an item's isGstApplied is set.
 */
class OrderSummaryViewModel(
    private val orderSummaryRepository: VisitLogger,
    private val productsDataProcessor: IProductsDataProcessor,
    private val benefitsUseCase: BenefitsMapper,
    private val preferenceHelper: IPreferenceHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val submitCartApi: SubmitCartContract,
    private val consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase
) : BaseViewModel<UIState, CheckoutEvent>(), AmountFormatter {

    /**
     * Runs on the caller's thread. The product details are processed first because the summary
     * builder needs them. The state is written with postValue, so it appears on a later
     * main-thread pass and not right away. isPremiumBottomNar is true only when the source screen
     * type is DrameVio.
     */
    fun loadOrderSummary(
        orderSummaryScreenData: OrderSummaryScreenData,
        currencySymbol: String,
        pmpAddOnSelected: Boolean
    ) {

        val productDetails = processProductData(orderSummaryScreenData, currencySymbol)
        val benefits = loadBenefits(orderSummaryScreenData)
        val cartSummary =
            buildOrderSummary(orderSummaryScreenData, productDetails, pmpAddOnSelected)

        getState().postValue(
            UIState(
                isPremiumBottomNar = orderSummaryScreenData.sourceScreenType == SourceScreenType.DrameVio,
                cartSummary = cartSummary,
                benefits = benefits,
                productDetails = productDetails
            )
        )
    }

    /**
     * Work runs on the network dispatcher. Every exit after the Cancel event sends at most one
     * further event, and the whole method does nothing more when no state has been posted yet.
     */
    fun submitCart(
        orderSummaryScreenData: OrderSummaryScreenData?,
        paymentReferral: String
    ) {

        viewModelScope.launch(appCoroutineDispatchers.networkIO) {

            // Cancel is sent before the state is read or the API is called, so it goes out even
            // when the early return below fires.
            setEvent(CheckoutEvent.Cancel)

            val currentState = getState().value ?: return@launch

            val cartSummary = currentState.cartSummary
            val productDetail = currentState.productDetails

            // The first selected profile booster replaces the product being bought with its own
            // switch-to code. With no selected booster, the plain product code is sent. For
            // example, a selected booster whose switchToProductCode is "X" makes "X" the submitted
            // code.
            val switchToProductCode = cartSummary.items
                .filterIsInstance<CartItem.ProfileBooster>()
                .firstOrNull { it.isSelected }
                ?.switchToProductCode
                ?: productDetail.productCode

            // Free add-ons count as chosen even when not selected, so their codes are also sent to
            // the API and listed in the cart details.
            val selectedAddonItems = cartSummary.items
                .filterIsInstance<CartItem.AddonItem>()
                .filter { it.isSelected || it.isFree }

            // Legacy add-ons are reported separately for profile boosters and for the other add-ons
            val legacyAddonKeys = orderSummaryScreenData?.addonsProducts?.keysOfLegacyAddons

            // Only the first matching booster is reported. Its isSelected decides plus7Addon, so a
            // booster that is only free and not selected gives false here, but its amount is still
            // passed on.
            val legacyProfileBooster = selectedAddonItems
                .filterIsInstance<CartItem.ProfileBooster>()
                .firstOrNull { legacyAddonKeys?.contains(it.code) == true }

            val plus7Addon = legacyProfileBooster?.isSelected ?: false

            val selectedPLUS7Amount = legacyProfileBooster?.priceDetail?.formattedAmount

            // Profile boosters are left out so that this lookup finds only non-booster legacy
            // add-ons. As above, only the first match is reported.
            val legacyAddon = selectedAddonItems
                .filterNot { it is CartItem.ProfileBooster }
                .firstOrNull { legacyAddonKeys?.contains(it.code) == true }

            val isPmp = legacyAddon?.isSelected ?: false

            val selectedPMPAmount = legacyAddon?.priceDetail?.formattedAmount

            // A missing product data or discount code is sent as an empty string.
            val discountCode = orderSummaryScreenData?.productData?.discountCode ?: ""

            // The arguments go in this order: the product code chosen above, the discount code, a
            // fixed false and the codes of all chosen add-ons.
            val result = submitCartApi.submitCart(
                switchToProductCode,
                discountCode,
                false,
                selectedAddonItems.map { it.code })

            // An error result gives one fixed user message. A success result is routed by the
            // consumption page name.
            when (result) {
                is ErrorResult -> {
                    setEvent(
                        CheckoutEvent.SubmitCartError(
                            "Oops! Failed to submit cart. Please try again"
                        )
                    )
                }

                is SuccessResult -> {
                    // On the order summary page, the consumption bottom sheet opens marked as
                    // submitted, and no cart page is opened.
                    if (consumptionPaymentFlowUseCase.pageName == ConsumptionPageName.ORDER_SUMMARY) {
                        setEvent(
                            CheckoutEvent.ShowConsumptionBottomSheet(
                                isSubmitted = true,
                                referral = paymentReferral,
                                currency = productDetail.unformattedCurrency,
                                productCode = switchToProductCode
                            )
                        )

                        return@launch
                    } else if (consumptionPaymentFlowUseCase.pageName == ConsumptionPageName.REDIRECT) {
                        // On the redirect page, the sheet is only dismissed.
                        setEvent(CheckoutEvent.Dismiss)
                        return@launch
                    } else {
                        // On any other page, the cart page opens with a full copy of the summary.
                        // offers is always empty, and the product card is always hidden. The
                        // amounts come from the current state's total, which already includes the
                        // selected add-ons.
                        val cartDetails = OrderSummaryDetails(
                            id = switchToProductCode,
                            couponCode = discountCode,
                            referrer = paymentReferral,
                            refundMessage = orderSummaryScreenData?.productData?.refundTooltip ?: "",
                            offers = "",
                            formattedAmount = cartSummary.totalAmountDetail.formattedAmount,
                            amount = cartSummary.totalAmountDetail.amount,
                            pmpAddonAmount = selectedPMPAmount,
                            plus7AddonAmount = selectedPLUS7Amount,
                            isPmpAddon = isPmp,
                            isPlus7Addon = plus7Addon,
                            isHideProductCard = true,
                            selectedAddons = selectedAddonItems.map { item ->
                                OrderSummaryDetails.SelectedAddons(
                                    id = item.code,
                                    name = item.info,
                                    tooltip = item.toolTip,
                                    formattedAmount = item.priceDetail.formattedAmount,
                                    amount = item.priceDetail.amount
                                )
                            },
                            updatedProductDetails = cartSummary.totalAmountDetail,
                            currency = productDetail.unformattedCurrency
                        )
                        setEvent(CheckoutEvent.OpenCartPage(cartDetails))
                    }
                }
            }
        }
    }

    /**
     * Records a visit to the order summary with the screen data's referral. This runs on
     * viewModelScope's default main dispatcher, and its result is not used.
     */
    fun storeOrderSummary(orderSummaryScreenData: OrderSummaryScreenData) {
        viewModelScope.launch {
            orderSummaryRepository.logOrderSummaryVisit(
                orderSummaryScreenData,
                orderSummaryScreenData.referral
            )
        }
    }

    /**
     * Shifts the current total by the item's price in all three parts (amount, amount without GST,
     * GST), then marks the item's selection. For example, a total of 500 with a 99 add-on becomes
     * 599 when checked and goes back to 500 when it is unchecked again.
     */
    fun onAddonToggled(
        item: CartItem.AddonItem,
        isChecked: Boolean,
        currency:String
    ) {
        val currentAmountDetail = getState().value?.cartSummary?.totalAmountDetail
        // The 0 case arises only when no state has been posted. The let block below then skips the
        // post, so that 0 is never shown.
        val newAmount = when {
            currentAmountDetail == null -> 0
            isChecked -> currentAmountDetail.amount + item.priceDetail.amount
            else -> currentAmountDetail.amount - item.priceDetail.amount
        }

        val newAmountWithoutGst = when {
            currentAmountDetail == null -> 0
            isChecked -> currentAmountDetail.amountWithoutGst + item.priceDetail.amountWithoutGst
            else -> currentAmountDetail.amountWithoutGst - item.priceDetail.amountWithoutGst
        }

        val newGstAmount = when {
            currentAmountDetail == null -> 0
            isChecked -> currentAmountDetail.gstAmount + item.priceDetail.gstAmount
            else -> currentAmountDetail.gstAmount - item.priceDetail.gstAmount
        }
        // The formatted strings are rebuilt from the new integers with the currency passed in.
        // They are not carried over from the old total.
        getState().value?.let { currentState ->
            val totalAmountDetail = AmountDetail(
                amount = newAmount,
                formattedAmount = formatWithCurrency(newAmount, currency),
                amountWithoutGst = newAmountWithoutGst,
                formattedAmountWithoutGst = formatWithCurrency(
                    newAmountWithoutGst,
                    currency
                ),
                gstAmount = newGstAmount,
                formattedGstAmount = formatWithCurrency(newGstAmount, currency)
            )


            // The total and the item list are replaced together in a single post, so the sum and
            // the checkmarks cannot drift apart in one emitted state.
            getState().postValue(
                currentState.copy(
                    cartSummary = currentState.cartSummary.copy(
                        totalAmountDetail = totalAmountDetail,
                        items = updateAddonSelection(
                            addonsCode = item.code,
                            items = currentState.cartSummary.items,
                            isSelected = isChecked
                        )
                    )
                )
            )
        }
    }

    /**
     * Works the same way as onAddonToggled, but uses the booster's prices and code. The switch-to
     * product code changes only when submitCart later reads the booster's selection.
     */
    fun onProfileBoosterToggled(
        profileBooster: CartItem.ProfileBooster,
        isChecked: Boolean,
        currency:String
    ) {

        val currentAmountDetail = getState().value?.cartSummary?.totalAmountDetail

        val newAmount = when {
            currentAmountDetail == null -> 0
            isChecked -> currentAmountDetail.amount + profileBooster.priceDetail.amount
            else -> currentAmountDetail.amount - profileBooster.priceDetail.amount
        }

        val newAmountWithoutGst = when {
            currentAmountDetail == null -> 0
            isChecked -> currentAmountDetail.amountWithoutGst + profileBooster.priceDetail.amountWithoutGst
            else -> currentAmountDetail.amountWithoutGst - profileBooster.priceDetail.amountWithoutGst
        }

        val newGstAmount = when {
            currentAmountDetail == null -> 0
            isChecked -> currentAmountDetail.gstAmount + profileBooster.priceDetail.gstAmount
            else -> currentAmountDetail.gstAmount - profileBooster.priceDetail.gstAmount
        }

        getState().value?.let { currentState ->
            val totalAmountDetail = AmountDetail(
                amount = newAmount,
                formattedAmount = formatWithCurrency(newAmount, currency),
                amountWithoutGst = newAmountWithoutGst,
                formattedAmountWithoutGst = formatWithCurrency(
                    newAmountWithoutGst,
                    currency
                ),
                gstAmount = newGstAmount,
                formattedGstAmount = formatWithCurrency(newGstAmount, currency)
            )

            getState().postValue(
                currentState.copy(
                    cartSummary = currentState.cartSummary.copy(
                        totalAmountDetail = totalAmountDetail,
                        items = updateAddonSelection(
                            addonsCode = profileBooster.code,
                            items = currentState.cartSummary.items,
                            isSelected = isChecked
                        )
                    )
                )
            )
        }
    }

    /**
     * Item order is product, then the discount if there is one, then the sorted add-ons. The total
     * starts from the product price less the discount and adds only the selected add-ons. For
     * example, a price of 1000 with a sale price of 800 gives 800, and selected add-ons of 99 and
     * 149 bring the total to 1048.
     */
    private fun buildOrderSummary(
        orderSummaryScreenData: OrderSummaryScreenData,
        productDetails: ProductDetails,
        pmpAddOnSelected: Boolean
    ): CartSummary {
        // 1. Base Product Item
        val productItem = buildProductItem(orderSummaryScreenData, productDetails)
        // 2. Optional Discount
        val discountItem = buildPmpDiscountItem(orderSummaryScreenData, productDetails)
        // 3. Product amount after discount
        val discountedAmount =
            buildDiscountedAmount(productItem, discountItem, productDetails.currency)

        // 4. Add-ons (legacy + boosters)
        val addons = getSortedAddons(orderSummaryScreenData, productDetails, pmpAddOnSelected)

        // 5. Combined items
        val allItems = listOfNotNull(productItem, discountItem) + addons
        // The product and discount rows are also in this list, but the sum picks out only add-on
        // items, so they are not counted twice.
        val summaryTotal = sumSelectedAddonAmounts(allItems, discountedAmount, productDetails.currency)

        // The title and total label are fixed strings. The GST flag for the whole cart is worked
        // out from the total, using the same two flags as each item.
        return CartSummary(
            title = "Order Summary",
            items = allItems,
            totalLabel = "Total Amount",
            totalAmountDetail = summaryTotal,
            isGstApplied = summaryTotal.checkIsGstApplied(
                isGstExpApplied = preferenceHelper.isGstExpApplied(),
                isPersonalisedProduct = orderSummaryScreenData.productData.isPersonalisedProduct()
            )
        )
    }


    /**
     * Calls the products processor with the screen data and currency symbol, and returns its
     * product details unchanged.
     */
    private fun processProductData(
        orderSummaryScreenData: OrderSummaryScreenData,
        currency: String
    ): ProductDetails {
        return productsDataProcessor(
            RequestDTO(
                orderSummaryScreenData = orderSummaryScreenData,
                currencySymbol = currency
            )
        )
    }

    /**
     * The planner's "top CTA" flag is taken from whether the sheet was opened automatically.
     */
    private fun loadBenefits(orderSummaryScreenData: OrderSummaryScreenData): BenefitsData {
        return benefitsUseCase.map(
            BenefitsRequest(
                sourceScreenType = orderSummaryScreenData.sourceScreenType,
                planName = orderSummaryScreenData.productData.planName,
                details = orderSummaryScreenData.productData.benefits,
                isTopCta = orderSummaryScreenData.isOpenedAutomatically
            )
        )
    }

    /**
     * True only for codes that are listed as legacy add-ons and are not also profile-booster keys.
     * It sets showGSTMsg on legacy add-on rows.
     */
    private fun hasLegacyAddon(addonsProducts: AddonsProducts, productCode: String): Boolean {
        return addonsProducts.keysOfLegacyAddons.contains(productCode) &&
                !addonsProducts.profileBoosters.containsKey(productCode)
    }


    /**
     * Changes every booster or add-on whose code matches and leaves all other items as they are,
     * list order included. Basic items never match, since only the two add-on kinds are checked.
     */
    private fun updateAddonSelection(
        items: List<CartItem>,
        addonsCode: String,
        isSelected: Boolean
    ): List<CartItem> {
        return items.map { item ->
            when {
                // Boosters are checked first, and each kind is rebuilt with its own copy so that
                // its runtime type is kept.
                item is CartItem.ProfileBooster && item.code == addonsCode -> {
                    item.copy(isSelected = isSelected)
                }
                item is CartItem.Addon && item.code == addonsCode -> {
                    item.copy(isSelected = isSelected)
                }
                else -> item
            }
        }
    }

    /**
     * Both sorts are stable, so running the position sort first and the free-last sort second
     * gives paid add-ons before free ones, each group in the order of the product's membership
     * list. For example, with the list A, B, C where A is free, the result is B, C, A.
     */
    private fun getSortedAddons(
        orderSummary: OrderSummaryScreenData,
        product: ProductDetails,
        pmpAddOnSelected: Boolean
    ): List<CartItem.AddonItem> {
        val legacyAddons = buildLegacyAddons(orderSummary, product,pmpAddOnSelected)
        val boosters = buildProfileBoosters(orderSummary, product)
        return (legacyAddons + boosters)
            .sortedWith(
                AddonOrderComparator(
                    orderSummary,
                    product
                )
            ) // secondary sort
            .sortedWith(AddonSortComparator())   // primary sort
    }

    /**
     * Builds one booster per membership key that has booster data, in the order of the key list.
     * Keys with no booster entry are skipped, and a key listed twice gives two items.
     */
    private fun buildProfileBoosters(
        orderSummaryScreenData: OrderSummaryScreenData,
        productDetails: ProductDetails
    ): List<CartItem.ProfileBooster> {
        // Each missing level of the data (add-on products, the membership map, the entry for this
        // product) ends the method with an empty list, not an error.
        val addonsProducts = orderSummaryScreenData.addonsProducts ?: return emptyList()

        val membershipProducts = addonsProducts.addonsForMembershipProducts ?: return emptyList()
        val addonKeys = membershipProducts[productDetails.productCode] ?: return emptyList()

        return addonKeys.flatMap { key ->
            addonsProducts.profileBoosters
                .filterKeys { it == key }
                .map { (addonCode, addonData) ->

                    val priceDetail = AmountDetail(
                        amount = addonData.amount,
                        formattedAmount = formatWithCurrency(
                            addonData.amount,
                            productDetails.currency
                        ),
                        amountWithoutGst = addonData.amountWithoutGst,
                        formattedAmountWithoutGst = formatWithCurrency(
                            addonData.amountWithoutGst,
                            productDetails.currency
                        ),
                        gstAmount = addonData.amountGst,
                        formattedGstAmount = formatWithCurrency(
                            addonData.amountGst,
                            productDetails.currency
                        ),
                    )

                    // Boosters always start unfree and without a struck-out price. Their selection
                    // comes from the data's default, and they carry the switch-to code that
                    // submitCart may use.
                    CartItem.ProfileBooster(
                        code = addonCode,
                        switchToProductCode = addonData.switchToProductCode,
                        info = addonData.description,
                        priceDetail = priceDetail,
                        isSelected = addonData.isSelectedByDefault,
                        toolTip = addonData.toolTipText,
                        strikedAmountDetail = StrikedAmountDetail(),
                        isFree = false,
                        productSubtext = null,
                        isGstApplied = priceDetail.checkIsGstApplied(
                            preferenceHelper.isGstExpApplied(),
                            orderSummaryScreenData.productData.isPersonalisedProduct()
                        )
                    )
                }
        }
    }




    /**
     * Gives a rank of 0 to paid items and 1 to free ones, so free items sort last. Items of the
     * same rank compare as equal, so the earlier order stays.
     */
    private class AddonSortComparator : Comparator<CartItem.AddonItem> {
        override fun compare(a: CartItem.AddonItem, b: CartItem.AddonItem): Int {
            fun CartItem.AddonItem.rank() = if (this.isFree) 1 else 0
            return a.rank().compareTo(b.rank())
        }
    }

    /**
     * Orders items by their index in this product's membership add-on list. A code that is not in
     * the list gets -1 and sorts first. If the list itself is missing, compareValues gets two
     * nulls and treats the items as equal.
     */
    private class AddonOrderComparator(
        private val orderSummaryScreenData: OrderSummaryScreenData,
        private val productDetails: ProductDetails
    ) : Comparator<CartItem.AddonItem> {
        override fun compare(a: CartItem.AddonItem, b: CartItem.AddonItem): Int {
            val aIndex = orderSummaryScreenData.addonsProducts
                ?.addonsForMembershipProducts?.get(productDetails.productCode)?.indexOf(a.code)
            val bIndex = orderSummaryScreenData.addonsProducts
                ?.addonsForMembershipProducts?.get(productDetails.productCode)?.indexOf(b.code)

            return compareValues(aIndex, bIndex)
        }

    }

    /**
     * Builds the non-booster add-ons the same way as the boosters: one per membership key found in
     * addonProducts, with the same empty-list exits.
     */
    private fun buildLegacyAddons(
        orderSummaryScreenData: OrderSummaryScreenData,
        productDetails: ProductDetails,
        pmpAddOnSelected: Boolean,
    ): List<CartItem.AddonItem> {
        val addonsProducts = orderSummaryScreenData.addonsProducts ?: return emptyList()

        val membershipProducts = addonsProducts.addonsForMembershipProducts ?: return emptyList()
        val addonKeys = membershipProducts[productDetails.productCode] ?: return emptyList()

        // A zero price is shown as "FREE" and not as a formatted zero. The amount without GST gets
        // the same treatment through the opposite check.
        return addonKeys.flatMap { key ->
            addonsProducts.addonProducts
                .filterKeys { it == key }
                .map { (addonCode, addonData) ->
                    val priceDetail = AmountDetail(
                        amount = addonData.amount,
                        formattedAmount = if (addonData.amount == 0) "FREE" else formatWithCurrency(
                            addonData.amount,
                            productDetails.currency
                        ),
                        amountWithoutGst = addonData.amountWithoutGst,
                        formattedAmountWithoutGst = if (addonData.amountWithoutGst != 0) formatWithCurrency(
                            addonData.amountWithoutGst,
                            productDetails.currency
                        ) else "FREE",
                        gstAmount = addonData.amountGst,
                        formattedGstAmount = formatWithCurrency(
                            addonData.amountGst,
                            productDetails.currency
                        ),
                    )
                    // An add-on starts selected when its data says so, or when the caller flagged
                    // the PMP add-on and the add-on's plan key is "M". isFree is true exactly when
                    // the amount is 0, which is the same test as the "FREE" label.
                    CartItem.Addon(
                        code = addonCode,
                        info = addonData.description,
                        priceDetail = priceDetail,
                        isSelected = addonData.isSelectedByDefault || (pmpAddOnSelected && addonData.productPlanKey == "M"),
                        toolTip = addonData.toolTipText,
                        productSubtext = addonData.productSubtext,
                        strikedAmountDetail = StrikedAmountDetail(
                            StrikedAmountDetail.formatStrikedAmount(
                                addonData.strikedAmount,
                                productDetails.currency
                            ),
                            StrikedAmountDetail.formatStrikedAmount(
                                addonData.strikedAmountWithoutGst,
                                productDetails.currency
                            ),
                            StrikedAmountDetail.formatStrikedAmount(
                                addonData.strikedAmountGst,
                                productDetails.currency
                            )
                        ),
                        showGSTMsg = hasLegacyAddon(addonsProducts, addonCode),
                        isFree = addonData.amount == 0,
                        isGstApplied = priceDetail.checkIsGstApplied(
                            preferenceHelper.isGstExpApplied(),
                            orderSummaryScreenData.productData.isPersonalisedProduct()
                        )
                    )
                }
        }
    }

    /**
     * Returns a discount row only when the list price and the sale price differ and there is
     * discount text. Each part is price minus sale price, shown with a leading "- ". For example,
     * 1000 and 800 give 200, displayed as "- " followed by the formatted 200.
     */
    private fun buildPmpDiscountItem(
        orderSummaryScreenData: OrderSummaryScreenData,
        productDetails: ProductDetails
    ): CartItem.BasicItem? {
        return if (productDetails.priceDetail.amount != productDetails.salePriceDetail.amount && productDetails.discountText.isNotEmpty()) {
            val priceDetail = AmountDetail(
                amount = (productDetails.priceDetail.amount - productDetails.salePriceDetail.amount),
                formattedAmount = "- ${
                    formatWithCurrency(
                        (productDetails.priceDetail.amount - productDetails.salePriceDetail.amount),
                        productDetails.currency
                    )
                }",
                amountWithoutGst = (productDetails.priceDetail.amountWithoutGst - productDetails.salePriceDetail.amountWithoutGst),
                formattedAmountWithoutGst = "- ${
                    formatWithCurrency(
                        (productDetails.priceDetail.amountWithoutGst - productDetails.salePriceDetail.amountWithoutGst),
                        productDetails.currency
                    )
                }",
                gstAmount = (productDetails.priceDetail.gstAmount - productDetails.salePriceDetail.gstAmount),
                formattedGstAmount = "- ${
                    formatWithCurrency(
                        (productDetails.priceDetail.gstAmount - productDetails.salePriceDetail.gstAmount),
                        productDetails.currency
                    )
                }",
            )
            // Marked as a discount so it can be shown differently. Its positive amount is taken
            // off in buildDiscountedAmount and not added in the total.
            CartItem.BasicItem(
                info = productDetails.discountText,
                priceDetail = priceDetail,
                isDiscount = true,
                isGstApplied = priceDetail.checkIsGstApplied(
                    preferenceHelper.isGstExpApplied(),
                    orderSummaryScreenData.productData.isPersonalisedProduct()
                )
            )
        } else {
            null
        }
    }

    /**
     * Copies the product's list price, both its numbers and its already-formatted strings, into a
     * row labelled with the detailed plan name.
     */
    private fun buildProductItem(
        orderSummaryScreenData: OrderSummaryScreenData,
        productDetails: ProductDetails
    ): CartItem.BasicItem {
        val priceDetail = AmountDetail(
            amount = productDetails.priceDetail.amount,
            formattedAmount = productDetails.priceDetail.formattedAmount,
            amountWithoutGst = productDetails.priceDetail.amountWithoutGst,
            formattedAmountWithoutGst = productDetails.priceDetail.formattedAmountWithoutGst,
            gstAmount = productDetails.priceDetail.gstAmount,
            formattedGstAmount = productDetails.priceDetail.formattedGstAmount
        )

        return CartItem.BasicItem(
            info = productDetails.planDetailedName,
            priceDetail = priceDetail,
            isDiscount = false,
            isGstApplied = priceDetail.checkIsGstApplied(
                preferenceHelper.isGstExpApplied(),
                orderSummaryScreenData.productData.isPersonalisedProduct()
            )
        )
    }

   /**
    * Subtracts the discount row's three parts from the product row's, each one separately. With no
    * discount row, 0 is taken off, so the result equals the list price.
    */
   private fun buildDiscountedAmount(
        productDetails: CartItem.BasicItem,
        discountDetails: CartItem.BasicItem?,
        currency: String
    ): AmountDetail {
        val discountedAmount = productDetails.priceDetail.amount - (discountDetails?.priceDetail?.amount ?: 0)
        val discountedAmountWithoutGst = productDetails.priceDetail.amountWithoutGst - (discountDetails?.priceDetail?.amountWithoutGst ?: 0)
        val discountedGstAmount = productDetails.priceDetail.gstAmount - (discountDetails?.priceDetail?.gstAmount ?: 0)

        return AmountDetail(
            amount = discountedAmount,
            formattedAmount = formatWithCurrency(discountedAmount, currency),
            amountWithoutGst = discountedAmountWithoutGst,
            formattedAmountWithoutGst = formatWithCurrency(discountedAmountWithoutGst, currency),
            gstAmount = discountedGstAmount,
            formattedGstAmount = formatWithCurrency(discountedGstAmount, currency),
        )
    }

   /**
    * Adds the selected add-ons to the discounted price in all three parts. Items that are free but
    * not selected add nothing, and legacy free items have an amount of 0 in any case.
    */
   private fun sumSelectedAddonAmounts(
        finalList: List<CartItem>,
        totalPriceWithDiscountDetail: AmountDetail,
        currency: String
    ): AmountDetail {

        val selectedAddonsOrBoostersSum = finalList
            .filterIsInstance<CartItem.AddonItem>()
            .filter { it.isSelected }
            .sumOf { it.priceDetail.amount }

        val selectedAddonsOrBoostersSumWithoutGst = finalList
            .filterIsInstance<CartItem.AddonItem>()
            .filter { it.isSelected }
            .sumOf { it.priceDetail.amountWithoutGst }

        val selectedAddonsOrBoostersSumWithGst = finalList
            .filterIsInstance<CartItem.AddonItem>()
            .filter { it.isSelected }
            .sumOf { it.priceDetail.gstAmount }

        // Each part is summed on its own and not derived from the others, so the totals add up
        // only as far as each item's parts already do.
        val totalAmount = totalPriceWithDiscountDetail.amount + selectedAddonsOrBoostersSum
        val totalAmountWithoutGst = totalPriceWithDiscountDetail.amountWithoutGst + selectedAddonsOrBoostersSumWithoutGst
        val totalAmountWithoutGstWithGst = totalPriceWithDiscountDetail.gstAmount + selectedAddonsOrBoostersSumWithGst

        val priceDetail = AmountDetail(
            amount = totalAmount,
            amountWithoutGst = totalAmountWithoutGst,
            gstAmount = totalAmountWithoutGstWithGst,
            formattedAmount = formatWithCurrency(totalAmount, currency),
            formattedAmountWithoutGst = formatWithCurrency(totalAmountWithoutGst, currency),
            formattedGstAmount = formatWithCurrency(totalAmountWithoutGstWithGst, currency)
        )

        return priceDetail
    }

}
