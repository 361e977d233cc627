/*
 * The page's presenter lives in a PresenterHolderViewModel scoped to this fragment and built from
 * the hosting activity's factories, so the fragment must be hosted in WalletAndPaymentsActivity.
 * While the view is STARTED, each state switches between progress, error and content. The first
 * content state fills the mode-of-payment container with one section per payment info, and each
 * section is wired to the matching sub-presenter that PaymentPresenter exposes.
 */
package com.zaltedor.payment.payment_page.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.payment.binding.PaymentsFragmentBinding
import app.payment.res.IdResources
import app.payment.res.PaymentStringIds
import androidx.core.view.children
import com.zaltedor.payment.WalletAndPaymentsActivity
import com.zaltedor.payment.payment_page.presenter.PaymentPageState
import com.zaltedor.payment.payment_page.presenter.PaymentPresenter
import kotlinx.coroutines.launch
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout
import app.payment.model.PayPalPayment2
import app.payment.model.PaymentInfo
import mvi.binding.PresenterHolderViewModel
import app.payment.model.UpiPayment
import app.payment.upi.addUpiPaymentView
import payment.PaytmPayment
import progress.dialog.ProgressDialog
import payment.paypal.addPaypalPaymentView
import paytmpayment.addPaytmPaymentView
import com.zaltedor.data.payment.model.CardPayment
import com.zaltedor.payment.payment_page.model.OrderSummaryDetails
import input.format.addCardPaymentView
import com.zaltedor.data.payment.model.NetBankingPayment
import payment.netbanking.ui.addNetBankingPaymentView

/**
 * The payment page of the cart the member has just submitted (the wallet's recharge tab opens it): PaymentPresenter,
 * from the activity's payment component, loads the cart from the backend; the page shows loading, the cart's pay and
 * GST texts, or the error with a retry.
 */
class PaymentsFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: PaymentsFragmentBinding

    /**
     * Created on first use; ViewModelProvider returns the same PresenterHolderViewModel for this
     * fragment across configuration changes, so the presenter outlives a recreated view.
     */
    val presenter: PaymentPresenter by lazy {
        ViewModelProvider(this, viewModelFactory {
            initializer { PresenterHolderViewModel((requireActivity() as WalletAndPaymentsActivity).component.factories()) }
        })[PresenterHolderViewModel::class.java].getOrCreate(PaymentPresenter::class)
    }

    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    val progressDialog by lazy { ProgressDialog(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // No file gives the page's title or where the GST texts go: the module's "select payment method" string titles
        // it, and the pay text stands on the summary card's total line, the GST text on its GST line.
        binding.toolbarWidget.titleText.setText(PaymentStringIds.modules_payment_select_payment_method)
        // Back pops the parent fragment manager's back stack.
        binding.toolbarWidget.backButton.setOnClickListener { parentFragmentManager.popBackStack() }
        // Retry asks the presenter to load again; the result arrives as a new state in the
        // collector below.
        binding.apiErrorLayout.tryAgainButton.setOnClickListener { presenter.loadPage() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the latest state is
            // rendered again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.states.collect { state ->
                    binding.progressBar.isVisible = state is PaymentPageState.Init
                    binding.apiErrorLayout.root.isVisible = state is PaymentPageState.ApiError
                    binding.rootContainer.isVisible = state is PaymentPageState.PP2Page
                    if (state is PaymentPageState.PP2Page) {
                        // The GST card is hidden when the state carries no GST texts.
                        binding.gstCard.root.isVisible = state.gstSummaryTexts != null
                        state.gstSummaryTexts?.let {
                            binding.gstCard.totalText.text = it.payText
                            binding.gstCard.gstText.text = it.gstText
                        }
                        // Sections are built only into an empty container, so a re-rendered
                        // content state adds no duplicates; a recreated view has an empty
                        // container and gets them again.
                        if (binding.mopContainer.childCount == 0) state.list.forEach(::addModeOfPaymentSection)
                    }
                }
            }
        }
    }

    /** Each mode's section under its heading; opening one closes the open ones. */
    private fun addModeOfPaymentSection(modeOfPayment: PaymentInfo) {
        // The Int argument is ignored; each direct child of the container is searched for an
        // ExpandableLayout, and every expanded one found is collapsed.
        val collapseOthers = { _: Int ->
            binding.mopContainer.children.mapNotNull { it.findViewById<ExpandableLayout>(IdResources.expandable_layout) }
                .filter { it.isExpanded() }.forEach { it.collapse() }
        }
        // A payment info of any other type adds no section; the card section also gets an order
        // summary built from the cart's total amount.
        when (modeOfPayment) {
            is UpiPayment -> addUpiPaymentView(modeOfPayment, presenter.upiPresenter, collapseOthers)
            is PayPalPayment2 -> addPaypalPaymentView(modeOfPayment, presenter.paypalPresenter, collapseOthers)
            is PaytmPayment -> addPaytmPaymentView(modeOfPayment, presenter.paytmPresenter, collapseOthers)
            is CardPayment -> addCardPaymentView(OrderSummaryDetails(OrderSummaryDetails.PriceDetails(modeOfPayment.cartDetails.totalAmount)),
                modeOfPayment, presenter.cardPresenter, collapseOthers)
            is NetBankingPayment -> addNetBankingPaymentView(modeOfPayment, presenter.netBankingPresenter, collapseOthers)
        }
    }

    /**
     * Forwards the event name and extra data to the page's presenter.
     */
    fun trackEvent(eventName: String, extraData: String = "") = presenter.trackEvent(eventName, extraData)
}
