/*
 * Builds the net-banking payment section of the payment processor screen and connects it to an
 * INetBankingPaymentViewModel. The view model receives requests as effects: fetch banks, check
 * whether a bank is down, and pay. Its results come back through paymentEvents(). Each event
 * updates the views, starts navigation or records tracking, and is then marked consumed. When the
 * bank list arrives, setupBankList keeps six popular-bank radio buttons and a dropdown spinner in
 * step through one shared selected bank, which the Next button pays with.
 */
package com.zalvara.payments.screens.pp2.mop.netbanking

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.R
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.NetBankingAmountUpdated
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.NetBankingErrorEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.NetBankingFailureEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.NetBankingHideWarningEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.NetBankingJuspayEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.NetBankingLoadingEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.NetBankingNoOpEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.NetBankingOrderPlaced
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.NetBankingSuccessEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.NetBankingToastEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.NetBankingWarningEvent
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList.BankDetails
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList.PopularBank
import com.zalvara.payments.screens.pp2.mop.netbanking.NetBankingEffect.CheckIfSelectedBankIsDown
import com.zalvara.payments.screens.pp2.mop.netbanking.NetBankingEffect.FetchSupportedBanksList
import com.zalvara.payments.screens.pp2.mop.netbanking.NetBankingEffect.PayWithNetBanking
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout
import app.payments.binding.BankListBinding
import app.payments.binding.MopHeadingBinding
import kotlinx.coroutines.flow.collectLatest
import payment.events.OnJuspayInitialized
import payment.events.createModeOfPaymentLayout
import app.payment.res2.LayoutRes
import app.text.spans.buildSpannable
import com.zalvara.android.utils.extensions.expandViewHitArea

/**
 * Returns the expandable layout from createModeOfPaymentLayout. Its setup lambda binds the content
 * view as BankListBinding, asks for the supported banks of this payment's gateway, and starts
 * observing payment events with both bindings.
 */
internal fun PaymentProcessorFragment.createNetBankingSection(
    orderSummaryDetails: OrderSummaryDetails,
    netBankingModeOfPayment: NetBankingPayment,
    viewModel: INetBankingPaymentViewModel,
    onHeadingClick: (position: Int) -> Unit,
): ExpandableLayout {
    return createModeOfPaymentLayout(
        LayoutRes.mop_netbanking_content,
        netBankingModeOfPayment,
        onHeadingClick
    ) { _, headingBinding, contentView ->
        val bankListBinding = BankListBinding.bind(contentView)
        // The bank list reaches the UI only as a SupportBanksList event, handled by the observer
        // launched just below.
        viewModel.sendEffect(
            FetchSupportedBanksList(netBankingModeOfPayment.gatewayForNetBanking)
        )
        observePaymentEvents(
            netBankingModeOfPayment,
            orderSummaryDetails,
            headingBinding,
            bankListBinding,
            viewModel
        )

    }
}

/**
 * For an amount of "1,250.00", the label reads "Total Amount: " followed by "1,250.00" in bold.
 */
private fun BankListBinding.setTotalAmountText(totalAmount: String) {
    tvTotalAmount.text = buildSpannable {
        +"Total Amount: "
        bold {
            +totalAmount
        }
    }.build()
}

private fun PaymentProcessorFragment.observePaymentEvents(
    netBankingModeOfPayment: NetBankingPayment, orderSummaryDetails: OrderSummaryDetails,
    headingBinding: MopHeadingBinding,
    contentBinding: BankListBinding,
    viewModel: INetBankingPaymentViewModel
) {
    // Collection is tied to the fragment's view lifecycle and runs only while that lifecycle is at
    // least STARTED. With collectLatest, a newer event cancels an older block that is still
    // suspended.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        viewModel.paymentEvents().collectLatest { event ->
            when (event) {
                is SupportBanksList -> {
                    // The progress bar is hidden and the list is built before contentGroup is
                    // shown, so the group appears already filled.
                    contentBinding.progressBarBankList.isVisible = false
                    setupBankList(
                        netBankingModeOfPayment,
                        orderSummaryDetails,
                        headingBinding,
                        contentBinding,
                        event,
                        viewModel
                    )
                    contentBinding.contentGroup.isVisible = true
                }

                NetBankingLoadingEvent -> {
                    contentBinding.progressBarBankList.isVisible = true
                    // isInvisible keeps contentGroup's space in the layout while loading, whereas
                    // isVisible = false would remove it from layout.
                    contentBinding.contentGroup.isInvisible = true
                }

                is NetBankingWarningEvent -> {
                    contentBinding.tvMopWarning.isVisible = true
                    contentBinding.tvMopWarning.text = event.message
                }

                NetBankingHideWarningEvent -> contentBinding.tvMopWarning.isVisible = false
                is NetBankingFailureEvent -> {
                    // A failure event only records tracking here. The Next button and progress bar
                    // are still reset after the when.
                    funnelTracking.trackPaymentFailed(
                        orderSummaryDetails.paymentSource, orderSummaryDetails.productCode,
                        netBankingModeOfPayment.cartDetails.id, netBankingModeOfPayment.id
                    )
                }

                is NetBankingToastEvent -> {
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                    funnelTracking.trackPaymentFailed(
                        orderSummaryDetails.paymentSource, orderSummaryDetails.productCode,
                        netBankingModeOfPayment.cartDetails.id, netBankingModeOfPayment.id
                    )
                }

                is NetBankingSuccessEvent -> {
                    // A null callingActivity means this activity was not started for a result.
                    // Only then does it open the next screen with the order id and layer colour.
                    // Tracking runs in either case.
                    if (requireActivity().callingActivity == null) {
                        startActivity(
                            paymentFlowNavigator.createIntent(
                                requireContext(),
                                event.orderId,
                                orderSummaryDetails.layerColor
                            )
                        )
                    }
                    funnelTracking.trackPaymentSuccess(
                        orderSummaryDetails.paymentSource, orderSummaryDetails.productCode,
                        netBankingModeOfPayment.cartDetails.id, netBankingModeOfPayment.id, event.orderId
                    )
                }

                // Disables Next and shows progress while Juspay works. The reset after the when
                // skips this event, so this busy state lasts until some other event arrives.
                NetBankingJuspayEvent -> {
                    contentBinding.btnNext.isEnabled = false
                    contentBinding.progressbar.isVisible = true
                }

                NetBankingErrorEvent -> {
                    contentBinding.btnNext.isEnabled = true
                    contentBinding.progressbar.isVisible = false
                    // Unlike NetBankingFailureEvent, this event records a failed order placement
                    // and not a failed payment.
                    funnelTracking.trackPlaceOrderFailed(
                        orderSummaryDetails.paymentSource, orderSummaryDetails.productCode,
                        netBankingModeOfPayment.cartDetails.id, netBankingModeOfPayment.id
                    )
                }

                // OnJuspayInitialized comes from the shared payment events package and needs no
                // work in this section.
                NetBankingNoOpEvent,
                is OnJuspayInitialized -> {
                    // no op
                }

                is NetBankingOrderPlaced -> {
                    funnelTracking.trackOrderPlaced(
                        orderSummaryDetails.paymentSource, orderSummaryDetails.productCode,
                        netBankingModeOfPayment.cartDetails.id, event.orderId, netBankingModeOfPayment.id
                    )
                }

                is NetBankingAmountUpdated -> {
                    contentBinding.setTotalAmountText(event.amount)
                }

                else -> {
                }
            }

            // Every event except NetBankingJuspayEvent ends the busy state. For example, a warning
            // event that follows a Juspay event re-enables Next.
            if (event !is NetBankingJuspayEvent) {
                contentBinding.btnNext.isEnabled = true
                contentBinding.progressbar.isVisible = false
            }

            // Called once for every collected event, whatever its type, after its handling
            // finishes.
            viewModel.onPaymentEventConsumed()
        }
    }
}

/**
 * Runs each time a SupportBanksList event arrives. It replaces the spinner adapter and all
 * listeners, and the selected bank starts again at null.
 */
private fun PaymentProcessorFragment.setupBankList(
    netBankingModeOfPayment: NetBankingPayment, orderSummaryDetails: OrderSummaryDetails,
    headingBinding: MopHeadingBinding,
    contentBinding: BankListBinding,
    supportBanksList: SupportBanksList,
    viewModel: INetBankingPaymentViewModel
) {
    // The order summary sets the starting amount. A later NetBankingAmountUpdated event overwrites
    // it.
    contentBinding.setTotalAmountText(orderSummaryDetails.formattedAmount)

    // Shared state captured by the spinner listener, which writes it, and by the Next button,
    // which reads it.
    var lastSelectedBank: BankDetails? = null
    // The tags hold PopularBank full names, and matching depends on them. Line 265 finds a spinner
    // position with getPosition(tag), and line 228 compares the tag with BankDetails.bankName. Each
    // tag must equal a bank name in the list exactly.
    contentBinding.rbHdfc.tag = PopularBank.HDFC.fullName
    contentBinding.rbAxis.tag = PopularBank.AXIS.fullName
    contentBinding.rbIdbi.tag = PopularBank.IDBI.fullName
    contentBinding.rbIcici.tag = PopularBank.ICICI.fullName
    contentBinding.rbSbi.tag = PopularBank.SBI.fullName
    contentBinding.rbPnb.tag = PopularBank.PNB.fullName
    val popularBankButtons = listOf<RadioButton>(
        contentBinding.rbHdfc,
        contentBinding.rbAxis,
        contentBinding.rbIdbi,
        contentBinding.rbIcici,
        contentBinding.rbSbi,
        contentBinding.rbPnb
    )
    // Position 0 is the "All Banks" entry, so the bank at index i of banks sits at spinner
    // position i + 1. getPosition(tag) returns that position.
    val spinnerAdapter = ArrayAdapter(
        requireContext(),
        R.layout.support_simple_spinner_dropdown_item,
        listOf("All Banks") + supportBanksList.banks.map { it.bankName }
    )
    // The closed spinner uses the appcompat item layout, while the open dropdown uses the platform
    // layout.
    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    contentBinding.spinnerBankList.adapter = spinnerAdapter
    contentBinding.spinnerBankList.onItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The bank is matched by its display text, not by position. Choosing "All Banks"
                // matches no bank and gives null.
                val selectedBank =
                    supportBanksList.banks.firstOrNull { adapterView.selectedItem.toString() == it.bankName }
                // Picking "All Banks", or the same bank again, leaves the selection unchanged and
                // sends no down-time check.
                if (selectedBank != null && selectedBank != lastSelectedBank) {
                    // When switching away from a popular bank, its radio button is unchecked so it
                    // does not stay checked next to the new choice.
                    lastSelectedBank?.let {
                        if (it.isPopular) {
                            popularBankButtons.first { button -> button.tag == it.bankName }
                                .apply {
                                    isChecked = false
                                }
                        }
                    }
                    // Choosing a popular bank from the dropdown, such as the one tagged with SBI's
                    // full name, checks its radio button as well.
                    if (selectedBank.isPopular) {
                        popularBankButtons.first { b -> b.tag == selectedBank.bankName }
                            .apply {
                                isChecked = true
                            }
                    }
                    lastSelectedBank = selectedBank

                    // Sent once per change of selected bank, with this payment's downTimeDetails.
                    viewModel.sendEffect(
                        CheckIfSelectedBankIsDown(
                            netBankingModeOfPayment.downTimeDetails,
                            selectedBank
                        )
                    )
                }
                // Any spinner selection, including "All Banks", hides the "no bank chosen" error.
                contentBinding.tvError.isVisible = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

    popularBankButtons.forEach { rb ->
        rb.expandViewHitArea(100)
        // A radio click does not set lastSelectedBank itself. It moves the spinner to the tagged
        // bank, and the spinner listener then updates the selection and sends the down-time check.
        rb.setOnClickListener { v ->
            // Only one popular bank may stay checked at a time
            popularBankButtons.firstOrNull { b -> b.isChecked && b != v }?.apply {
                isChecked = false
            }
            contentBinding.tvError.isVisible = false
            contentBinding.spinnerBankList.setSelection(spinnerAdapter.getPosition(v.tag as String))
        }
    }

    contentBinding.btnNext.setOnClickListener {
        when (val selectedBank = lastSelectedBank) {
            null -> {
                // Shown when Next is pressed before any bank is chosen. The next spinner selection
                // or radio click hides it.
                contentBinding.tvError.isVisible = true
            }

            else -> {
                // Pays with whichever bank the spinner or a radio button chose last. The outcome
                // returns through the payment events above.
                viewModel.sendEffect(
                    PayWithNetBanking(selectedBank, netBankingModeOfPayment)
                )
            }
        }
    }
}
