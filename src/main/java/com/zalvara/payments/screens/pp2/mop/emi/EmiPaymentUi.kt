/*
 * Builds the EMI payment section and reacts to the view model's events while the fragment's view
 * is resumed. Once the content is bound, the state is reset and a supported-banks event makes
 * setUpUI fill the bank spinner, wire the three popular-bank radio buttons to it and show the
 * content group. The spinner listener, the radio buttons and the Next button share one local
 * lastSelectedBank. Only the spinner listener updates it, so a radio click reaches it by moving
 * the spinner selection. Next launches the EMI intent for that bank and does nothing until one is
 * chosen.
 */
package com.zalvara.payments.screens.pp2.mop.emi

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.payments.binding.MopHeadingBinding
import app.payments.binding.PaymentBankListBinding
import app.text.spans.buildSpannable
import app.payment.res2.LayoutRes
import com.zalvara.android.utils.extensions.expandViewHitArea
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout
import kotlinx.coroutines.flow.collectLatest
import payment.events.OnJuspayInitialized
import payment.events.createModeOfPaymentLayout

fun PaymentProcessorFragment.createEmiSection(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: EMIPayment,
    viewModel: IEMIPaymentViewModel,
    onHeaderClick: (position: Int) -> Unit
): ExpandableLayout {
    // In its binding callback, the content view is bound as a bank list and event observation
    // starts, so each binding starts a new collector.
    return createModeOfPaymentLayout(
        modeOfPayment = modeOfPayment,
        contentLayoutRes = LayoutRes.mop_emi_content,
        onHeadingClick = onHeaderClick,
    ) { _, headingBinding, contentView ->
        this.observeEvents(
            orderSummaryDetails = orderSummaryDetails,
            modeOfPayment = modeOfPayment,
            viewModel = viewModel,
            modeOfPaymentHeadingContent = headingBinding,
            modeOfPaymentBankListContent = PaymentBankListBinding.bind(contentView)
        )
    }
}

/**
 * Writes plain "Total Amount: " followed by the amount in bold; for example "1,200" shows as Total
 * Amount: 1,200 with only the number bold.
 */
private fun setTotalAmount(contentBinding: PaymentBankListBinding, totalAmount: String) {
    contentBinding.tvTotalAmount.text =
        buildSpannable {
            +"Total Amount: "
            bold { +totalAmount }
        }.build()
}

private fun PaymentProcessorFragment.observeEvents(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: EMIPayment,
    viewModel: IEMIPaymentViewModel,
    modeOfPaymentHeadingContent: MopHeadingBinding,
    modeOfPaymentBankListContent: PaymentBankListBinding
) {
    // Each time content is bound, the state starts at Reset rather than any earlier AlleZaApplied
    // value.
    viewModel.setState(AlleZaState.Reset)
    // Collection pauses while the view lifecycle is below resumed, and collectLatest drops
    // unfinished handling of an event when a newer one arrives.
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        viewModel.events.collectLatest { event ->
            when (event) {
                is EMIPaymentEvent.SupportedEMIBanks -> {
                    // The progress bar is hidden first, and the content group is revealed only
                    // after setUpUI has filled it.
                    modeOfPaymentBankListContent.progressBarBankList.isVisible = false
                    setUpUI(
                        orderSummaryDetails,
                        modeOfPayment,
                        modeOfPaymentHeadingContent,
                        modeOfPaymentBankListContent,
                        event.banks,
                        viewModel
                    )
                    modeOfPaymentBankListContent.contentGroup.isVisible = true
                }
                is EMIPaymentEvent.ErrorMessage -> {
                    setTotalAmount(
                        modeOfPaymentBankListContent,
                        event.message
                    )
                }
                is OnJuspayInitialized -> {
                }
                EMIPaymentEvent.Idle,
                EMIPaymentEvent.Loading -> {
                    // Ignore
                }
            }
        }
    }
}

private fun PaymentProcessorFragment.setUpUI(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: EMIPayment,
    headingBinding: MopHeadingBinding,
    contentBinding: PaymentBankListBinding,
    supportedBanksList: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>,
    viewModel: IEMIPaymentViewModel,
) {

    // The let block returns the warning view, which is never null, so run executes only when
    // downTimeDetails is null and hides any warning left from an earlier setup.
    modeOfPayment.downTimeDetails?.let { downTimeDetails ->
        contentBinding.mopWarning.apply {
            text =
                downTimeDetails.text
            isVisible = true
        }
    } ?: run {
        contentBinding.mopWarning.isVisible = false
    }

    // Captured by the spinner listener and the Next button; it stays null until the spinner
    // selects an item whose text matches a supported bank name.
    var lastSelectedBank: EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails? = null
    // Each tag is a popular bank's full name. A click uses it to find its spinner position, and
    // the listener uses it to find the button for a bank.
    val popularBankButtons: List<RadioButton> = listOf(
        contentBinding.rbHdfc.apply {
            tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.HDFC.fullName
        },
        contentBinding.rbIcici.apply {
            tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.ICICI.fullName
        },
        contentBinding.rbSbi.apply {
            tag = NetBankingPaymentEvents.SupportBanksList.PopularBank.SBI.fullName
        }
    )

    // Position 0 is the All Banks placeholder, so the bank at list index i sits at spinner
    // position i+1; with two banks, the adapter holds three items.
    val spinnerAdapter = ArrayAdapter(
        requireContext(),
        androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
        listOf("All Banks") + supportedBanksList.map { it.bankName }
    ).apply {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    val onSelectionListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Nothing to do
        }

        override fun onItemSelected(
            adapterView: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Matching is by displayed name, so All Banks yields null and leaves the previous bank
            // and its checked button unchanged.
            val bank =
                supportedBanksList.firstOrNull { it.bankName == adapterView.selectedItem.toString() }
            // On a new bank, the previous popular button is unchecked, the new one is checked if
            // popular, and the bank is remembered; first() needs a button whose tag equals the
            // bank name, so any bank flagged popular must be one of the three tagged ones.
            if (bank != null && bank != lastSelectedBank) {
                lastSelectedBank?.let { last ->
                    if (last.isPopular)
                        popularBankButtons.first { it.tag == lastSelectedBank?.bankName }.isChecked =
                            false
                }
                if (bank.isPopular) popularBankButtons.first { it.tag == bank.bankName }.isChecked =
                    true
                lastSelectedBank = bank
            }
            // Any item choice, including All Banks, clears the error.
            contentBinding.tvError.isVisible = false
        }
    }

    popularBankButtons.forEach { popularBank ->
        popularBank.expandViewHitArea(100)
        popularBank.setOnClickListener {
            // The click unchecks any other checked popular button itself, then moves the spinner
            // to this bank so that its listener updates lastSelectedBank.
            val otherSelectedRb =
                popularBankButtons.firstOrNull { radioButton -> radioButton.isChecked && radioButton != it }

            otherSelectedRb?.isChecked = false

            contentBinding.tvError.isVisible = false
            // getPosition finds the adapter item equal to the tag, so the tag must match a
            // supported bank's name.
            contentBinding.spinnerBankList.setSelection(
                spinnerAdapter.getPosition(
                    it.tag as String
                )
            )
        }
    }

    contentBinding.btnNext.setOnClickListener {
        // Without a selected bank the click does nothing; otherwise the intent carries the chosen
        // bank name and the full supported list.
        lastSelectedBank?.let {
            with(navigator) { requireContext().createEmiIntent(
                orderSummaryDetails,
                modeOfPayment,
                it.bankName,
                supportedBanksList,
            ) }.also {
                startActivityForResult(it, 111)
            }
        }
    }

    contentBinding.spinnerBankList.adapter = spinnerAdapter
    // Whenever the spinner reports the All Banks item, the listener matches no bank and only hides
    // the error.
    contentBinding.spinnerBankList.onItemSelectedListener = onSelectionListener

    // Shows the order's formatted amount as the total each time the bank list is set up.
    setTotalAmount(
        contentBinding = contentBinding,
        totalAmount = orderSummaryDetails.formattedAmount
    )
}
