/*
 * Runs the payment step for a cart: newInstance puts the OrderSummaryDetails in the arguments,
 * onAttach injects the factories and helpers, onCreateView shows the order's amount, and
 * onViewCreated collects the view model's state into render while the view is started. For a
 * loaded page, render starts the payment session for the cart and rebuilds the container with one
 * view for each mode of payment, chosen by the mode's type. Subclasses change only inject, so the
 * whole flow stays the same and only the injected objects differ.
 */
package com.zalvara.payments.screens.pp2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.payment.res2.LayoutRes
import app.payments.binding.MopHeadingBinding
import app.payments.binding.ReviewPaymentTotalBinding
import app.order.actions.OrderNavigator
import app.payments.launch.PaymentFlowNavigator
import app.payment.processor.PaymentInitializer
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.screens.pp2.mop.card.ICardPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.card.createCardView
import com.zalvara.payments.screens.pp2.mop.emi.EMIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.emi.createEmiSection
import com.zalvara.payments.screens.pp2.mop.netbanking.NetBankingPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.netbanking.createNetBankingSection
import com.zalvara.payments.screens.pp2.mop.paytm.IPaytmPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.paytm.createMopSection
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.payments.screens.pp2.mop.paypal.IPaypalPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.paypal.createPayPalLayout
import com.zalvara.payments.screens.pp2.mop.upi.IUPIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.upi.createUpiSection
import com.zalvara.payments.screens.pp2.tracking.AutoRenewUIChangeListener
import com.zalvara.payments.screens.pp2.tracking.PaymentFunnelTracking
import payments.autorenew.optout.AutoRenewOptOutLauncher
import kotlinx.coroutines.CoroutineScope
import progress.dialog.ProgressDialog
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import kotlinx.coroutines.launch
import payments.component.getPaymentsComponent

/**
 * The payment step (pp2) for a submitted cart: the amount to pay and the cart's modes of payment, each under its
 * heading with its down-time notice.
 */
open class PaymentProcessorFragment : Fragment() {

    /**
     * Takes the order summary, so the view model loads the page for this fragment's order.
     */
    lateinit var viewModelFactory: (OrderSummaryDetails) -> PaymentProcessViewModel
    lateinit var upiPaymentViewModelFactory: (CoroutineScope) -> IUPIPaymentViewModel
    lateinit var paymentInitializer: PaymentInitializer
    lateinit var funnelTracking: PaymentFunnelTracking
    lateinit var paymentFlowNavigator: OrderNavigator
    /**
     * Built on first use, and that use needs an attached context.
     */
    val progressDialog by lazy { ProgressDialog(requireContext()) }
    /**
     * These lazy view models are made on the first render that needs them and use the fragment's
     * lifecycleScope, not the view's, so they live as long as the fragment itself.
     */
    private val upiViewModel by lazy { upiPaymentViewModelFactory(lifecycleScope) }
    lateinit var paypalPaymentViewModelFactory: () -> IPaypalPaymentViewModel
    private val paypalViewModel by lazy { paypalPaymentViewModelFactory() }
    lateinit var paytmPaymentViewModelFactory: (CoroutineScope) -> IPaytmPaymentViewModel
    private val paytmViewModel by lazy { paytmPaymentViewModelFactory(lifecycleScope) }
    lateinit var cardPaymentViewModelFactory: (CoroutineScope) -> ICardPaymentViewModel
    private val cardViewModel by lazy { cardPaymentViewModelFactory(lifecycleScope) }
    lateinit var netBankingPaymentViewModelFactory: () -> NetBankingPaymentViewModel
    /**
     * Unlike the lazy ones above, net banking and EMI go through viewModels, so they are kept
     * across configuration changes.
     */
    private val netBankingViewModel by viewModels<NetBankingPaymentViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = netBankingPaymentViewModelFactory() as T
        }
    }
    lateinit var emiPaymentViewModelFactory: () -> EMIPaymentViewModel
    private val emiViewModel by viewModels<EMIPaymentViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = emiPaymentViewModelFactory() as T
        }
    }
    /** The payment flow's navigator: a bank picked for EMI opens its plans. */
    lateinit var navigator: PaymentFlowNavigator
    lateinit var autoRenewOptOutLauncher: AutoRenewOptOutLauncher
    lateinit var autoRenewUIChangeTracking: AutoRenewUIChangeListener
    /** The Amex CVV check's experiment (in bucket B an Amex card needs a 4-digit CVV). */
    var isAmexExperimentValid = false

    /**
     * Read from the arguments on each access, so the fragment must be created with newInstance or
     * the cast fails.
     */
    private val orderSummaryDetails get() = requireArguments().getSerializable("orderSummaryDetails") as OrderSummaryDetails
    /**
     * Scoped to the fragment, so a recreated view collects from the same state and the page is not
     * loaded again.
     */
    private val viewModel by viewModels<PaymentProcessViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory(orderSummaryDetails) as T
        }
    }
    /**
     * Filled in onCreateView; render writes to it, so it must not run before the view exists.
     */
    lateinit var binding: ReviewPaymentTotalBinding
    /**
     * The state last drawn into the current view, compared by identity in render.
     */
    private var renderedState: PP2State? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView and render, because both read the lateinit fields that
        // inject fills.
        inject(context)
    }

    /** Fills the step from the payments component (the V2 step from the migration component's injectProcessorV2). */
    protected open fun inject(context: Context) = context.getPaymentsComponent().injectProcessor(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.layout_payment_process_page, container, false)
        // Back goes through the dispatcher, so any registered back callbacks get it first.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Shown while the page loads; render can replace it with the GST pay text.
        binding.totalAmountText.text = orderSummaryDetails.formattedAmount
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared for each new view: the StateFlow hands its current value to the new collector,
        // and without the reset the identity check would skip it and leave the fresh view empty.
        renderedState = null
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and the restart delivers the
            // current state once more.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.state.collect(::render) }
        }
    }

    private fun render(state: PP2State) {
        // When a restarted collection delivers the same PP2Page object again, this returns early,
        // so the sections already in the container are not rebuilt.
        if (state === renderedState) return
        renderedState = state
        // loadPage sets Empty before each request, so the bar shows exactly while a request is
        // pending.
        binding.progressBar.visibility = if (state is PP2State.Empty) View.VISIBLE else View.GONE
        when (state) {
            is PP2State.PP2Page -> {
                binding.totalAmountText.text = state.gstSummaryTexts?.payText ?: orderSummaryDetails.formattedAmount
                // Clears the previous sections, so a second PP2Page adds nothing twice.
                binding.mopContainer.removeAllViews()
                // The payment session starts for the cart; a card, UPI, net-banking, EMI, Paytm or PayPal mode gets its section, the others their heading.
                paymentInitializer.initialize(state.cartDetails.id)
                // Views are added in the list's order. Each check ends with return@forEach, which
                // moves on to the next mode, so each mode gets one view at most.
                state.list.forEach { modeOfPayment ->
                    if (modeOfPayment is CardPayment) {
                        // Gets isAmexExperimentValid as it stands at render time; a later change
                        // does not reach sections already built.
                        binding.mopContainer.addView(createCardView(orderSummaryDetails, modeOfPayment, cardViewModel,
                            autoRenewOptOutLauncher, isAmexExperimentValid, autoRenewUIChangeTracking) {})
                        return@forEach
                    }
                    if (modeOfPayment is UPIPayment) {
                        binding.mopContainer.addView(createUpiSection(orderSummaryDetails, modeOfPayment, upiViewModel) {})
                        return@forEach
                    }
                    if (modeOfPayment is PaytmPayment) {
                        binding.mopContainer.addView(createMopSection(orderSummaryDetails, modeOfPayment, paytmViewModel) {})
                        return@forEach
                    }
                    if (modeOfPayment is NetBankingPayment) {
                        binding.mopContainer.addView(createNetBankingSection(orderSummaryDetails, modeOfPayment, netBankingViewModel) {})
                        return@forEach
                    }
                    if (modeOfPayment is EMIPayment) {
                        binding.mopContainer.addView(createEmiSection(orderSummaryDetails, modeOfPayment, emiViewModel) {})
                        return@forEach
                    }
                    if (modeOfPayment is PayPalPayment) {
                        binding.mopContainer.addView(createPayPalLayout(orderSummaryDetails, modeOfPayment, paypalViewModel) {})
                        return@forEach
                    }
                    // Inflated with attachToRoot true, so the heading is already in the container
                    // and needs no addView.
                    val heading = MopHeadingBinding.inflate(layoutInflater, binding.mopContainer, true)
                    // With a down-time notice the title has two lines, the category value and then
                    // the notice text; with no notice it is just the category value.
                    heading.titleView.text = modeOfPayment.downTimeDetails?.text
                        ?.let { "${modeOfPayment.category.value}\n$it" } ?: modeOfPayment.category.value
                }
            }
            is PP2State.Error -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
            // Nothing to draw; the progress bar set above already covers this state.
            PP2State.Empty -> Unit
        }
    }

    companion object {
        /**
         * Builds the base class; PaymentProcessorFragmentV2 has its own newInstance with the same
         * argument key.
         */
        fun newInstance(orderSummaryDetails: OrderSummaryDetails) = PaymentProcessorFragment().apply {
            arguments = bundleOf("orderSummaryDetails" to orderSummaryDetails)
        }
    }
}
