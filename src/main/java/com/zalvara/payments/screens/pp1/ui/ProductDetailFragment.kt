package com.zalvara.payments.screens.pp1.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.tracking.PaymentTrackingDispatcher
import app.payment.tracking.PlanTrackingEvents
import app.payment.tracking.ProductSwipeTracker
import app.payments.binding.PaymentProductDetailsBinding
import app.payments.checkout.PaymentScreenEvent
import app.payments.checkout.PaymentScreenState
import app.payments.checkout.PlanContent
import app.payments.launch.PaymentFlowNavigator
import app.payments.plans.PlanProductsAdapter
import app.upgrade.plans.UpgradePlansFaqDelegate
import checkout.orderSummary.OrderSummarySheet
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.PTPWithTimerFragment
import com.zalvara.payments.screens.consumption_screen.ConsumptionBottomSheet
import com.zalvara.payments.screens.consumption_screen.ConsumptionFlowFragment
import com.zalvara.payments.screens.pp1.AssistedPlanType
import com.zalvara.payments.screens.pp1.ui.contextual_pitch.ContextualPaymentOnboardingBottomSheet
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.tracking.ViewLimitedPlansListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import paymentplans.MatchesGuaranteeDelegate
import paymentplans.PlanContinueButtonDelegate
import paymentplans.PlanDiscountDelegate
import payments.component.getPaymentsComponent
import payments.viewmodel.PaymentsViewModel
import scroll.ScrollTracker

/**
 * The product (plan) detail page of pp1: PaymentsViewModel loads the plans for the payment source, and a picked
 * plan's cart goes on to the payment step.
 */
class ProductDetailFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var paymentFlowNavigator: PaymentFlowNavigator
    lateinit var funnelTracker: PaymentTrackingDispatcher
    lateinit var improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking
    lateinit var productSwipeTracker: ProductSwipeTracker
    lateinit var planTrackingEvents: PlanTrackingEvents
    lateinit var viewLimitedPlansTracking: ViewLimitedPlansListener

    private val viewModel by viewModels<PaymentsViewModel> { viewModelFactory }
    private lateinit var binding: PaymentProductDetailsBinding

    private val planDiscountDelegate = PlanDiscountDelegate(
        onPlanSelected = { viewModel.onProductSelected(it) },
        requestConsultation = { productCode, productType -> viewModel.onProductTypeSelected(productCode, productType) }
    )
    // The premium plan cards; no file gives the page's assisted plan type (the assisted tab shows only in the plan
    // switch experiment), so it is Select, as the page's Select card. Its trackers are injected, hence lazy.
    private val planProductsAdapter: PlanProductsAdapter by lazy {
        PlanProductsAdapter(productSwipeTracker, Color.DKGRAY, AssistedPlanType.SELECT,
            onPlanSelected = { viewModel.onProductSelected(it) }, getItems = { adapter.items },
            onTooltipClicked = {}, onPlanTabChanged = {}, pp1PlansClickTracking = planTrackingEvents,
            requestConsultation = { productCode, productType -> viewModel.onProductTypeSelected(productCode, productType) })
    }
    // The continue row under the cards goes on with the card in the middle (or asks for a consultation on it).
    private val continueButtonDelegate by lazy {
        PlanContinueButtonDelegate(AssistedPlanType.SELECT, { planProductsAdapter.selectCurrentPlan(it) },
            { planProductsAdapter.requestConsultation(it) })
    }
    // The FAQ's taps reset the page's scroll mark: the deepest share of the list scrolled to so far.
    private var scrolledShare = 0.0
    private val scrollTracker = object : ScrollTracker {
        override val scrolledPercentage: Double get() = scrolledShare
        override fun resetScroll() { scrolledShare = 0.0 }
    }
    // "View all plans" under the FAQ shows every premium plan on the cards, not only the personalised ones.
    private val faqDelegate by lazy {
        UpgradePlansFaqDelegate(scrollTracker, viewLimitedPlansTracking, { planProductsAdapter.getPlanType() },
            { planProductsAdapter.refreshMembershipItem() })
    }
    // The guarantee and the FAQ style themselves by the cards' plan tab.
    private val adapter: ListDelegationAdapter<List<PlanContent>> by lazy {
        ListDelegationAdapter<List<PlanContent>>(planProductsAdapter, continueButtonDelegate, planDiscountDelegate,
            MatchesGuaranteeDelegate { planProductsAdapter.getPlanType() }, faqDelegate)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getPaymentsComponent().injectProductDetail(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentProductDetailsBinding.inflate(inflater, container, false)
        binding.productDetailsList.layoutManager = LinearLayoutManager(requireContext())
        binding.productDetailsList.adapter = adapter
        binding.productDetailsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(list: RecyclerView, dx: Int, dy: Int) {
                val range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent()
                if (range > 0) scrolledShare = maxOf(scrolledShare, list.computeVerticalScrollOffset().toDouble() / range)
            }
        })
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect(::render) }
                launch { viewModel.events.collect { it?.let(::onEvent) } }
            }
        }
        if (savedInstanceState == null) viewModel.applyParams(params())
    }

    /**
     * The view model's page parameters: the source, the referral (both also sent to the plans API) and how the page
     * shows. No file names the keys of the profile or the promo, so they go under their argument names; a stoppage
     * source gets the skip button.
     */
    private fun params(): Map<String, Any> {
        val args = requireArguments()
        val referral = (args.getSerializable("paymentReferral") as? Map<*, *>).orEmpty()
        return buildMap {
            referral.forEach { (key, value) -> if (key is String && value is String) put(key, value) }
            put("source", args.getString("paymentSource").orEmpty())
            args.getString("profileId")?.let { put("profileId", it) }
            args.getString("specialPromoName")?.let { put("specialPromoName", it) }
            put("show_back_arrow", args.getBoolean("showBackArrow"))
            put("show_skip_button", args.getBoolean("isStoppageSource"))
            (args.getSerializable("blueTickEntryPoint"))?.let { put("blue_tick_entry_point", it) }
            put("pmp_add_on_set_selected", args.getBoolean("pmpAddOnSelected"))
        }
    }

    private fun render(state: PaymentScreenState) {
        when (state) {
            is PaymentScreenState.PP1Page -> {
                binding.titleTextView.text = state.title
                binding.toolbar.navigationIcon = if (state.showBackArrow)
                    AppCompatResources.getDrawable(requireContext(), androidx.appcompat.R.drawable.abc_ic_ab_back_material) else null
                // The premium plan cards with their continue row, the Select plans card, the matches guarantee and the FAQ
                // have their delegates built; the page's banner (UpgradePlansAdapter's) waits on a delegate that stays
                // listed.
                adapter.items = state.list.filter { it is PlanContent.MembershipProducts || it is PlanContent.EmptyPlanContent ||
                    it is PlanContent.SelectMembershipDiscountProduct || it is PlanContent.MatchesGuarantee ||
                    it is PlanContent.FaqDetails }
                adapter.notifyDataSetChanged()
            }
            is PaymentScreenState.Error -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            // The order an advisor placed for the member: its PTP page lies over this page.
            is PaymentScreenState.PTPPage -> if (childFragmentManager.findFragmentByTag(PTP_PAGE) == null)
                childFragmentManager.beginTransaction().add(binding.root.id, PTPWithTimerFragment(), PTP_PAGE).commit()
            // The consumption page takes this page's place in its container.
            is PaymentScreenState.LoadConsumptionPaymentPage ->
                parentFragmentManager.beginTransaction().replace(id, ConsumptionFlowFragment()).commit()
            else -> {}
        }
    }

    private fun onEvent(event: PaymentScreenEvent) {
        when (event) {
            is PaymentScreenEvent.SubmitCart -> with(paymentFlowNavigator) {
                requireActivity().startPaymentFlowForOrder(event.orderSummaryDetails)
            }
            // The PTP page's order kept: its cart is submitted, and it is paid as a picked plan's.
            is PaymentScreenEvent.SubmitCartForPTP -> with(paymentFlowNavigator) {
                requireActivity().startPaymentFlowForOrder(event.orderSummaryDetails)
            }
            // The PTP order cancelled: its page goes, and this page loads again.
            is PaymentScreenEvent.PTPOrderCancelled -> if (event.isSuccess) {
                childFragmentManager.findFragmentByTag(PTP_PAGE)?.let { childFragmentManager.beginTransaction().remove(it).commit() }
                viewModel.applyParams(params())
            }
            // The picked plan with its add-ons: the order summary sheet submits the cart and goes on to the payment step.
            is PaymentScreenEvent.OpenCartSummary -> OrderSummarySheet(requireActivity(), event.selectedProduct,
                event.addonsProducts, event.paymentSource, event.refundTooltipText, event.themeColor, funnelTracker,
                improvedPaymentFunnelTracking, paymentFlowNavigator, event.blueTickEntryPoint, event.pmpAddOnSelected) {}
            is PaymentScreenEvent.SubmitCartFailed -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            is PaymentScreenEvent.RequestConsultation -> planDiscountDelegate.showConsultationResult(event.isSuccess)
            // In the consumption flow the submitted cart is paid outside the app: the sheet says how.
            is PaymentScreenEvent.ShowConsumptionBottomSheet -> ConsumptionBottomSheet.newInstance(event.paymentSource,
                event.productCode, event.unformattedCurrency, event.isCartCreated).show(parentFragmentManager, "consumption_bottom_sheet")
            PaymentScreenEvent.SkipAssistedPlan ->
                ContextualPaymentOnboardingBottomSheet().show(childFragmentManager, "contextual_payment_onboarding")
            else -> {}
        }
    }

    companion object {
        private const val PTP_PAGE = "ptp_with_timer"

        fun newInstance(
            context: Context,
            paymentSource: String,
            paymentReferral: Map<String, String>,
            profileId: String?,
            specialPromoName: String?,
            showBackArrow: Boolean,
            isStoppageSource: Boolean,
        ) = ProductDetailFragment().apply {
            arguments = bundleOf(
                "paymentSource" to paymentSource, "paymentReferral" to HashMap(paymentReferral),
                "profileId" to profileId, "specialPromoName" to specialPromoName,
                "showBackArrow" to showBackArrow, "isStoppageSource" to isStoppageSource
            )
        }
    }
}
