/*
 * Builds the net banking payment section of the payments fragment and keeps it in step with the
 * presenter's event stream. When the expandable heading first supplies its content view, the
 * section asks the presenter for the gateway's supported banks and starts collecting events. A
 * bank-list event fills in four popular-bank tiles, wires the drop-down bottom sheet, and installs
 * the continue button's handler. One selection closure is shared by the tiles, the bottom sheet
 * and the continue button, and it records the chosen bank. Later events toggle the shimmer,
 * warning text, progress bar and button state.
 */
package payment.netbanking.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zaltedor.data.payment.model.NetBankingPayment
import com.zaltedor.payment.R
import app.payment.binding.NetBankingBinding as ZaltedorMopNetbankingContentBinding
import com.zaltedor.payment.payment_page.expandable.bindExpandableHeading
import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents
import com.zaltedor.payment.payment_page.presenter.mop.netbanking.NetBankingPaymentAction
import com.zaltedor.payment.payment_page.presenter.mop.netbanking.NetBankingPaymentPresenter
import com.zaltedor.payment.payment_page.ui.PaymentsFragment
import com.zaltedor.payment.payment_page.ui.mop.netbanking.bank_list_bottom_sheet.NetBankingBankListBottomSheet
import com.bumptech.glide.Glide
import com.zaltedor.payment.R as DesignR
import app.payment.events.CardPaymentEvent
import kotlinx.coroutines.flow.collectLatest
import payment.success.showPaymentSuccess

/**
 * The content callback binds the view, asks for the gateway's bank list, then starts collecting
 * events. That collection is what later receives the bank list.
 */
fun PaymentsFragment.addNetBankingPaymentView(
    netBankingModeOfPayment: NetBankingPayment,
    presenter: NetBankingPaymentPresenter,
    onHeadingClick: (Int) -> Unit,
) {
    with(this) {
        bindExpandableHeading(
            contentLayoutRes = R.layout.zaltedor_mop_netbanking_content,
            modeOfPayment = netBankingModeOfPayment,
            onHeadingClick = onHeadingClick,
            onExpandStateChange = { expanded ->
                onExpandStateChanged(expanded = expanded)
            },
        ) { _, _, contentView ->
            val netBankingPaymentBindings = ZaltedorMopNetbankingContentBinding.bind(contentView)
            // Sends the bank-list request before collection starts. The answer is handled only by
            // the collector started below.
            presenter.onAction(
                NetBankingPaymentAction.FetchSupportedBanksList(
                    netBankingModeOfPayment.gatewayForNetBanking,
                ),
            )
            startPaymentEventCollection(
                netBankingPayment = netBankingModeOfPayment,
                netBankingBinding = netBankingPaymentBindings,
                netBankingPaymentPresenter = presenter,
            )
        }
    }
}

private fun PaymentsFragment.onExpandStateChanged(expanded: Boolean) {
    trackExpandState(expanded)
}

/**
 * Logs one of two fixed event names, chosen by the new expand state: expanded logs the expanded
 * name and collapsed logs the collapsed name.
 */
private fun PaymentsFragment.trackExpandState(expanded: Boolean) =
    trackEvent(
        if (expanded) {
            "mop_net_banking_expanded"
        } else {
            "mop_net_banking_collapsed"
        },
    )

/**
 * Adds the sheet under a fixed tag. commitAllowingStateLoss lets the add go through even after the
 * fragment manager has saved state, at the cost of losing the transaction if state is restored.
 */
private fun PaymentsFragment.showBankListBottomSheet(netBankingBankListBottomSheet: NetBankingBankListBottomSheet) {
    parentFragmentManager
        .beginTransaction()
        .add(netBankingBankListBottomSheet, "bank_list_bottom_sheet")
        .commitAllowingStateLoss()
}

private fun PaymentsFragment.startPaymentEventCollection(
    netBankingPayment: NetBankingPayment,
    netBankingBinding: ZaltedorMopNetbankingContentBinding,
    netBankingPaymentPresenter: NetBankingPaymentPresenter,
) {
    collectPaymentEvents(
        netBankingPayment = netBankingPayment,
        netBankingBinding = netBankingBinding,
        netBankingPaymentPresenter = netBankingPaymentPresenter,
    )
}

private fun PaymentsFragment.collectPaymentEvents(
    netBankingPayment: NetBankingPayment,
    netBankingBinding: ZaltedorMopNetbankingContentBinding,
    netBankingPaymentPresenter: NetBankingPaymentPresenter,
) = lifecycleScope.launchWhenResumed {
    netBankingPaymentPresenter.paymentEvents.collectLatest { events ->
        when (events) {
            is NetBankingPaymentEvents.SupportBanksList -> {
                // The shimmer is hidden, the list is built, and only then is the list shown.
                // BanksHiddenEvent reverses both views.
                netBankingBinding.bankListShimmer.root.isVisible = false
                renderBankList(
                    netBankingPayment = netBankingPayment,
                    netBankingBinding = netBankingBinding,
                    supportedBanksList = events,
                    netBankingPaymentPresenter = netBankingPaymentPresenter,
                )
                netBankingBinding.netBankingListView.isVisible = true
            }

            is NetBankingPaymentEvents.BanksMessageEvent -> {
                netBankingBinding.warningText.root.isVisible = true
                netBankingBinding.warningText.mopWarningText.text = events.message
            }

            is NetBankingPaymentEvents.NetBankingCharged -> {
                // Runs the success screen on the fragment itself, not on the coroutine scope.
                this@collectPaymentEvents.showPaymentSuccess()
            }

            is NetBankingPaymentEvents.NetBankingError -> {
                Toast.makeText(requireContext(), events.errorMessage, Toast.LENGTH_LONG).show()
            }

            is NetBankingPaymentEvents.PaymentIdleEvent -> {
                netBankingBinding.continueButton.isEnabled = true
                netBankingBinding.continueButton.text = getString(R.string.zaltedor_continue_text)
                netBankingBinding.progressBar.isVisible = false
            }

            is NetBankingPaymentEvents.PaymentInProgressEvent -> {
                netBankingBinding.continueButton.isEnabled = false
                // The label is cleared so the progress bar can take the button's place until a
                // later event restores it.
                netBankingBinding.continueButton.text = ""
                netBankingBinding.progressBar.isVisible = true
            }

            is NetBankingPaymentEvents.NetBankingPending -> Unit
            is NetBankingPaymentEvents.NetBankingUnknown -> Unit
            is NetBankingPaymentEvents.BanksHiddenEvent -> {
                netBankingBinding.bankListShimmer.root.isVisible = true
                netBankingBinding.netBankingListView.isVisible = false
            }

            is NetBankingPaymentEvents.BanksCancelledEvent -> Unit
            is NetBankingPaymentEvents.NoOpEvent -> Unit
            is NetBankingPaymentEvents.MessageHiddenEvent ->
                netBankingBinding.warningText.root.isVisible = false

            is CardPaymentEvent -> Unit
        }
        // Every event except the in-progress one re-enables the button, restores its label and
        // hides the progress bar. An error, a charge or a no-op event therefore ends the loading
        // state.
        if (events !is NetBankingPaymentEvents.PaymentInProgressEvent) {
            netBankingBinding.continueButton.isEnabled = true
            netBankingBinding.continueButton.text = getString(R.string.zaltedor_continue_text)
            netBankingBinding.progressBar.isVisible = false
        }
        // Called after every event, including in-progress and ignored ones, so the presenter knows
        // each event has been handled.
        netBankingPaymentPresenter.onPaymentEventConsumed()
    }
}

private fun PaymentsFragment.renderBankList(
    netBankingPayment: NetBankingPayment,
    netBankingBinding: ZaltedorMopNetbankingContentBinding,
    supportedBanksList: NetBankingPaymentEvents.SupportBanksList,
    netBankingPaymentPresenter: NetBankingPaymentPresenter,
) = setUpUI(netBankingPayment, netBankingBinding, supportedBanksList, netBankingPaymentPresenter)

private fun PaymentsFragment.setUpUI(
    netBankingPayment: NetBankingPayment,
    netBankingBinding: ZaltedorMopNetbankingContentBinding,
    supportedBanksList: NetBankingPaymentEvents.SupportBanksList,
    netBankingPaymentPresenter: NetBankingPaymentPresenter,
) {
    // Holds the chosen bank for this render only. Each bank-list event builds a new variable and
    // new closures. The click listeners below replace the earlier ones, so a later list drops the
    // earlier selection.
    var lastSelectedBank: NetBankingPaymentEvents.SupportBanksList.BankDetails? = null

    // Looks up the bank by exact name. An unknown name changes nothing but still clears the
    // drop-down error. Choosing SBI and then SBI again runs the text, highlight and downtime check
    // once; the second tap only clears the error.
    val selectBank = { bankName: String ->
        val selectedBankDetails = supportedBanksList.banks.find { it.bankName == bankName }
        if (selectedBankDetails != null && selectedBankDetails != lastSelectedBank) {
            netBankingBinding.autoCompleteTextView.setText(selectedBankDetails.bankName)
            highlightSelectedBank(netBankingBinding, bankName)
            // Saved before the downtime check is sent, so the continue handler can pay with this
            // bank even if the presenter then reports it as down.
            lastSelectedBank = selectedBankDetails
            netBankingPaymentPresenter.onAction(
                NetBankingPaymentAction.CheckIfSelectedBankIsDown(
                    netBankingPayment.downTimeDetails,
                    selectedBankDetails,
                ),
            )
        }
        netBankingBinding.netBankingDropDownView.isErrorEnabled = false
        netBankingBinding.netBankingDropDownView.error = null
    }

    bindPopularBanks(netBankingBinding, supportedBanksList, selectBank)

    // The bottom sheet is built only on the first tap. Later taps reuse the same instance, which
    // already holds the list and the selection closure.
    val netBankingBankListBottomSheet = lazy {
        NetBankingBankListBottomSheet.newInstance(supportedBanksList, selectBank)
    }

    netBankingBinding.netBankingDropDownLayer.setOnClickListener {
        // Ignores a tap while this instance is already added, so repeated taps don't add the same
        // sheet twice.
        if (netBankingBankListBottomSheet.value.isAdded) {
            return@setOnClickListener
        }
        showBankListBottomSheet(netBankingBankListBottomSheet.value)
    }

    netBankingBinding.continueButton.setOnClickListener {
        trackEvent("mop_net_banking_continue_button_clicked")
        // With a bank chosen, clears the drop-down error and starts payment. With none, shows the
        // "please select" error on the drop-down instead.
        lastSelectedBank
            ?.let { paymentMethod ->
                netBankingBinding.netBankingDropDownView.isErrorEnabled = false
                netBankingBinding.netBankingDropDownView.error = null
                netBankingPaymentPresenter.onAction(
                    NetBankingPaymentAction.PayWithNetBanking(
                        bankDetails = paymentMethod,
                        modeOfPayment = netBankingPayment,
                    ),
                )
            }
            ?: run {
                netBankingBinding.netBankingDropDownView.isErrorEnabled = true
                netBankingBinding.netBankingDropDownView.error =
                    getString(R.string.zaltedor_please_select_preferred_bank)
            }
    }
}

private fun PaymentsFragment.bindPopularBanks(
    netBankingBinding: ZaltedorMopNetbankingContentBinding,
    supportedBanksList: NetBankingPaymentEvents.SupportBanksList,
    onBankSelected: (String) -> Unit,
) {
    // Only banks whose full name matches one of the four popular entries fill a tile. A tile with
    // no matching bank keeps its default content and no tag set here.
    supportedBanksList.banks.forEach {
        when (it.bankName) {
            NetBankingPaymentEvents.SupportBanksList.PopularBank.SBI.fullName ->
                bindLogo(netBankingBinding.sbiBank.root, "SBI", it)

            NetBankingPaymentEvents.SupportBanksList.PopularBank.HDFC.fullName ->
                bindLogo(netBankingBinding.hdfcBank.root, "HDFC", it)

            NetBankingPaymentEvents.SupportBanksList.PopularBank.ICICI.fullName ->
                bindLogo(netBankingBinding.iciciBank.root, "ICICI", it)

            NetBankingPaymentEvents.SupportBanksList.PopularBank.AXIS.fullName ->
                bindLogo(netBankingBinding.axisBank.root, "Axis", it)
        }
    }
    netBankingBinding.sbiBank.root.setOnClickListener {
        // Each tile sends its tag, the full bank name set by bindLogo. For an untagged tile,
        // Kotlin's toString on null gives the text "null". That matches no bank unless one has
        // that name, so the tap only clears the error.
        onBankSelected.invoke(netBankingBinding.sbiBank.root.tag.toString())
    }
    netBankingBinding.hdfcBank.root.setOnClickListener {
        onBankSelected.invoke(netBankingBinding.hdfcBank.root.tag.toString())
    }
    netBankingBinding.iciciBank.root.setOnClickListener {
        onBankSelected.invoke(netBankingBinding.iciciBank.root.tag.toString())
    }
    netBankingBinding.axisBank.root.setOnClickListener {
        onBankSelected.invoke(netBankingBinding.axisBank.root.tag.toString())
    }
}

/**
 * At most one tile is styled as selected. If the name belongs to a bank picked from the bottom
 * sheet that isn't one of the four, all tiles show as unselected.
 */
private fun PaymentsFragment.highlightSelectedBank(
    netBankingBinding: ZaltedorMopNetbankingContentBinding,
    bankName: String,
) {
    styleBankItem(
        netBankingBinding.sbiBank.root,
        bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.SBI.fullName,
    )
    styleBankItem(
        netBankingBinding.hdfcBank.root,
        bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.HDFC.fullName,
    )
    styleBankItem(
        netBankingBinding.iciciBank.root,
        bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.ICICI.fullName,
    )
    styleBankItem(
        netBankingBinding.axisBank.root,
        bankName == NetBankingPaymentEvents.SupportBanksList.PopularBank.AXIS.fullName,
    )
}

private fun bindLogo(
    view: View,
    displayName: String,
    bankDetails: NetBankingPaymentEvents.SupportBanksList.BankDetails,
) {
    val logoImageView = view.findViewById<ImageView>(R.id.bank_logo_image_view)
    // Glide shows the net banking drawable while loading and again if the logo load fails.
    Glide
        .with(view)
        .load(bankDetails.logoUrl)
        .error(R.drawable.zaltedor_net_banking_mop)
        .placeholder(R.drawable.zaltedor_net_banking_mop)
        .into(logoImageView)
    // The tile shows the short label. The tag keeps the full name, which selectBank needs to find
    // the bank.
    view.findViewById<TextView>(R.id.bank_name_text_view).text = displayName
    view.tag = bankDetails.bankName
}

private fun styleBankItem(
    view: View,
    isSelected: Boolean,
) {
    val bankIconLayout = view.findViewById<ConstraintLayout>(R.id.bank_icon_constraint_layout)
    // Selection shows in three ways: the selected or unselected background, an elevation of 8
    // versus 0, and an orange versus grey-toned label color.
    bankIconLayout.background =
        if (isSelected) {
            ContextCompat.getDrawable(view.context, R.drawable.zaltedor_bank_item_background_selected)
        } else {
            ContextCompat.getDrawable(view.context, R.drawable.zaltedor_bank_item_background_unselected)
        }
    bankIconLayout.elevation = if (isSelected) 8f else 0f

    val bankText = view.findViewById<TextView>(R.id.bank_name_text_view)
    bankText.setTextColor(
        if (isSelected) {
            ContextCompat
                .getColor(view.context, DesignR.color.orange_400)
        } else {
            ContextCompat
                .getColor(view.context, R.color.zaltedor_unselected_bank_text)
        },
    )
}
