/*
 * Drives a premium screen and its order summary. loadPaymentReferral resolves a user type and
 * referral, then collects repository updates and turns each one into a routing event on state.
 * Once the data is complete, buildDisplayableItems and refreshDisplayableItems turn it into an
 * ordered list of items. A running list of selected addons and its summed AmountDetail is shared
 * by addAddon, removeAddon, saveOrderSummary and submitCart, so tracking and submission see every
 * add and remove made before them. Screen routing is posted as DrameVioEvent on state, and order
 * summary outcomes as OrderSummaryEvent on event.
 */
package events

import androidx.lifecycle.viewModelScope
import app.addons.tracking.AddonsTracker
import app.di.factory5.AddonsStateMapper
import app.alleza.SubmitCartContract
import app.payments.addons.formatWithCurrency
import app.premium.DrameVioRepository
import app.premium.assist.PremiumAssistMapper
import contactsmapper.ResponseToContactsDataStateMapper
import futuremapper.ResponseToFutureMembershipDataStateMapper
import mapper.ResponseToMembershipDataStateMapper
import app.result.ErrorResult
import app.result.ApiResult
import app.result.SuccessResult
import app.viewmodel.BaseViewModel
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.AddonsListState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.BannersState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.MembershipDataState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.DrameVioDisplayableItem
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.MembershipAndContactsDataState
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetDrameVioPaymentReferral
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.payments.data.api.model.AddonData
import com.zalvara.payments.data.api.model.AmountDetail
import com.zalvara.payments.data.api.model.IAddons
import com.zalvara.payments.data.api.model.ProfileBoosterData
import com.zalvara.payments.data.api.model.SubmitCartResponse
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import kotlinx.coroutines.launch
import membership.BlueTickEligibility
import membership.MembershipDataMapper
import payment.visit.VisitLogger

/**
 * Every repository, mapper and use case arrives through the constructor. The only mutable state
 * the class keeps itself is the addon selection and its total, declared further down.
 */
class DrameVioViewModel constructor(
    private val premiumAccessBottomNavRepository: DrameVioRepository,
    private val responseToPremiumAccessStateMapper: PremiumAssistMapper,
    private val responseToMembershipDataStateMapper: ResponseToMembershipDataStateMapper,
    private val responseToFutureMembershipDataStateMapper: ResponseToFutureMembershipDataStateMapper,
    private val responseToContactsDataStateMapper: ResponseToContactsDataStateMapper,
    private val getDrameVioPaymentReferral: IGetDrameVioPaymentReferral,
    private val addonsListDataStateMapper: AddonsStateMapper,
    private val consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase,
    private val dispatchers: AppCoroutineDispatchers,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val orderSummaryRepository: VisitLogger,
    private val addonsSummaryTracking: AddonsTracker,
    private val submitCartApi: SubmitCartContract,
    private val memberAndContactMapper: MembershipDataMapper,
    private val premiumbluetickUseCase: BlueTickEligibility
) :
    BaseViewModel<DrameVioEvent, OrderSummaryEvent>() {

    /**
     * A null or blank currency falls back to the member's country being exactly "India". Otherwise
     * the match ignores case but not spaces, so "RS." gives true while "INR " with a trailing
     * space gives false.
     */
    private fun isIndianCurrency(displayCurrency: String?): Boolean {
        if (displayCurrency.isNullOrBlank()) {
            return appPreferenceHelper.memberInfo.country == "India"
        }
        return "inr".equals(displayCurrency, true) or
                "rs".equals(displayCurrency, true) or
                "rs.".equals(displayCurrency, true)
    }

    fun loadPaymentReferral(
        it: PaymentReferralModel,
        requiresUpdate: Boolean
    ) {
        // Runs on the network dispatcher, which is why results are sent with postValue and not set
        // directly.
        viewModelScope.launch(dispatchers.networkIO) {
            val userType = premiumAccessBottomNavRepository.getUserType()
            val bottomNavReferral = getDrameVioPaymentReferral.invoke(
                RequestDTO(
                    userType,
                    requiresUpdate = requiresUpdate
                )
            )
            // Loading is posted only after the referral is computed and carries that user type.
            // The coroutine then stays suspended inside collect for as long as the repository flow
            // keeps emitting.
            state.postValue(DrameVioEvent.Loading(userType))
            collectBottomNavState(bottomNavReferral, it)
        }
    }

    /**
     * The checks run in order and the first match wins. For example, a non-premium user gets
     * LoadConsumptionPaymentPage when the page name is PP1, even if isPTP() would also be true.
     */
    private suspend fun collectBottomNavState(bottomNavReferral: String, it: PaymentReferralModel) {
        premiumAccessBottomNavRepository.observeDrameVio(bottomNavReferral, it)
            .collect {
                // An emission with no data sends the screen back to Start and waits for the next
                // one.
                if (it == null) {
                    state.postValue(DrameVioEvent.Start)
                    return@collect
                }

                // This second referral is built from the emitted user type without requiresUpdate.
                // Only the payment screen branches use it, while the consumption and PTP branches
                // pass the bottom nav referral.
                val paymentScreenReferral = getDrameVioPaymentReferral.invoke(
                    RequestDTO(
                        it.userType
                    )
                )

                // A null user type is also not PREMIUM, so with PP1 active it reaches the
                // consumption page before the null check further down can send it to Start.
                if (it.userType != UserType.PREMIUM && consumptionPaymentFlowUseCase.getConsumptionPageName() == ConsumptionPaymentFlowUseCase.ConsumptionPageName.PP1) {
                    return@collect state.postValue(DrameVioEvent.LoadConsumptionPaymentPage(bottomNavReferral))
                }

                if (it.isPTP()) {
                    return@collect state.postValue(DrameVioEvent.LoadPTP(bottomNavReferral))
                }

                if (it.userType == null) {
                    state.postValue(DrameVioEvent.Start)
                    return@collect
                }

                // Free users always go to the payment screen, whatever their membership name.
                if (it.userType == UserType.FREE) {
                    state.postValue(DrameVioEvent.LoadPaymentScreen(paymentScreenReferral))
                    return@collect
                }

                // Lapsing or lapsed Silver members are sent to the payment screen
                if (it.membershipData.name.lowercase()
                        .equals("Silver".lowercase()) && (it.userType == UserType.ABOUT_TO_LAPSE || it.userType == UserType.LAPSED)
                ) {
                    // The name test ignores case, so "SILVER" or "silver" both match.
                    state.postValue(DrameVioEvent.LoadPaymentScreen(paymentScreenReferral))
                    return@collect
                }

                // Every other case ends here with the full data, including premium members and
                // lapsing members whose plan is not Silver.
                return@collect state.postValue(DrameVioEvent.LoadComplete(it))
            }
    }

    /**
     * Blue tick eligibility picks the membership layout. If eligible, one combined item is added
     * when the mapper returns one. If not, a contacts item is always added, plus a membership item
     * when its mapper returns one. The future membership mapper can add zero or more items, addons
     * and the assist item are optional, and banners are always added. Insertion order does not
     * matter, because the list is sorted by the data's sequence at the end.
     */
    fun buildDisplayableItems(drameVioData: DrameVioData): List<DrameVioDisplayableItem> {
        val items =
            mutableListOf<DrameVioDisplayableItem>()
        if (premiumbluetickUseCase.isEligible()) {
            memberAndContactMapper.map(drameVioData)?.let { items.add(it) }
        } else {
            items.add(responseToContactsDataStateMapper.map(drameVioData))
            responseToMembershipDataStateMapper.map(drameVioData)?.let { items.add(it) }
        }
        items.addAll(responseToFutureMembershipDataStateMapper.map(drameVioData))
        addonsListDataStateMapper.buildAddonsListState(drameVioData)?.let { items.add(it) }
        items.add(
            BannersState(
                drameVioData.bannerDetails
            )
        )

        // The assist item appears only when isIndianCurrency accepts the membership currency.
        if (isIndianCurrency(drameVioData.membershipData.currency)) {
            items.add(
                responseToPremiumAccessStateMapper.toAssistState(drameVioData)
            )
        }

        sortDisplayableItems(items, drameVioData.sequence)
        return items
    }

    /**
     * Sorts in place by each item's key position in sequence. A key missing from sequence gets
     * index -1 and so goes before every listed key. For example, with sequence [banners, contacts]
     * and items contacts, banners and an unlisted X, the result is X, banners, contacts.
     */
    private fun sortDisplayableItems(
        items: MutableList<DrameVioDisplayableItem>,
        sequence: List<String>
    ) {
        // Lists of zero or one item are left as they are.
        if (items.size > 1) {
            // sortWith is stable, so items with equal positions, such as two unlisted keys, keep
            // their insertion order.
            items.sortWith { currentItem, combinedItem ->
                val result = sequence.indexOf(currentItem.key)
                    .compareTo(sequence.indexOf(combinedItem.key))
                result
            }
        }
    }

    fun refreshDisplayableItems(
        drameVioData: DrameVioData,
        currentStateList: List<DrameVioDisplayableItem>?
    ): List<DrameVioDisplayableItem> {
        // Only MembershipDataState entries are remapped, and each keeps its place in the list. If
        // the mapper returns null, the old item is kept. A null current list gives an empty list,
        // not a rebuilt one.
        return currentStateList?.map {
            if (it is MembershipDataState) {
                responseToMembershipDataStateMapper.map(drameVioData)
                    ?: it
            } else it
        } ?: emptyList()
    }

    /**
     * Selected addons in the order they were added. add allows duplicates, and remove drops the
     * first equal entry.
     */
    private val addons = mutableListOf<IAddons>()
    /**
     * The running total starts at zero. Each add or remove rebuilds it from the previous amounts.
     */
    private var amountDetail: AmountDetail = AmountDetail(0, "", 0, "", 0, "")

    /**
     * The visit log is launched on the network dispatcher, while the tracking call runs at once.
     * Tracking gets the current formatted total and the addon codes joined with ", ".
     */
    fun saveOrderSummary(orderSummaryScreenData: OrderSummaryScreenData) {
        viewModelScope.launch(dispatchers.networkIO) {
            orderSummaryRepository.logOrderSummaryVisit(
                orderSummaryScreenData,
                orderSummaryScreenData.membershipProductCode
            )
        }
        addonsSummaryTracking.trackContinueButtonClicked(
            totalAmount = amountDetail.formattedAmount,
            selectedAddons = addons.joinToString { it.code }
        )
    }

    /**
     * Launches the mid-term addons visit log. It leaves the addon list and the total unchanged.
     */
    fun clearOrderSummaryCache() {
        viewModelScope.launch(dispatchers.networkIO) {
            orderSummaryRepository.logMidTermAddonsVisit()
        }
    }

    /**
     * Each amount is lowered by the addon's share, and every formatted string uses the removed
     * addon's currency. For example, a total of 500 minus an addon of 200 gives 300.
     */
    fun removeAddon(addon: AddonData) {
        addons.remove(addon)

        amountDetail = AmountDetail(
            amount = amountDetail.amount.minus(addon.amount),
            formattedAmount = amountDetail.amount.minus(addon.amount).formatWithCurrency(addon.currency),
            amountWithoutGst = amountDetail.amountWithoutGst.minus(addon.amountWithoutGst),
            formattedAmountWithoutGst = amountDetail.amountWithoutGst.minus(addon.amountWithoutGst)
                .formatWithCurrency(addon.currency),
            gstAmount = amountDetail.gstAmount.minus(addon.amountGst),
            formattedGstAmount = amountDetail.gstAmount.minus(addon.amountGst)
                .formatWithCurrency(addon.currency)
        )
        // The summary card is hidden once the last addon has been removed.
        event.postValue(
            OrderSummaryEvent.RemoveSelectedAddon(
                addon,
                amountDetail,
                shouldHideAddonsSummaryCard = addons.isEmpty()
            )
        )
    }

    /**
     * Mirrors removeAddon with additions. For example, starting from zero, adding an addon of 299
     * with 253 before GST and 46 GST gives those same three totals.
     */
    fun addAddon(addon: AddonData) {
        addons.add(addon)
        amountDetail = AmountDetail(
            amount = amountDetail.amount.plus(addon.amount),
            formattedAmount = amountDetail.amount.plus(addon.amount).formatWithCurrency(addon.currency),
            amountWithoutGst = amountDetail.amountWithoutGst.plus(addon.amountWithoutGst),
            formattedAmountWithoutGst = amountDetail.amountWithoutGst.plus(addon.amountWithoutGst)
                .formatWithCurrency(addon.currency),
            gstAmount = amountDetail.gstAmount.plus(addon.amountGst),
            formattedGstAmount = amountDetail.gstAmount.plus(addon.amountGst)
                .formatWithCurrency(addon.currency)
        )
        event.postValue(
            OrderSummaryEvent.AddSelectedAddon(
                addon,
                amountDetail
            )
        )

        // Tracking runs after the event, so it reports the total that includes this addon.
        addonsSummaryTracking.trackAddButtonClicked(
            totalAmount = amountDetail.formattedAmount,
            selectedAddons = addons.joinToString { it.code }
        )
    }

    fun submitCart(orderSummaryScreenData: OrderSummaryScreenData) {
        viewModelScope.launch(dispatchers.networkIO) {

            // Picks the first profile booster whose code is among the legacy addon keys. A null
            // addonsProducts or key list counts as no match.
            val profileBooster: ProfileBoosterData? =
                addons.filterIsInstance<ProfileBoosterData>().firstOrNull {
                    orderSummaryScreenData.addonsProducts?.keysOfLegacyAddons?.contains(it.code) ?: false
                }

            val profileBoosterAdded: Boolean = profileBooster != null
            val profileBoosterPrice: String? =
                profileBooster?.amount?.formatWithCurrency(profileBooster.currency)

            // Picks the first legacy addon that is not a profile booster, so the booster and
            // another legacy addon are tracked separately.
            val legacyAddon: IAddons? =
                addons.filterNot { it is ProfileBoosterData }.firstOrNull {
                    orderSummaryScreenData.addonsProducts?.keysOfLegacyAddons?.contains(it.code) ?: false
                }

            val legacyAddonAdded: Boolean = legacyAddon != null
            val legacyAddonPrice: String? =
                legacyAddon?.amount?.formatWithCurrency(legacyAddon.currency)

            val productCode = ""
            val discountCode = orderSummaryScreenData.summary.discountCode

            // Sends the codes of all selected addons, with isPTP set to false.
            val result: ApiResult<SubmitCartResponse> =
                submitCartApi.submitCart(productCode = productCode,
                    discountCode = discountCode, isPTP = false,
                    addonProducts = addons.map { it.code }
                )

            // A failed call posts the error message and nothing else.
            if (result is ErrorResult) {
                event.postValue(
                    OrderSummaryEvent.SubmitCartError("Oops! Failed to submit cart. Please try again")
                )
            } else if (result is SuccessResult) {

                // The consumption page name is checked before the response's success flag.
                // ORDER_SUMMARY opens the bottom sheet, REDIRECT dismisses, and only other page
                // names look at success.
                if (consumptionPaymentFlowUseCase.getConsumptionPageName() == ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY) {
                    // The currency comes from the first selected addon, or is empty when none is
                    // selected. return@launch ends the coroutine here.
                    return@launch setEvent(
                        OrderSummaryEvent.ShowConsumptionBottomSheet(
                            true,
                            orderSummaryScreenData.membershipProductCode,
                            addons.firstOrNull()?.currency.orEmpty(),
                            ""
                        )
                    )
                } else if (consumptionPaymentFlowUseCase.getConsumptionPageName() == ConsumptionPaymentFlowUseCase.ConsumptionPageName.REDIRECT) {
                    event.postValue(OrderSummaryEvent.Dismiss)
                } else if (result.data.success == true) {
                    // The totals come from the running amountDetail, not from summing the addons
                    // again here.
                    val details = OrderSummaryDetails(
                        paymentSource = "",
                        discountCode = discountCode,
                        productCode = orderSummaryScreenData.membershipProductCode,
                        refundTooltipText = orderSummaryScreenData.summary.refundTooltip,
                        layerColor = "",
                        formattedAmount = amountDetail.formattedAmount,
                        amount = amountDetail.amount,
                        legacyAddonAmount = legacyAddonPrice,
                        legacyPbAmount = profileBoosterPrice,
                        isLegacyAddonSelected = legacyAddonAdded,
                        isLegacyPbSelected = profileBoosterAdded,
                        addonsAdded = true,
                        selectedAddons = addons.map { addon ->
                            OrderSummaryDetails.SelectedAddons(
                                addon.code,
                                addon.description,
                                addon.toolTipText,
                                addon.amount.formatWithCurrency(addon.currency),
                                addon.amount
                            )
                        },
                        totalAmountDetail = amountDetail,
                        currency = addons.firstOrNull()?.currency.orEmpty()
                    )

                    event.postValue(OrderSummaryEvent.OpenPp2Page(details))
                } else {
                    event.postValue(
                        OrderSummaryEvent.SubmitCartError("Oops! Failed to submit cart. Please try again")
                    )
                }

            }
        }
    }

    /**
     * Launched without the network dispatcher. It acts only when the current state is
     * LoadComplete: that data is re-posted as UpdateState with isBlueTikEligible set to the
     * renewal result.
     */
    fun updateBlueTickStatus() {
        viewModelScope.launch {
            event.postValue(OrderSummaryEvent.ShowVIPLoading(true))
            val newAndRenew = premiumAccessBottomNavRepository.isRenewMembership()
            val postValue = state.value
            if (postValue is DrameVioEvent.LoadComplete) {
                val newPostValue =
                    DrameVioEvent.UpdateState(
                        postValue.drameVioData.copy(
                            isBlueTikEligible = newAndRenew
                        )
                    )
                state.postValue(newPostValue)
                event.postValue(OrderSummaryEvent.ShowVIPLoading(false))
                // A false renewal result also asks the screen to refresh.
                if (!newAndRenew) {
                    event.postValue(OrderSummaryEvent.Refresh)
                }
            }
        }
    }
}
