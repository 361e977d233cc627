/*
 * Builds the card payment section of the payment processor fragment and connects it to an
 * ICardPaymentViewModel. addCardPaymentView registers the section; its content callback binds the
 * card form, starts collecting the view model's payment events, and attaches the auto-renew and
 * card-number listeners. User input goes to the view model as CardPaymentAction events:
 * PayWithCard on continue, and VerifyIfCardSupportsMandate for JUSPAY cards. Replies come back
 * through paymentEvents and drive field errors, the auto-renew checkbox, the continue button's
 * progress state, toasts, tracking and the final navigation or activity result. Two file-level
 * flags are written by the formatter and the event collector and read by onSubmitClicked, so every
 * bound card section in the process shares them.
 */
package app.payment.card

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import app.keyboard.KeyboardUtils
import app.payment.res2.LayoutRes
import app.payment.res2.StringResources
import app.payments.binding.CardDetailsFormBinding
import app.payments.binding.MopHeadingV2Binding
import app.payments.modeofpayment.addModeOfPaymentSection
import card.input.addCardNumberFormatter
import card.input.addExpiryDateFormatter
import card.input.addSixDigitCodeListener
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.PaymentResultStatus
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.auto_renew_opt_out_dialog.tracking.AutoRenewOptOutTracking
import com.zalvara.payments.screens.pp2.mop.card.CardPaymentAction
import com.zalvara.payments.screens.pp2.mop.card.ICardPaymentViewModel
import com.zalvara.payments.screens.pp2.tracking.AutoRenewUIChangeListener
import com.zalvara.payments.screens.pp2.tracking.AutoRenewalUIChangeTracking
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout
import kotlinx.coroutines.flow.collectLatest
import payment.events.CardPaymentEvent
import payment.events.JuspayInitializedEvent
import payments.autorenew.optout.AutoRenewOptOutLauncher

/**
 * Written only by the Amex callback, and only when isAmexEnabled is true. It is sent as
 * isAmexOnlyCard on submit. Being file-level, it keeps its last value across bindings until the
 * formatter reports again.
 */
private var amexSelected = false
/**
 * Set to true on CardPaymentPending and to false on CardPaymentCancelled. resolveAutoRenew reads
 * it only when the mandatory check is on.
 */
private var autoRenewSelected = false

/**
 * Within this file it is called only from the event collector.
 */
fun setAutoRenewSelected(isSelected: Boolean) {
    autoRenewSelected = isSelected
}

/**
 * Within this file it is called only from the card number formatter's Amex callback.
 */
fun setAmexSelected(isSelected: Boolean) {
    amexSelected = isSelected
}

/**
 * Everything inside bindPaymentContent runs through the callback handed to
 * addModeOfPaymentSection, with the heading binding and the content view of mop_card_content_v2.
 * ccdcMandatoryAutoRenewCheck is passed on to form binding, submit handling and event handling.
 * onHeadingClick receives the mop id.
 */
fun PaymentProcessorFragmentV2.addCardPaymentView(
    orderSummaryDetails: OrderSummaryDetails,
    cardModeOfPayment: CardPayment,
    viewModel: ICardPaymentViewModel,
    isAmexEnabled: Boolean,
    iAutoRenewOptOutBottomSheetLauncher: AutoRenewOptOutLauncher,
    autoRenewUIChangeTracking: AutoRenewUIChangeListener,
    ccdcMandatoryAutoRenewCheck:Boolean, onHeadingClick: (mopId: Int) -> Unit,
) {
    // Each time the content callback runs it starts another collector on the fragment's view
    // lifecycle scope and adds another six-digit listener, alongside the form binding.
    addModeOfPaymentSection(
        contentLayout = LayoutRes.mop_card_content_v2,
        payment = cardModeOfPayment,
        onMopHeaderClicked = onHeadingClick,
        bindPaymentContent = { _: ExpandableLayout, headingBinding: MopHeadingV2Binding, contentView: View ->
            val cardBinding = CardDetailsFormBinding.bind(contentView)
            bindCardView(
                cardPayment = cardModeOfPayment,
                cardHeadingV2Binding = headingBinding,
                cardBinding = cardBinding,
                orderSummaryDetails = orderSummaryDetails,
                cardViewModel = viewModel,
                isAmexEnabled = isAmexEnabled,
                ccdcMandatoryAutoRenewCheck =ccdcMandatoryAutoRenewCheck
            )
            collectPaymentEvents(this@addCardPaymentView, cardModeOfPayment, orderSummaryDetails, headingBinding, cardBinding, viewModel, ccdcMandatoryAutoRenewCheck)
            cardBinding.autoRenewCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
                // A disabled box cannot be unchecked by the user, so such an uncheck is not tracked.
                if (!isChecked && !buttonView.isEnabled) return@setOnCheckedChangeListener
                // An unchecked enabled box is tracked as UNCHECK and opens the opt-out sheet. A
                // check is tracked as CHECK.
                if (!isChecked) {
                    // bindCardView sets the checkbox's starting state before this listener is
                    // attached, so that state is neither tracked nor opens the sheet. Later
                    // isChecked assignments to an enabled box, such as on CardPaymentPending, do
                    // reach this listener.
                    autoRenewUIChangeTracking.onAutoRenewUIChange(
                        AutoRenewalUIChangeTracking.AutoRenewUIChangeTrackingEvents.CC_DC_INR,
                        AutoRenewalUIChangeTracking.AutoRenewUIChangeTriggerPoint.UNCHECK
                    )
                    // The sheet reports its outcome through isAutoRenewCheckboxStateChanged.
                    // Passing true re-checks the box, which re-enters this listener and is tracked
                    // as CHECK. Passing false leaves an already unchecked box unchanged, and
                    // CompoundButton fires no listener for an unchanged state.
                    iAutoRenewOptOutBottomSheetLauncher.show(
                        fragmentManager = childFragmentManager,
                        triggeredFrom = AutoRenewOptOutTracking.AutoRenewOptOutTriggeredFrom.CC_DC_PP2_INR,
                        isAutoRenewCheckboxStateChanged = { isChecked ->
                            buttonView.isChecked = isChecked
                        })
                } else {
                    autoRenewUIChangeTracking.onAutoRenewUIChange(
                        AutoRenewalUIChangeTracking.AutoRenewUIChangeTrackingEvents.CC_DC_INR, AutoRenewalUIChangeTracking.AutoRenewUIChangeTriggerPoint.CHECK
                    )
                }
            }
            // handles only JUSPAY
            cardBinding.cardNumberEditText.addSixDigitCodeListener {
                // Gateways other than JUSPAY ignore the callback. For JUSPAY, the value the
                // listener passes becomes cardNumber and is sent with the cart id, so the view
                // model can check mandate support before submit.
                if (cardModeOfPayment.gatewayForCard == CardPayment.GatewayForCard.JUSPAY) {
                    viewModel.onEvent(
                        CardPaymentAction.VerifyIfCardSupportsMandate(
                            cardPayment = cardModeOfPayment,
                            cardNumber = it,
                            cartId = cardModeOfPayment.cartDetails.id
                        )
                    )
                }
            }
        },
    )
}

/**
 * Wires the submit click first, then sets the heading, info and warning blocks, formatters and
 * error-clearing watchers, and the starting auto-renew state. With the CHECKOUT gateway and
 * auto-renewal details present, the checkbox follows the renewal type. In every other case a
 * pre-checked box appears only when the mandatory check is on and the details text is non-empty.
 */
@SuppressLint("SetTextI18n")
private fun bindCardView(cardPayment: CardPayment, cardHeadingV2Binding: MopHeadingV2Binding, cardBinding: CardDetailsFormBinding, orderSummaryDetails: OrderSummaryDetails, cardViewModel: ICardPaymentViewModel, isAmexEnabled: Boolean, ccdcMandatoryAutoRenewCheck:Boolean) {
        bindSubmitClick(cardBinding, cardViewModel, orderSummaryDetails, cardPayment, ccdcMandatoryAutoRenewCheck)
        cardHeadingV2Binding.titleText.setText(cardPayment.category.value)
        // A null or blank special message hides the info block. The text is assigned either way.
        cardBinding.mopInfo.root.visibility = if (cardPayment.specialMessage.isNullOrBlank()) View.GONE else View.VISIBLE
        cardBinding.mopInfo.expandableLayout.text = cardPayment.specialMessage
        // When isAmexEnabled is false the callback does nothing, so the CVV filter and
        // amexSelected keep their values. Example: an Amex number sets the CVV maximum length to 4
        // and amexSelected to true, and a non-Amex number sets them to 3 and false. Assigning
        // filters replaces the whole array, so any earlier filters on the CVV field are dropped.
        cardBinding.cardNumberEditText.addCardNumberFormatter(
            cardNumberLayout = cardBinding.cardNumberLayout,
            isAmexEnabled = isAmexEnabled,
            onAmexDetected = { isAmex ->
                if (isAmexEnabled) {
                    if (isAmex) {
                        // change CVV to 4 digits
                        cardBinding.cvvEditText.filters = arrayOf(InputFilter.LengthFilter(4))
                        setAmexSelected(true)
                    } else {
                        // reset CVV to 3 digits
                        cardBinding.cvvEditText.filters = arrayOf(InputFilter.LengthFilter(3))
                        setAmexSelected(false)
                    }
                }
            },
        )
        cardBinding.expiryEditText.addExpiryDateFormatter(cardBinding.expiryLayout)
        // A non-null downTimeDetails shows the warning block with its text. Otherwise the block is
        // hidden.
        if (cardPayment.downTimeDetails != null) {
            cardBinding.warningText.root.visibility = View.VISIBLE
            cardBinding.warningText.message.text = cardPayment.downTimeDetails!!.text
        } else {
            cardBinding.warningText.root.visibility = View.GONE
        }

        // Typing in the CVV field clears an error the event collector set. The next
        // CardValidationState may set it again.
        cardBinding.cvvEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                cardBinding.cvvLayout.isErrorEnabled = false
                cardBinding.cvvLayout.error = null
            }

        })
        // Editing the name likewise clears the name error until the next validation event.
        cardBinding.nameOnCardEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                cardBinding.cardNameLayout.isErrorEnabled = false
                cardBinding.cardNameLayout.error = null
            }
        })
        // Example: CHECKOUT with OPT_OUT and isSelectedByDefault false shows a visible, unchecked,
        // enabled box that the user can toggle.
        if (cardPayment.autoRenewalDetails != null && cardPayment.gatewayForCard == CardPayment.GatewayForCard.CHECKOUT) {
            when (cardPayment.autoRenewalDetails!!.type) {
                AutoRenewalDetails.AutoRenewalType.NONE -> {
                    cardBinding.autoRenewCheckbox.visibility = View.GONE
                }

                AutoRenewalDetails.AutoRenewalType.OPT_OUT -> {
                    cardBinding.autoRenewCheckbox.text = cardPayment.autoRenewalDetails!!.text
                    cardBinding.autoRenewCheckbox.isChecked =cardPayment.autoRenewalDetails!!.isSelectedByDefault
                    cardBinding.autoRenewCheckbox.visibility = View.VISIBLE
                }

                // MANDATORY shows the text with the box forced on. The transparent button drawable
                // hides the tick box, and disabling the box stops the user from unchecking it. The
                // listener's early return relies on that disabled state.
                AutoRenewalDetails.AutoRenewalType.MANDATORY -> {
                    cardBinding.autoRenewCheckbox.text = cardPayment.autoRenewalDetails!!.text
                    cardBinding.autoRenewCheckbox.visibility = View.VISIBLE
                    cardBinding.autoRenewCheckbox.isChecked = true
                    cardBinding.autoRenewCheckbox.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
                    cardBinding.autoRenewCheckbox.isEnabled = false
                    cardBinding.autoRenewCheckbox.textAlignment = View.TEXT_ALIGNMENT_CENTER
                }

                // OPT_IN and NONE both hide the box here. Its checked state is left as it was in
                // the layout.
                AutoRenewalDetails.AutoRenewalType.OPT_IN -> {
                    cardBinding.autoRenewCheckbox.visibility = View.GONE
                }
            }
        } else {
            // Example: a JUSPAY card with the check on and text "Renews monthly" gets a visible,
            // checked box. The same card with text "" or null details gets a hidden box. The
            // enabled state is not changed on this path.
            if(ccdcMandatoryAutoRenewCheck && cardPayment.autoRenewalDetails != null && cardPayment.autoRenewalDetails!!.text != ""){
                cardBinding.autoRenewCheckbox.visibility = View.VISIBLE
                cardBinding.autoRenewCheckbox.isChecked = true
                cardBinding.autoRenewCheckbox.text = cardPayment.autoRenewalDetails?.text
            }
            else{
                cardBinding.autoRenewCheckbox.visibility = View.GONE
            }

        }

}

/**
 * Each click hides the keyboard and sends one PayWithCard action built from the current field
 * values.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
@SuppressLint("SetTextI18n")
private fun bindSubmitClick(cardBinding: CardDetailsFormBinding, cardViewModel: ICardPaymentViewModel, orderSummaryDetails: OrderSummaryDetails, cardPayment: CardPayment, ccdcMandatoryAutoRenewCheck: Boolean){
    cardBinding.continueButton.setOnClickListener { view ->
        onSubmitClicked(cardViewModel, cardBinding, ccdcMandatoryAutoRenewCheck, orderSummaryDetails, cardPayment, view)
    }
}

/**
 * Reads the fields at click time. Safe calls keep a null text as a null argument. Spaces are
 * stripped from the card number, so "1234 5678" becomes "12345678". The expiry goes through
 * formatExpiry, and the auto-renew flag through resolveAutoRenew.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
private fun onSubmitClicked(cardViewModel: ICardPaymentViewModel, cardBinding: CardDetailsFormBinding, ccdcMandatoryAutoRenewCheck:Boolean, orderSummaryDetails: OrderSummaryDetails, cardPayment: CardPayment, view: View) {
    KeyboardUtils.hideKeyboard(view)
    cardViewModel.onEvent(
        CardPaymentAction.PayWithCard(
            cardPayment = cardPayment,
            cardNumber = cardBinding.cardNumberEditText.text?.toString()?.replace(" ", ""),
            cvv = cardBinding.cvvEditText.text?.toString(),
            expiryDate = cardBinding.expiryEditText.text?.toString()?.formatExpiry(),
            nameOnCard = cardBinding.nameOnCardEditText.text?.toString(),
            totalAmount = orderSummaryDetails.totalAmount,
            isSubscriptionEnabled = resolveAutoRenew(cardBinding.autoRenewCheckbox.isChecked, ccdcMandatoryAutoRenewCheck) ,
            isAmexOnlyCard = amexSelected,
        )
    )
}

// Turns a two-part "MM/YY" expiry into "MM/20YY"; anything else is returned unchanged
private fun String.formatExpiry(): String {
    // Example: "ab/cd" splits into two parts and becomes "ab/20cd". "abcd" gives one part and
    // "a/b/c" gives three, so both come back unchanged.
    val parts = split("/")
    return if (parts.size == 2) parts[0] + "/20" + parts[1] else this
}

/**
 * Without the mandatory check, the result is just the checkbox state. With it, an unchecked box
 * gives false and a checked box gives autoRenewSelected. Example: mandatory on, box checked, and
 * no CardPaymentPending received since the flag was last cleared gives false.
 */
fun resolveAutoRenew(checkboxState:Boolean, isMandatory:Boolean):Boolean{
    return when (isMandatory) {
        true -> {
            if(checkboxState) autoRenewSelected
            else false
        }
        false -> checkboxState
    }
}

/**
 * launchWhenResumed runs collection only while the fragment's view lifecycle is at least RESUMED
 * and pauses it otherwise. The events are keyed by the card payment id, so this collector sees
 * only this section's replies.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
@SuppressLint("SetTextI18n")
private fun collectPaymentEvents(fragment: PaymentProcessorFragmentV2, cardPayment: CardPayment, orderSummaryDetails: OrderSummaryDetails, cardHeadingV2Binding: MopHeadingV2Binding, cardBinding: CardDetailsFormBinding, cardViewModel: ICardPaymentViewModel, ccdcMandatoryAutoRenewCheck: Boolean) {
    fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        cardViewModel.paymentEvents(cardPayment.id).collectLatest { paymentEvent ->
            when (paymentEvent) {
                is UnknownError -> {}
                is CardPaymentEvent.CardValidationState -> {
                    // Each field's error is set or cleared independently from its own check, so
                    // one event can flag several fields at once.
                    if (!paymentEvent.isCardBinValid()) {
                        cardBinding.cardNumberLayout.error = "Invalid Card Number"
                        cardBinding.cardNumberLayout.isErrorEnabled = true
                    } else {
                        cardBinding.cardNumberLayout.error = null
                        cardBinding.cardNumberLayout.isErrorEnabled = false
                    }
                    if (!paymentEvent.isCardExpiryValid()) {
                        cardBinding.expiryLayout.error = "Invalid Expiry Date"
                        cardBinding.expiryLayout.isErrorEnabled = true
                    } else {
                        cardBinding.expiryLayout.error = null
                        cardBinding.expiryLayout.isErrorEnabled = false
                    }
                    if (!paymentEvent.isCardNameValid()) {
                        cardBinding.cardNameLayout.error = "Please enter Name of the Card Holder"
                        cardBinding.cardNameLayout.isErrorEnabled = true
                    } else {
                        cardBinding.cardNameLayout.error = null
                        cardBinding.cardNameLayout.isErrorEnabled = false
                    }

                    if (!paymentEvent.isCardCvvValid()) {
                        cardBinding.cvvLayout.error = "Invalid CVV"
                        cardBinding.cvvLayout.isErrorEnabled = true
                    } else {
                        cardBinding.cvvLayout.error = null
                        cardBinding.cvvLayout.isErrorEnabled = false
                    }
                    // A second CVV check that can only set the error, or clear it when the basic
                    // CVV check passed. Example: the basic check passes and the Amex check fails,
                    // so the result is "Invalid CVV". The basic check fails and the Amex check
                    // passes, so the first error stays.
                    if (!paymentEvent.isAmexCardTypeValidCVVAndExperimentCheck()) {
                        cardBinding.cvvLayout.error = "Invalid CVV"
                        cardBinding.cvvLayout.isErrorEnabled = true
                    } else if (paymentEvent.isCardCvvValid()) {
                        cardBinding.cvvLayout.error = null
                        cardBinding.cvvLayout.isErrorEnabled = false
                    }

                }
                // payment event for auto renew
                is CardPaymentEvent.CardPaymentPending -> {
                    // autoRenewalDetails must be non-null here, because the !! throws otherwise.
                    // The steps apply the text, then the default state, then visibility. MANDATORY
                    // then forces the box on and disables it, and empty text hides the box.
                    // Setting the flag to true lets resolveAutoRenew pass a checked box through as
                    // true under the mandatory check.
                    cardBinding.autoRenewCheckbox.text = cardPayment.autoRenewalDetails!!.text
                    cardBinding.autoRenewCheckbox.isChecked = cardPayment.autoRenewalDetails!!.isSelectedByDefault
                    cardBinding.autoRenewCheckbox.visibility = View.VISIBLE
                    if(cardPayment.autoRenewalDetails!!.type ==  AutoRenewalDetails.AutoRenewalType.MANDATORY){
                        cardBinding.autoRenewCheckbox.isChecked = true
                        cardBinding.autoRenewCheckbox.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
                        cardBinding.autoRenewCheckbox.isEnabled = false
                        cardBinding.autoRenewCheckbox.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    }
                    if(cardPayment.autoRenewalDetails!!.text == "") cardBinding.autoRenewCheckbox.visibility = View.GONE
                    setAutoRenewSelected(true)

                }
                is CardPaymentEvent.CardPaymentCancelled ->{
                    // Without the mandatory check the box is hidden, and a MANDATORY box is also
                    // unchecked. That box is disabled by then, so the listener returns early
                    // without tracking. The flag is cleared in all cases, so under the mandatory
                    // check a checked box then resolves to false.
                    if (!ccdcMandatoryAutoRenewCheck) {
                        cardBinding.autoRenewCheckbox.visibility = View.GONE
                        if (cardPayment.autoRenewalDetails?.type ==  AutoRenewalDetails.AutoRenewalType.MANDATORY) {
                            cardBinding.autoRenewCheckbox.isChecked = false
                        }
                    }
                    setAutoRenewSelected(false)
                }

                is CardPaymentEvent.CardOrderPlaced -> {
                    // Restores the continue button and tracks the placed order with its orderId.
                    // The reset after the when block repeats the button reset.
                    cardBinding.continueButton.isEnabled = true
                    cardBinding.continueButton.text = fragment.getString(StringResources.continue_text)
                    cardBinding.progressBar.visibility = View.GONE
                    fragment.paymentTracker.onOrderPlaced(
                        orderSummaryDetails.flowId,
                        orderSummaryDetails.flowSource,
                        cardPayment.cartDetails.id,
                        paymentEvent.orderId,
                        cardPayment.id
                    )
                }

                is CardPaymentEvent.CardPaymentAwaited -> {
                    // Shows the message and tracks the awaited state. The screen stays open and no
                    // navigation happens.
                    Toast.makeText(fragment.requireContext(), paymentEvent.message, Toast.LENGTH_LONG).show()
                    fragment.paymentTracker.onPaymentAwaited(
                        orderSummaryDetails.flowId,
                        orderSummaryDetails.flowSource,
                        cardPayment.cartDetails.id,
                        cardPayment.id,
                        paymentEvent.orderId
                    )
                }

                is CardPaymentEvent.CardPaymentFailed -> {
                    Toast.makeText(fragment.requireContext(), paymentEvent.message, Toast.LENGTH_LONG).show()
                    fragment.paymentTracker.onPaymentFailed(
                        orderSummaryDetails.flowId,
                        orderSummaryDetails.flowSource,
                        cardPayment.cartDetails.id,
                        cardPayment.id,
                        paymentEvent.orderId
                    )
                }

                is CardPaymentEvent.CardPaymentSuccess -> {
                    // An external flow opens the order screen built by paymentFlowNavigator.
                    // Otherwise the activity returns RESULT_OK with PAYMENT_SUCCESS under
                    // "payment_status_result_key" and finishes. finish() does not stop this
                    // coroutine at once, so success tracking still runs on both paths.
                    if (fragment.loadingDialog.isShowing) fragment.loadingDialog.dismiss()
                    if (orderSummaryDetails.isExternalFlow) {
                        fragment.startActivity(
                            fragment.paymentFlowNavigator.createOrderIntent(
                                fragment.requireContext(),
                                paymentEvent.orderId,
                                orderSummaryDetails.paymentSource
                            )
                        )
                    } else {
                        fragment.requireActivity().setResult(
                            Activity.RESULT_OK, Intent().apply {
                                putExtra(
                                    "payment_status_result_key",
                                    PaymentResultStatus.PAYMENT_SUCCESS
                                )
                            }
                        )
                        fragment.requireActivity().finish()
                    }
                    fragment.paymentTracker.onPaymentSuccess(
                        orderSummaryDetails.flowId,
                        orderSummaryDetails.flowSource,
                        cardPayment.cartDetails.id,
                        cardPayment.id,
                        paymentEvent.orderId
                    )
                }

                is CardPaymentEvent.CardPlaceOrderError -> {
                    // Restores the button, shows the message and tracks the error. This is the
                    // only tracking call made without an orderId.
                    cardBinding.continueButton.isEnabled = true
                    cardBinding.continueButton.text = fragment.getString(StringResources.continue_text)
                    cardBinding.progressBar.visibility = View.GONE
                    Toast.makeText(fragment.requireContext(), paymentEvent.message, Toast.LENGTH_LONG).show()
                    fragment.paymentTracker.onPlaceOrderError(
                        orderSummaryDetails.flowId,
                        orderSummaryDetails.flowSource,
                        cardPayment.cartDetails.id,
                        cardPayment.id
                    )
                }

                is CardPaymentEvent.CardPaymentInitiated -> {
                    // The only state that disables the button. The reset after the when block
                    // runs for every other event type except the ignored ones.
                    cardBinding.continueButton.isEnabled = false
                    // Clearing the label leaves only the progress bar visible on the disabled
                    // button.
                    cardBinding.continueButton.text = ""
                    cardBinding.progressBar.visibility = View.VISIBLE
                }

                is CardPaymentEvent.CardTotalAmountUpdate -> {

                }
                is CardPaymentEvent.CardPaymentNoOp -> {

                }
                is JuspayInitializedEvent -> {

                }
            }
            // Runs after every event except CardPaymentInitiated and the ignored ones, so any
            // reply ends the in-progress state.
            if (paymentEvent !is CardPaymentEvent.CardPaymentInitiated &&
                paymentEvent !is CardPaymentEvent.CardTotalAmountUpdate &&
                paymentEvent !is CardPaymentEvent.CardPaymentNoOp &&
                paymentEvent !is JuspayInitializedEvent
            ) {
                cardBinding.continueButton.isEnabled = true
                cardBinding.continueButton.text = fragment.getString(StringResources.continue_text)
                cardBinding.progressBar.visibility = View.GONE
            }
            // Runs after every event, including the ignored ones, so the view model hears about
            // each event once it has been handled.
            cardViewModel.onPaymentEventConsumed()
        }
    }
}
