/*
 * Builds the net banking section of the payment screen and connects it to a view model.
 * addNetBankingSection registers the section's layout, asks the view model for the supported
 * banks, and starts observeEvents. observeEvents turns each payment event into view changes and
 * tracker calls. When a bank list arrives, setUpUI binds the four popular-bank tiles and a
 * dropdown that opens a bank list bottom sheet. Both feed one onBankSelected function that holds
 * the current selection, which the continue button reads when it dispatches the payment request.
 */
package netbanking.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.payment.res2.DrawableRes
import app.payment.res2.LayoutRes
import app.payment.res2.StringResources
import app.payment.res2.ViewIds
import app.payments.modeofpayment.addModeOfPaymentSection
import app.resources4.ColorRes
import com.bumptech.glide.Glide
import com.zalvara.payments.data.api.model.NetBankingPayment
import app.payments.binding.MopHeadingV2Binding
import com.zalvara.payments.databinding.MopNetbankingContentV2Binding
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList.BankDetails
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList.PopularBank
import com.zalvara.payments.screens.pp2.mop.netbanking.INetBankingPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.netbanking.NetBankingEffect
import com.zalvara.payments.screens.pp2.mop_v2.netbanking.bank_list_bottom_sheet.NetBankingBankListBottomSheet
import kotlin.Lazy
import kotlinx.coroutines.flow.collectLatest
import payment.events.JuspayInitializedEvent

internal fun PaymentProcessorFragmentV2.addNetBankingSection(
    orderSummaryDetails: OrderSummaryDetails,
    netBankingModeOfPayment: NetBankingPayment,
    viewModel: INetBankingPaymentViewModel,
    onHeadingClick: (modeOfPaymentID: Int) -> Unit
): Unit = addModeOfPaymentSection(
    mopContentLayout = LayoutRes.mop_netbanking_content_v2,
    paymentModeOfPayment = netBankingModeOfPayment,
    onHeadingClick = onHeadingClick,
) { _, headingBindingV2, contentView ->
    val netBankingBinding = MopNetbankingContentV2Binding.bind(contentView)
    // The bank fetch is requested once, when the content view is bound. Its result comes back
    // through paymentEvents as a SupportBanksList event, which observeEvents handles.
    viewModel.dispatch(
        NetBankingEffect.FetchSupportedBanksList(
            netBankingModeOfPayment.gateway
        )
    )
    observeEvents(
        this,
        netBankingModeOfPayment,
        orderSummaryDetails,
        headingBindingV2,
        netBankingBinding,
        viewModel
    )
}

private fun showBankListSheet(
    fragment: PaymentProcessorFragmentV2,
    bottomSheet: NetBankingBankListBottomSheet
) {
    // The tag names the sheet in the fragment manager, and commit schedules the transaction rather
    // than running it at once. onBottomSheetClick checks isAdded before calling here, because
    // adding the same fragment instance twice throws.
    fragment.parentFragmentManager.beginTransaction()
        .add(bottomSheet, "bank_list_bottom_sheet")
        .commit()
}

private fun observeEvents(
    fragment: PaymentProcessorFragmentV2,
    netBankingModeOfPayment: NetBankingPayment,
    orderSummaryDetails: OrderSummaryDetails,
    headingBindingV2: MopHeadingV2Binding,
    netBankingBinding: MopNetbankingContentV2Binding,
    viewModel: INetBankingPaymentViewModel
) {
    // launchWhenResumed suspends collection while the view lifecycle is below RESUMED and cancels
    // it when the view is destroyed. Events are therefore only applied to views that still exist.
    // collectLatest cancels an unfinished handler when a newer event arrives.
    fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        viewModel.paymentEvents().collectLatest { event ->
            when (event) {
                is NetBankingPaymentEvents.SupportBanksList -> {
                    // The shimmer placeholder is hidden before setUpUI binds the tiles, and the
                    // list is shown only after binding. This way the tiles are never visible
                    // half-bound. Each SupportBanksList event runs setUpUI again, which starts a
                    // fresh selection and replaces every click listener.
                    netBankingBinding.bankListShimmerLayout.root.visibility = View.GONE
                    setUpUI(
                        fragment,
                        netBankingModeOfPayment,
                        orderSummaryDetails,
                        headingBindingV2,
                        netBankingBinding,
                        event,
                        viewModel
                    )
                    netBankingBinding.netBankingListView.visibility = View.VISIBLE
                }

                // BanksLoading is the reverse of the SupportBanksList case: it shows the shimmer
                // and hides the list.
                NetBankingPaymentEvents.BanksLoading -> {
                    netBankingBinding.bankListShimmerLayout.root.visibility = View.VISIBLE
                    netBankingBinding.netBankingListView.visibility = View.GONE
                }

                is NetBankingPaymentEvents.NetBankingWarning -> {
                    // The warning stays visible with its latest message until a WarningHidden
                    // event arrives.
                    netBankingBinding.warningTextLayout.root.visibility = View.VISIBLE
                    netBankingBinding.warningTextLayout.warningText.text = event.message
                }

                NetBankingPaymentEvents.WarningHidden -> {
                    netBankingBinding.warningTextLayout.root.visibility = View.GONE
                }

                NetBankingPaymentEvents.Idle -> {

                }

                is NetBankingPaymentEvents.NetBankingPaymentRequested -> {
                    // Each tracker call in this handler takes the session and user IDs from
                    // orderSummaryDetails, and the cart and payment IDs from the net banking mode
                    // of payment.
                    fragment.paymentTracker().trackPaymentRequested(
                        sessionId = orderSummaryDetails.sessionId,
                        userId = orderSummaryDetails.userId,
                        cartId = netBankingModeOfPayment.cartDetails.id,
                        paymentRequestId = netBankingModeOfPayment.id,
                        payload = event.payload
                    )
                }

                is NetBankingPaymentEvents.ErrorWithCode -> {
                    // The user sees the error message, while the tracker records only the event's
                    // code.
                    Toast.makeText(fragment.requireContext(), event.message, Toast.LENGTH_LONG)
                        .show()
                    fragment.paymentTracker().trackPaymentError(
                        sessionId = orderSummaryDetails.sessionId,
                        userId = orderSummaryDetails.userId,
                        cartId = netBankingModeOfPayment.cartDetails.id,
                        paymentRequestId = netBankingModeOfPayment.id,
                        error = event.code
                    )
                }

                is NetBankingPaymentEvents.NetBankingRedirect -> {
                    // The order intent starts only when needsAuth() is true, but the redirect URL
                    // is tracked in both cases.
                    if (orderSummaryDetails.needsAuth()) {
                        fragment.startActivity(
                            fragment.paymentFlowNavigator.createOrderIntent(
                                fragment.requireContext(),
                                event.url,
                                orderSummaryDetails.paymentSource
                            )
                        )
                    }
                    fragment.paymentTracker().trackRedirect(
                        sessionId = orderSummaryDetails.sessionId,
                        userId = orderSummaryDetails.userId,
                        cartId = netBankingModeOfPayment.cartDetails.id,
                        paymentRequestId = netBankingModeOfPayment.id,
                        url = event.url
                    )
                }

                NetBankingPaymentEvents.NetBankingJuspayEvent -> {
                    // The button stays disabled with the progress bar showing, because the reset
                    // after the when block skips this event type. The next event of any other type
                    // re-enables it.
                    netBankingBinding.continueButton.isEnabled = false
                    netBankingBinding.continueButton.text = ""
                    netBankingBinding.progressBar.visibility = View.VISIBLE
                }

                NetBankingPaymentEvents.NetBankingErrorEvent -> {
                    // This case applies the same reset that the shared step below would apply
                    // anyway. It also records that the continue button was enabled again.
                    netBankingBinding.continueButton.isEnabled = true
                    netBankingBinding.continueButton.text =
                        fragment.getString(StringResources.continue_text)
                    netBankingBinding.progressBar.visibility = View.GONE
                    fragment.paymentTracker().trackContinueEnabled(
                        sessionId = orderSummaryDetails.sessionId,
                        userId = orderSummaryDetails.userId,
                        cartId = netBankingModeOfPayment.cartDetails.id,
                        paymentRequestId = netBankingModeOfPayment.id
                    )
                }

                is NetBankingPaymentEvents.Ignored -> {

                }

                is NetBankingPaymentEvents.NetBankingOrderPlaced -> {
                    fragment.paymentTracker().trackOrderPlaced(
                        sessionId = orderSummaryDetails.sessionId,
                        userId = orderSummaryDetails.userId,
                        cartId = netBankingModeOfPayment.cartDetails.id,
                        orderId = event.orderId,
                        paymentId = netBankingModeOfPayment.id
                    )
                }

                is NetBankingPaymentEvents.Unhandled -> {
                }

                is JuspayInitializedEvent -> {
                }
            }
            // manage continue button state based on event
            if (event !is NetBankingPaymentEvents.NetBankingJuspayEvent) {
                // For example, after a BanksLoading or ErrorWithCode event the button becomes
                // clickable and shows the continue label.
                netBankingBinding.continueButton.isEnabled = true
                netBankingBinding.continueButton.text =
                    fragment.getString(StringResources.continue_text)
                netBankingBinding.progressBar.visibility = View.GONE
            }
            // Called after every event, including the ignored and empty cases, so the view model
            // learns that each event was handled.
            viewModel.onPaymentEventConsumed()
        }
    }
}

private fun setUpUI(
    fragment: PaymentProcessorFragmentV2,
    payment: NetBankingPayment,
    orderSummaryDetails: OrderSummaryDetails,
    headingBindingV2: MopHeadingV2Binding,
    binding: MopNetbankingContentV2Binding,
    supportedBanksList: SupportBanksList,
    viewModel: INetBankingPaymentViewModel
) {
    // This variable is captured by both onBankSelected and the continue listener. A click on
    // continue therefore reads whatever bank was selected last, not the value at setup time.
    var selectedBank: SupportBanksList.BankDetails? = null

    // Shared by the popular bank tiles and the full bank list bottom sheet
    fun onBankSelected(bankName: String) {
        // Banks are matched by fullName, which is also what the tiles store in their tags and what
        // the bottom sheet passes back. A name that matches no bank only clears the dropdown
        // error.
        val bank = supportedBanksList.banks.firstOrNull { bankName == it.fullName }
        // Choosing the same bank again skips the update and the BankSelected dispatch, but the
        // error below is still cleared.
        if (bank != null && bank != selectedBank) {
            binding.autoCompleteTextView.setText(bank.fullName)
            // Choosing a bank that is not one of the four tiles leaves all four tiles styled as
            // unselected.
            updateBankSelection(binding, bankName)
            selectedBank = bank
            viewModel.dispatch(NetBankingEffect.BankSelected(payment.downTimeDetails, bank))
        }
        binding.netBankingDropDownView.isErrorEnabled = false
        binding.netBankingDropDownView.error = null
    }

    bindBankItems(binding, supportedBanksList, ::onBankSelected)

    // The sheet is built on the first dropdown tap only. Later taps within this setUpUI call reuse
    // the same instance.
    val bottomSheetDelegate = lazy {
        NetBankingBankListBottomSheet.newInstance(supportedBanksList, ::onBankSelected)
    }

    binding.netBankingDropDownLayer.setOnClickListener { view ->
        onBottomSheetClick(fragment, bottomSheetDelegate, view)
    }

    binding.continueButton.setOnClickListener { view ->
        onContinueClick(selectedBank, binding, viewModel, payment, fragment, view)
    }
}

private fun onContinueClick(
    selectedBank: BankDetails?,
    binding: MopNetbankingContentV2Binding,
    viewModel: INetBankingPaymentViewModel,
    payment: NetBankingPayment,
    fragment: PaymentProcessorFragmentV2,
    rootView: View
) {
    // With no bank selected, no payment is dispatched. The dropdown shows an error instead, which
    // the next bank selection clears.
    if (selectedBank != null) {
        binding.netBankingDropDownView.isErrorEnabled = false
        binding.netBankingDropDownView.error = null
        viewModel.dispatch(NetBankingEffect.PayWithNetBanking(selectedBank, payment))
    } else {
        binding.netBankingDropDownView.isErrorEnabled = true
        binding.netBankingDropDownView.error =
            fragment.getString(StringResources.please_select_preferred_bank)
    }
}

private fun getBottomSheet(bottomSheet: Lazy<NetBankingBankListBottomSheet>): NetBankingBankListBottomSheet {
    return bottomSheet.value
}

private fun onBottomSheetClick(
    fragment: PaymentProcessorFragmentV2,
    bottomSheet: Lazy<NetBankingBankListBottomSheet>,
    rootView: View
) {
    // While the sheet is already added, further taps do nothing.
    if (getBottomSheet(bottomSheet).isAdded) {
        return
    } else {
        showBankListSheet(fragment, getBottomSheet(bottomSheet))
    }
}

private fun bindBankItems(
    binding: MopNetbankingContentV2Binding,
    supportedBanksList: SupportBanksList,
    onBankSelected: (String) -> Unit
) {
    // Only banks whose fullName matches a popular bank get a logo, a label and a tag; every other
    // bank is skipped here. The label is a short fixed name, not the bank's fullName.
    supportedBanksList.banks.forEach { bank ->
        when (bank.fullName) {
            PopularBank.SBI.fullName -> bindBankView(binding.sbiBankLayout.root, "SBI", bank)
            PopularBank.HDFC.fullName -> {
                bindBankView(binding.hdfcBankLayout.root, "HDFC", bank)
            }

            PopularBank.ICICI.fullName -> {
                bindBankView(binding.iciciBankLayout.root, "ICICI", bank)
            }

            PopularBank.AXIS.fullName -> {
                bindBankView(binding.axisBankLayout.root, "Axis", bank)
            }
        }
    }
    // Every tile click reads the fullName from the tile's tag. That tag is set in bindBankView
    // only for banks present in the list.
    binding.sbiBankLayout.root.setOnClickListener { onSbiClick(onBankSelected, binding, it) }
    binding.hdfcBankLayout.root.setOnClickListener { onHdfcClick(onBankSelected, binding, it) }
    binding.iciciBankLayout.root.setOnClickListener { onIciciClick(onBankSelected, binding, it) }
    binding.axisBankLayout.root.setOnClickListener { onAxisClick(onBankSelected, binding, it) }
}

private fun onSbiClick(onBankSelected: (String) -> Unit, binding: MopNetbankingContentV2Binding, view: View) {
    onBankSelected(binding.sbiBankLayout.root.tag.toString())
}

private fun onHdfcClick(onBankSelected: (String) -> Unit, binding: MopNetbankingContentV2Binding, view: View) {
    onBankSelected(binding.hdfcBankLayout.root.tag.toString())
}

private fun onIciciClick(onBankSelected: (String) -> Unit, binding: MopNetbankingContentV2Binding, view: View) {
    onBankSelected(binding.iciciBankLayout.root.tag.toString())
}

private fun onAxisClick(onBankSelected: (String) -> Unit, binding: MopNetbankingContentV2Binding, view: View) {
    onBankSelected(binding.axisBankLayout.root.tag.toString())
}

private fun bindBankView(view: View, name: String, bank: BankDetails) {
    val logo = view.findViewById<ImageView>(ViewIds.bank_logo_image_view)
    val placeholder = DrawableRes.pp2_v2_net_banking_mop
    // The same drawable appears while the logo loads and if loading fails.
    Glide.with(view)
        .load(bank.logoUrl)
        .placeholder(placeholder)
        .error(placeholder)
        .into(logo)
    view.findViewById<TextView>(ViewIds.bank_name_text_view).text = name
    // The tag holds the bank's fullName, which the click handlers pass to onBankSelected.
    view.tag = bank.fullName
}

private fun updateBankSelection(binding: MopNetbankingContentV2Binding, selectedBankName: String) {
    // Each tile is styled as selected only if its popular bank's fullName equals the chosen name,
    // so at most one tile appears selected.
    styleBankItem(
        binding.sbiBankLayout.root,
        selectedBankName == PopularBank.SBI.fullName
    )
    styleBankItem(
        binding.hdfcBankLayout.root,
        selectedBankName == PopularBank.HDFC.fullName
    )
    styleBankItem(
        binding.iciciBankLayout.root,
        selectedBankName == PopularBank.ICICI.fullName
    )
    styleBankItem(
        binding.axisBankLayout.root,
        selectedBankName == PopularBank.AXIS.fullName
    )
}

private fun styleBankItem(view: View, selected: Boolean) {
    val container = view.findViewById<ConstraintLayout>(ViewIds.bank_icon_constraint_layout)
    container.background = if (selected) {
        ContextCompat.getDrawable(view.context, DrawableRes.pp2_v2_bank_item_background_selected)
    } else {
        ContextCompat.getDrawable(view.context, DrawableRes.pp2_v2_bank_item_background_unselected)
    }
    // A selected tile gets the selected background, elevation 8 and the selected text colour. An
    // unselected tile gets the unselected background, no elevation and the grey colour.
    container.elevation = if (selected) 8f else 0f
    val textView = view.findViewById<TextView>(ViewIds.bank_name_text_view)
    textView.setTextColor(
        if (selected) ContextCompat.getColor(
            view.context,
            ColorRes.selected_bank_text
        ) else ContextCompat.getColor(view.context, ColorRes.grey_18)
    )
}
