/*
 * Shows the EMI payment section on the payment screen and drives it from the view model's event
 * stream. showEmiContent adds the section; once the heading and content views exist,
 * observeEmiEvents resets the AlleZa state and collects events. An Idle event shows a shimmer
 * placeholder, and a SupportedEMIBanks event wires up the bank tiles, the bank-list bottom sheet
 * and the continue button through setUpUI. The selected bank lives in a local variable inside
 * setUpUI that all of these handlers share, and the continue button hands that bank to the
 * navigator's EMI intent.
 */
package emi

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.payment.res2.DrawableRes
import app.payment.res2.LayoutRes
import app.payment.res2.StringResources
import app.payment.res2.ViewIds
import com.bumptech.glide.Glide
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.screens.pp2.mop.emi.IEMIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.emi.AlleZaState
import com.zalvara.payments.screens.pp2.mop_v2.emi.bank_list_bottom_sheet.EmiBankListBottomSheet
import databinding.MopEmiContentV2Binding
import app.payments.binding.MopHeadingV2Binding
import kotlinx.coroutines.flow.collectLatest
import modeofpayment.addModeOfPaymentSection
import payment.events.JuspayInitializedEvent
import app.resources4.ColorRes

internal fun showEmiContent(
    fragment: PaymentProcessorFragmentV2,
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: EMIPayment,
    viewModel: IEMIPaymentViewModel,
    onHeaderClick: (Int) -> Unit
) {
    // Binding the content view inside the callback means collection starts only after the
    // section's views have been inflated.
    fragment.addModeOfPaymentSection(
        mode = LayoutRes.mop_emi_content_v2,
        mopItem = modeOfPayment,
        onHeaderClick = onHeaderClick
    ) { _, headingBinding, contentView ->
        observeEmiEvents(
            fragment,
            orderSummaryDetails,
            modeOfPayment,
            viewModel,
            headingBinding,
            MopEmiContentV2Binding.bind(contentView)
        )
    }
}

private fun showBankListSheet(
    fragment: PaymentProcessorFragmentV2,
    bottomSheet: EmiBankListBottomSheet
) {
    // commitAllowingStateLoss lets the sheet be shown even if a tap lands after the state has been
    // saved, but such a transaction is not restored.
    fragment.parentFragmentManager.beginTransaction()
        .add(bottomSheet, "bank_list_bottom_sheet")
        .commitAllowingStateLoss()
}

private fun observeEmiEvents(
    fragment: PaymentProcessorFragmentV2,
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: EMIPayment,
    viewModel: IEMIPaymentViewModel,
    headingBinding: MopHeadingV2Binding,
    contentBinding: MopEmiContentV2Binding
) {
    // The reset runs before collection starts, so each new binding of the section begins from the
    // Reset state.
    viewModel.updateAlleZaState(AlleZaState.Reset)
    // Collection is tied to the view lifecycle and suspends while the fragment is not resumed.
    // collectLatest cancels an unfinished handler when a newer event arrives.
    fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        viewModel.emiPaymentEvents.collectLatest { event ->
            when (event) {
                EMIPaymentEvent.Loading,
                is JuspayInitializedEvent -> { /* no-op */ }
                EMIPaymentEvent.Idle -> {
                    contentBinding.bankListShimmerLayout.root.visibility = View.VISIBLE
                    contentBinding.emiListView.visibility = View.GONE
                }

                is EMIPaymentEvent.SupportedEMIBanks -> {
                    contentBinding.bankListShimmerLayout.root.visibility = View.GONE
                    // setUpUI runs again for every SupportedEMIBanks event. Each run replaces the
                    // click listeners and starts with no bank selected.
                    setUpUI(
                        fragment,
                        orderSummaryDetails,
                        modeOfPayment,
                        headingBinding,
                        contentBinding,
                        event.banks,
                        viewModel
                    )
                    contentBinding.emiListView.visibility = View.VISIBLE
                }

                is EMIPaymentEvent.ErrorMessage -> { /* no-op */ }
            }
        }
    }
}

private fun setUpUI(
    fragment: PaymentProcessorFragmentV2,
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: EMIPayment,
    headingBinding: MopHeadingV2Binding,
    contentBinding: MopEmiContentV2Binding,
    supportedBanksList: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>,
    viewModel: IEMIPaymentViewModel
) {
    // This holds the selection shared by the tile clicks, the bottom-sheet callback and the
    // continue button. It stays null until a known bank name is picked.
    var lastSelectedBank: EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails? = null
    // A name that matches no supported bank changes nothing, and picking the already selected bank
    // again skips the redraw. In both cases the warning is still cleared.
    fun onBankSelected(name: String) {
        supportedBanksList.find { name == it.bankName }?.let { bank ->
            if (bank != lastSelectedBank) {
                contentBinding.autoCompleteTextView.setText(bank.bankName)
                // Picking a bank from the sheet that is not one of the four tiles leaves all four
                // tiles unhighlighted.
                highlightSelectedBank(contentBinding, name)
                lastSelectedBank = bank
            }
        }
        contentBinding.warningTextLayout.isErrorEnabled = false
        contentBinding.warningTextLayout.error = null
    }

    bindPopularBanks(contentBinding, supportedBanksList, ::onBankSelected)

    // The sheet is built on the first tap and then reused for later taps within this setUpUI run.
    val bottomSheet by lazy { EmiBankListBottomSheet.newInstance(supportedBanksList, ::onBankSelected) }

    contentBinding.emiDropDownLayer.setOnClickListener {
        // The isAdded check stops a quick second tap from adding the same fragment twice.
        if (!bottomSheet.isAdded) {
            showBankListSheet(fragment, bottomSheet)
        }
    }

    contentBinding.continueButton.setOnClickListener {
        lastSelectedBank?.let { selectedBank ->
            val navigator = fragment.navigator
            contentBinding.warningTextLayout.isErrorEnabled = false
            contentBinding.warningTextLayout.error = null
            navigator
                .createEmiIntent(
                    fragment.requireContext(),
                    orderSummaryDetails,
                    modeOfPayment,
                    selectedBank.bankName,
                    supportedBanksList
                )
                .let { fragment.startActivityForResult(it, 111) }
        } ?: run {
            contentBinding.warningTextLayout.isErrorEnabled = true
            contentBinding.warningTextLayout.error = fragment.getString(StringResources.please_select_preferred_bank)
        }
    }
}

private fun bindPopularBanks(
    contentBinding: MopEmiContentV2Binding,
    supportedBanksList: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>,
    onBankSelected: (String) -> Unit
) {
    // Only banks whose bankName equals one of the four popular full names fill a tile. Every other
    // bank is reachable only through the bottom sheet.
    supportedBanksList.forEach {
        when (it.bankName) {
            NetBankingPaymentEvents.SupportBanksList.PopularBank.SBI.fullName -> {
                bindBankItem(contentBinding.sbiBankLayout.root, "SBI", it)
            }
            NetBankingPaymentEvents.SupportBanksList.PopularBank.HDFC.fullName -> {
                bindBankItem(contentBinding.hdfcBankLayout.root, "HDFC", it)
            }
            NetBankingPaymentEvents.SupportBanksList.PopularBank.ICICI.fullName -> {
                bindBankItem(contentBinding.iciciBankLayout.root, "ICICI", it)
            }
            NetBankingPaymentEvents.SupportBanksList.PopularBank.AXIS.fullName -> {
                bindBankItem(contentBinding.axisBankLayout.root, "Axis", it)
            }
        }
    }

    // Each tile sends its tag, which is the full bank name set by bindBankItem. If the tag does
    // not match a supported bank, onBankSelected selects nothing.
    contentBinding.sbiBankLayout.root.apply {
        setOnClickListener { onBankSelected(tag.toString()) }
    }
    contentBinding.hdfcBankLayout.root.apply {
        setOnClickListener { onBankSelected(tag.toString()) }
    }
    contentBinding.iciciBankLayout.root.apply {
        setOnClickListener { onBankSelected(tag.toString()) }
    }
    contentBinding.axisBankLayout.root.apply {
        setOnClickListener { onBankSelected(tag.toString()) }
    }
}

private fun bindBankItem(
    view: View,
    name: String,
    details: EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails
) {
    view.findViewById<ImageView>(ViewIds.bank_logo_image_view).apply {
        // While the logo URL loads, and if it fails, the net-banking drawable is shown instead.
        Glide.with(view)
            .load(details.logoUrl)
            .error(DrawableRes.pp2_v2_net_banking_mop)
            .placeholder(DrawableRes.pp2_v2_net_banking_mop)
            .into(this)
    }
    // The short label is what the user sees. The full bankName goes into the tag so the click
    // handler can match it against the list.
    view.findViewById<TextView>(ViewIds.bank_name_text_view).text = name
    view.tag = details.bankName
}

/**
 * Exactly one tile, or none, ends up selected. Every tile is recomputed on each call, so the
 * previous highlight is always cleared.
 */
private fun highlightSelectedBank(contentBinding: MopEmiContentV2Binding, bankName: String) {
    setBankItemSelected(
        contentBinding.sbiBankLayout.root,
        bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.SBI.fullName
    )
    setBankItemSelected(
        contentBinding.hdfcBankLayout.root,
        bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.HDFC.fullName
    )
    setBankItemSelected(
        contentBinding.iciciBankLayout.root,
        bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.ICICI.fullName
    )
    setBankItemSelected(
        contentBinding.axisBankLayout.root,
        bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.AXIS.fullName
    )
}

private fun setBankItemSelected(view: View, selected: Boolean) {
    view.findViewById<ConstraintLayout>(ViewIds.bank_icon_constraint_layout).apply {
        background = if (selected) {
            ContextCompat.getDrawable(view.context, DrawableRes.pp2_v2_bank_item_background_selected)
        } else {
            ContextCompat.getDrawable(view.context, DrawableRes.pp2_v2_bank_item_background_unselected)
        }
        // The selected tile is raised to an elevation of 8 and every other tile is flattened to 0,
        // together with the matching background and text colour.
        elevation = if (selected) 8f else 0f
    }
    view.findViewById<TextView>(ViewIds.bank_name_text_view).setTextColor(
        if (selected) {
            ContextCompat.getColor(view.context, ColorRes.selected_bank_text)
        } else {
            ContextCompat.getColor(view.context, ColorRes.grey_18)
        }
    )
}
