/*
 * Builds the upgrade-plans list as a delegation adapter that registers one delegate per kind of
 * PlanContent row and diffs submitted lists off the main thread. The plan list delegate holds the
 * current plan type. The tab, FAQ and order summary delegates read that type through lambdas. A
 * tab change inside the plan list delegate is relayed through the private onPlanTabChanged to
 * every delegate that styles by plan. Order summary actions flow the other way, through this
 * adapter back into the plan list delegate.
 */
package app.payments.upgrade

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.payment.BannerProvider
import app.payment.tracking.PlanTrackingEvents
import app.payment.tracking.ProductSwipeTracker
import app.payments.checkout.PlanContent
import app.payments.plans.PlanProductsAdapter
import app.upgrade.plans.UpgradePlansFaqDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.payments.data.api.model.ProductBenefits
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.screens.pp1.AssistedPlanType
import com.zalvara.payments.screens.pp1.ZalvaraPlanType
import com.zalvara.payments.screens.pp1.ui.utils.OfferCountDownTimer
import com.zalvara.payments.tracking.ViewLimitedPlansListener
import paymentplans.MatchesGuaranteeDelegate
import paymentplans.PaymentBannerAdapter
import paymentplans.PlanContinueButtonDelegate
import paymentplans.PlanDiscountDelegate
import paymentplans.PlanSelectAdapter
import scroll.ScrollTracker

internal class UpgradePlansAdapter(
    productTracking: ProductSwipeTracker,
    pp1PlansClickTracking: PlanTrackingEvents,
    viewLimitedPlansTracking: ViewLimitedPlansListener,
    upgradePlansPagerInterface: ScrollTracker,
    paymentSource: String,
    themeColor: Int,
    assistedPlanType: AssistedPlanType,
    isAssistedPlanSwitchExpApplied: Boolean,
    offerCountDownTimerFactory: (OfferCountDownTimer) -> Unit,
    onPlanSelected: (ProductItem) -> Unit,
    onTooltipClicked: (ProductBenefits) -> Unit,
    requestConsultation: (String, String) -> Unit,
    onToolbarTitleUpdated: (CharSequence) -> Unit,
    onPlanTabChanged: (ZalvaraPlanType) -> Unit,
    showRequestConsultationResponse: (Boolean) -> Unit,
    viewAllPlansCallback: () -> Unit,
    paymentBannerData: BannerProvider
) : AsyncListDifferDelegationAdapter<PlanContent>(object : DiffUtil.ItemCallback<PlanContent>() {
    /**
     * Both callbacks use equals, so a row whose content changes counts as a different item and is
     * removed and reinserted rather than rebound. The lint annotation silences the warning about
     * equals in a diff callback.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: PlanContent,
        newItem: PlanContent
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: PlanContent,
        newItem: PlanContent
    ): Boolean {
        return oldItem == newItem
    }
}, AdapterDelegatesManager()) {

    private val pagerInterface = upgradePlansPagerInterface
    private val paymentSource: String = paymentSource
    private val themeColor = themeColor
    private val assistedPlanType = assistedPlanType
    private val assistedPlanSwitchApplied = isAssistedPlanSwitchExpApplied
    private val offerCountDownTimerFactory = offerCountDownTimerFactory
    private val onPlanSelected = onPlanSelected
    private val onTooltipClicked = onTooltipClicked
    private val requestConsultation = requestConsultation
    private val onToolbarTitleUpdated = onToolbarTitleUpdated
    private val onPlanTabChanged = onPlanTabChanged
    private val showRequestConsultationResponse = showRequestConsultationResponse
    private val viewAllPlansCallback = viewAllPlansCallback
    private val paymentBannerData = paymentBannerData

    private val headerDelegate = PaymentBannerAdapter(
        assistedPlanType = assistedPlanType,
        assistedPlanSwitchApplied = isAssistedPlanSwitchExpApplied,
        offerCountDownTimerFactory = offerCountDownTimerFactory,
        onToolbarTitleUpdated = onToolbarTitleUpdated,
        paymentBannerData = paymentBannerData
    )
    private val consultationDelegate = PlanDiscountDelegate(
        onPlanSelected = onPlanSelected,
        requestConsultation = requestConsultation
    )
    // The docking lambdas call back into planListDelegate through this adapter. That delegate is
    // declared further down, but the lambdas only reach it when they fire.
    private val orderSummaryDelegate = PlanContinueButtonDelegate(
        assistedPlanType = assistedPlanType,
        setBannerDocked = { showOrderSummaryBottomSheet(it) },
        setButtonDocked = { requestConsultationBasedOnCurrentPlan(it) }
    )
    // The { items } lambda gives the delegate the adapter's current list each time it is read, not
    // the list as it stood at construction.
    private val planListDelegate: PlanProductsAdapter =
        PlanProductsAdapter(
            productTracking,
            themeColor,
            assistedPlanType,
            onPlanSelected,
            { items },
            onTooltipClicked,
            // explicit receiver: the constructor parameter of the same name would otherwise be invoked
            { this.onPlanTabChanged(it) },
            pp1PlansClickTracking,
            requestConsultation
        )
    // Reads the plan type from planListDelegate on every call, so the footer follows the tab
    // currently selected there.
    private val planTabDelegate = MatchesGuaranteeDelegate(
        getPlanType = { planListDelegate.getPlanType() }
    )

    // Its view-all action runs the outer callback first, then has planListDelegate refresh its
    // membership item.
    private val bannerDelegate = UpgradePlansFaqDelegate(
        viewLimitedPlansTracking = viewLimitedPlansTracking,
        getPlanType = { planListDelegate.getPlanType() },
        viewAllPlansCallback = {
            viewAllPlansCallback()
            planListDelegate.refreshMembershipItem()
        },
        pagerInterface = upgradePlansPagerInterface
    )

    // The manager gives each delegate a view type in the order it is added and queries the
    // delegates in that order, so the first delegate that accepts an item renders it.
    init {
        delegatesManager.addDelegate(headerDelegate)
        delegatesManager.addDelegate(planListDelegate)
        delegatesManager.addDelegate(orderSummaryDelegate)
        // Created inline with no field kept, so nothing in this class can call into it after
        // registration.
        delegatesManager.addDelegate(PlanSelectAdapter(onPlanSelected))
        delegatesManager.addDelegate(consultationDelegate)
        delegatesManager.addDelegate(planTabDelegate)
        delegatesManager.addDelegate(bannerDelegate)
    }

    // Reached from planListDelegate through the lambda above. The outer callback runs first, then
    // the header, order summary, footer and FAQ delegates restyle for the new tab.
    private fun onPlanTabChanged(zalvaraPlanType: ZalvaraPlanType) {
        onPlanTabChanged.invoke(zalvaraPlanType)
        headerDelegate.updatePlanType(zalvaraPlanType)
        orderSummaryDelegate.applyPlanStyle(zalvaraPlanType)
        planTabDelegate.updateFooterVisibility(zalvaraPlanType)
        bannerDelegate.applyPlanType(zalvaraPlanType)
    }

    // Sends the current plan type from planListDelegate along with the visibility flag.
    fun setOrderSummaryVisible(isVisible: Boolean) {
        orderSummaryDelegate.updateButtonVisibility(isVisible, planListDelegate.getPlanType())
    }

    fun requestConsultationBasedOnCurrentPlan(isButtonDocked: Boolean){
        planListDelegate.requestConsultation(isButtonDocked)
    }

    // When the switch experiment is applied, the result goes to the outer callback and the order
    // summary, and productType is ignored. Otherwise only a "Select" result is shown. For example,
    // isSuccess true with productType "Select" and the switch off calls
    // showConsultationResult(true), while any other product type does nothing.
    fun onRequestConsultationResult(isSuccess: Boolean, productType: String) {
        if (assistedPlanSwitchApplied) {
            showRequestConsultationResponse(isSuccess)
            orderSummaryDelegate.onUpgradeResult(isSuccess, planListDelegate.getPlanType())
        } else {
            if (productType == "Select") {
                consultationDelegate.showConsultationResult(isSuccess)
            }
        }
    }

    // Selection itself happens in planListDelegate; this method only forwards the docked flag.
    fun showOrderSummaryBottomSheet(isButtonDocked: Boolean){
        planListDelegate.selectCurrentPlan(isButtonDocked)
    }
}
