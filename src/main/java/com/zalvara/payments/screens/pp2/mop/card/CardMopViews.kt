/*
 * Builds the card section of the payment processor screen and wires it to a card payment view
 * model, sending pay and mandate-check events and rendering the payment events it emits back.
 * createCardView binds the static fields first, starts collecting events, then attaches the
 * auto-renew checkbox and card BIN listeners. Pay clicks read the form, normalise card number and
 * expiry, and send PayWithCard. The reply events lock or unlock the pay button, show field errors,
 * toggle the auto-renew box and navigate on success. The file-level Amex flag is written by the
 * card number formatter callback and read on each pay click, so every card view in the process
 * shares it.
 */
package com.zalvara.payments.screens.pp2.mop.card

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.payment.res2.LayoutRes
import card.input.addCardNumberFormatter
import card.input.addExpiryDateFormatter
import card.input.addSixDigitCodeListener
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.PaymentResultStatus
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.auto_renew_opt_out_dialog.tracking.AutoRenewOptOutTracking
import com.zalvara.payments.screens.pp2.tracking.AutoRenewUIChangeListener
import com.zalvara.payments.screens.pp2.tracking.AutoRenewalUIChangeTracking
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout
import app.payments.binding.CardPaymentFormBinding
import app.payments.binding.MopHeadingBinding
import kotlinx.coroutines.flow.collectLatest
import payments.autorenew.optout.AutoRenewOptOutLauncher
import paymentevents.IgnoredPaymentEvent
import payment.events.OnJuspayInitialized
import payment.events.PaymentEvent
import payment.events.createModeOfPaymentLayout
import app.text.spans.buildSpannable
import utils.KeyboardUtils

// Set while the entered card is detected as Amex under the Amex experiment
private var autoRenewChecked = false
/**
 * Returns the layout built by createModeOfPaymentLayout for the card content resource; its block
 * receives the heading and content views and does all the binding. bindCardFields runs before the
 * checkbox listener is attached, so the initial checked states it sets for OPT_OUT and MANDATORY
 * are not tracked and open no opt-out sheet.
 */
internal fun PaymentProcessorFragment.createCardView(
    orderSummaryDetails: OrderSummaryDetails,
    cardModeOfPayment: CardPayment,
    viewModel: ICardPaymentViewModel,
    iAutoRenewOptOutBottomSheetLauncher: AutoRenewOptOutLauncher,
    isAmexExperimentValid: Boolean,
    autoRenewUIChangeTracking: AutoRenewUIChangeListener,
    onHeadingClick: (Int) -> Unit
): ExpandableLayout = createModeOfPaymentLayout(LayoutRes.mop_card_content, cardModeOfPayment, onHeadingClick) { expandableLayout, headingBinding, contentView ->
    val cardPaymentFormBinding = CardPaymentFormBinding.bind(contentView)
    bindCardFields(
        cardModeOfPayment,
        headingBinding,
        cardPaymentFormBinding,
        orderSummaryDetails,
        viewModel,
        isAmexExperimentValid
    )
    collectPaymentEvents(
        cardModeOfPayment,
        orderSummaryDetails,
        headingBinding,
        cardPaymentFormBinding,
        viewModel
    )
    // An uncheck of an enabled box tracks UNCHECK and opens the opt-out sheet, whose callback
    // writes the user's choice back. Writing true changes the value, re-enters this listener and
    // tracks CHECK; writing false leaves the value unchanged, so nothing more fires.
    cardPaymentFormBinding.autoRenewCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
        // A disabled box cannot be unchecked by the user, so such an uncheck is not tracked.
        if (!isChecked && !buttonView.isEnabled) return@setOnCheckedChangeListener
        if (!isChecked) {
            autoRenewUIChangeTracking.onAutoRenewUIChange(
                AutoRenewalUIChangeTracking.AutoRenewUIChangeTrackingEvents.CC_DC_NRI,
                AutoRenewalUIChangeTracking.AutoRenewUIChangeTriggerPoint.UNCHECK
            )
            iAutoRenewOptOutBottomSheetLauncher.show(childFragmentManager, AutoRenewOptOutTracking.AutoRenewOptOutTriggeredFrom.CC_DC_PP2_NRI) { shouldCheckAutoRenewal ->
                buttonView.isChecked = shouldCheckAutoRenewal
            }
        } else {
            autoRenewUIChangeTracking.onAutoRenewUIChange(
                AutoRenewalUIChangeTracking.AutoRenewUIChangeTrackingEvents.CC_DC_NRI,
                AutoRenewalUIChangeTracking.AutoRenewUIChangeTriggerPoint.CHECK
            )
        }
    }

    // The callback receives the card BIN as a string; only the JUSPAY gateway asks the view model
    // whether the card supports a mandate, and other gateways ignore the BIN here.
    cardPaymentFormBinding.etCardNumber.addSixDigitCodeListener { cardBin: String ->
        if (cardModeOfPayment.gatewayForCard == CardPayment.GatewayForCard.JUSPAY) {
            viewModel.sendEvent(
                CardPaymentEvent.VerifyIfCardSupportsMandate(
                    modeOfPayment = cardModeOfPayment,
                    cardBin = cardBin,
                    cartId = cardModeOfPayment.cartDetails.id
                )
            )
        }
    }
}

/**
 * Only attaches the click handler; the form is read at click time, not at binding time, so later
 * edits are included.
 */
private fun bindPayClick(
    contentBinding: CardPaymentFormBinding,
    viewModel: ICardPaymentViewModel,
    orderSummaryDetails: OrderSummaryDetails,
    cardPaymentDetails: CardPayment
) {
    contentBinding.btnNext.setOnClickListener {
        onPayClicked(viewModel, contentBinding, orderSummaryDetails, cardPaymentDetails,it)
    }
}

/**
 * Hides the keyboard, then sends a single PayWithCard event built from the current form. The card
 * number loses its spaces, e.g. "4111 1111 1111 1111" becomes "4111111111111111", and the expiry
 * goes through formatExpiry. isMandate mirrors the checkbox whatever its visibility, and the Amex
 * flag is the file-level value last set by the card number callback. No field is checked here;
 * values are sent as they are.
 */
private fun onPayClicked(
    viewModel: ICardPaymentViewModel,
    contentBinding: CardPaymentFormBinding,
    orderSummaryDetails: OrderSummaryDetails,
    cardPaymentDetails: CardPayment,
    view: View
) {
    KeyboardUtils.hideKeyboard(view)
    viewModel.sendEvent(
        CardPaymentEvent.PayWithCard(
            modeOfPayment = cardPaymentDetails,
            cardBin = contentBinding.etCardNumber.text?.toString()?.replace(" ", ""),
            cvv = contentBinding.etCvv.text?.toString(),
            expiry = contentBinding.etExpiry.text?.toString()?.formatExpiry(),
            name = contentBinding.etCardName.text?.toString(),
            totalAmount = orderSummaryDetails.amount,
            isMandate = contentBinding.autoRenewCheckBox.isChecked,
            isCardTypeAmexAndExperimentValid = autoRenewChecked
        )
    )
}

/**
 * Expands a two-part month/year value to a four-digit year by prefixing "20": "08/27" becomes
 * "08/2027". Any input without exactly one slash, such as "0827" or "08/27/1", is returned
 * unchanged.
 */
private fun String.formatExpiry() =
    split("/").let {
        if (it.size == 2) {
            it[0] + "/" + "20" + it[1]
        } else {
            this
        }
    }

/**
 * Writes "Total Amount: " in plain text followed by the amount in bold. It is called once during
 * binding with the order summary amount and again on each CardTotalAmountUpdate event.
 */
private fun bindTotalAmount(contentBinding: CardPaymentFormBinding, formattedTotalAmount: String) {
    contentBinding.tvTotalPayableAmount.text = buildSpannable {
        +"Total Amount: "
        bold {
            +formattedTotalAmount
        }
    }.build()
}

/**
 * Collects only the events for cardPayment.id and maps each one onto the form, toasts, funnel
 * tracking or navigation. After any handler, the button and progress bar are reset unless the
 * event was CardPaymentInitiated, and the view model is told the event was consumed.
 */
private fun PaymentProcessorFragment.collectPaymentEvents(
    cardPayment: CardPayment,
    orderSummaryDetails: OrderSummaryDetails,
    headingBinding: MopHeadingBinding,
    cardPaymentFormBinding: CardPaymentFormBinding,
    viewModel: ICardPaymentViewModel
) {
    // launchWhenResumed ties collection to the view lifecycle: the block is suspended while the
    // view is below RESUMED and cancelled when the view is destroyed. collectLatest cancels an
    // unfinished block when a newer event arrives.
    this.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        viewModel.paymentEvents(paymentComponentId = cardPayment.id).collectLatest { event ->
            when (event) {
                is payment.events.CardPaymentEvent.CardPlaceOrderError -> {
                    // A place-order error unlocks the form so the user can retry, shows the error
                    // text in a long toast and records the failure.
                    cardPaymentFormBinding.btnNext.isEnabled = true
                    cardPaymentFormBinding.progressbar.isGone = true
                    val text = event.message
                    Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
                    funnelTracking.trackPlaceOrderFailed(
                        source = orderSummaryDetails.paymentSource,
                        productCode = orderSummaryDetails.productCode,
                        cartId = cardPayment.cartDetails.id,
                        paymentId = cardPayment.id
                    )
                }
                is payment.events.CardPaymentEvent.CardPaymentAwaited -> {
                    // Awaited and failed payments only toast and track; the common reset after the
                    // when then re-enables the button.
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                    funnelTracking.trackPaymentAwaited(
                        source = orderSummaryDetails.paymentSource,
                        productCode = orderSummaryDetails.productCode,
                        cartId = cardPayment.cartDetails.id,
                        paymentId = cardPayment.id,
                        orderId = event.orderId
                    )
                }
                is payment.events.CardPaymentEvent.CardPaymentFailed -> {
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                    funnelTracking.trackPaymentFailed(
                        source = orderSummaryDetails.paymentSource,
                        productCode = orderSummaryDetails.productCode,
                        cartId = cardPayment.cartDetails.id,
                        paymentId = cardPayment.id
                    )
                }
                is payment.events.CardPaymentEvent.OrderPlaced -> {
                    cardPaymentFormBinding.btnNext.isEnabled = true
                    cardPaymentFormBinding.progressbar.isGone = true
                    funnelTracking.trackOrderPlaced(
                        source = orderSummaryDetails.paymentSource,
                        productCode = orderSummaryDetails.productCode,
                        cartId = cardPayment.cartDetails.id,
                        paymentId = cardPayment.id,
                        orderId = event.orderId
                    )
                }
                is payment.events.CardPaymentEvent.CardPaymentSuccess -> {
                    // Dismisses the fragment's progress dialog only when it is showing.
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // With no calling activity, meaning the screen was not started for a result,
                    // the success screen is launched from the navigator with the order id and
                    // layer colour. Otherwise the caller gets RESULT_OK with PAYMENT_SUCCESS under
                    // "payment_status_result_key" and this activity finishes. Tracking runs after
                    // either branch.
                    if (requireActivity().callingActivity == null) {
                        startActivity(paymentFlowNavigator.createIntent(requireContext(), event.orderId, orderSummaryDetails.layerColor))
                    } else {
                        requireActivity().setResult(Activity.RESULT_OK, Intent().also { intent ->
                            intent.putExtra("payment_status_result_key", PaymentResultStatus.PAYMENT_SUCCESS)
                        })
                        requireActivity().finish()
                    }
                    funnelTracking.trackPaymentSuccess(
                        source = orderSummaryDetails.paymentSource,
                        productCode = orderSummaryDetails.productCode,
                        cartId = cardPayment.cartDetails.id,
                        paymentId = cardPayment.id,
                        orderId = event.orderId
                    )
                }
                is payment.events.CardPaymentEvent.CardPaymentInitiated -> {
                    // This is the one event that locks the form: the button stays disabled and the
                    // progress bar visible until a later event passes the reset below.
                    cardPaymentFormBinding.btnNext.isEnabled = false
                    cardPaymentFormBinding.progressbar.isVisible = true
                }
                is payment.events.CardPaymentEvent.CardPaymentPending -> {
                    // This branch requires autoRenewalDetails to be non-null, and the !! throws
                    // otherwise. Inside run, text, isSelectedByDefault and type are read from
                    // those details.
                    cardPayment.autoRenewalDetails!!.run {
                        cardPaymentFormBinding.autoRenewCheckBox.text = text
                        // Setting isChecked here runs the listener above whenever the value
                        // changes. An uncheck of an enabled box therefore also tracks and opens the
                        // opt-out sheet.
                        // For MANDATORY the value is then forced to true.
                        cardPaymentFormBinding.autoRenewCheckBox.isChecked = isSelectedByDefault
                        cardPaymentFormBinding.autoRenewCheckBox.isGone = false
                        // MANDATORY renders the box as a fixed, centred, checked label. The
                        // transparent drawable hides the tick, and disabling the box stops user
                        // toggles and makes the listener ignore later programmatic unchecks.
                        if (type == AutoRenewalDetails.AutoRenewalType.MANDATORY) {
                            cardPaymentFormBinding.autoRenewCheckBox.isChecked = true
                            val transparentIcon = ColorDrawable(Color.TRANSPARENT)
                            cardPaymentFormBinding.autoRenewCheckBox.buttonDrawable = transparentIcon
                            cardPaymentFormBinding.autoRenewCheckBox.isEnabled = false
                            cardPaymentFormBinding.autoRenewCheckBox.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                        }
                    }
                }
                is payment.events.CardPaymentEvent.CardPaymentCancelled -> {
                    // Cancellation hides the box, and for MANDATORY it also unchecks it. Because
                    // that box is disabled, the listener returns early, so no UNCHECK is tracked
                    // and no sheet opens.
                    cardPaymentFormBinding.autoRenewCheckBox.isGone = true
                    if (cardPayment.autoRenewalDetails?.type == AutoRenewalDetails.AutoRenewalType.MANDATORY) {
                        cardPaymentFormBinding.autoRenewCheckBox.isChecked = false
                    }
                }
                is payment.events.CardPaymentEvent.CardValidationState -> {
                    // Each flag sets or clears its own field's error, so one event fully replaces
                    // the error state of card number, expiry and name; the CVV is settled by the
                    // two checks together.
                    if (!event.isCardBinValid) {
                        cardPaymentFormBinding.cardNumberLayout.error = "Please enter the correct card number."
                        cardPaymentFormBinding.cardNumberLayout.isErrorEnabled = true
                    } else {
                        cardPaymentFormBinding.cardNumberLayout.error = null
                        cardPaymentFormBinding.cardNumberLayout.isErrorEnabled = false
                    }
                    if (!event.isCardExpiryValid) {
                        cardPaymentFormBinding.expiryLayout.error = "Please enter correct expiry."
                        cardPaymentFormBinding.expiryLayout.isErrorEnabled = true
                    } else {
                        cardPaymentFormBinding.expiryLayout.error = null
                        cardPaymentFormBinding.expiryLayout.isErrorEnabled = false
                    }
                    if (!event.isCardNameValid) {
                        cardPaymentFormBinding.cardNameLayout.error = "Please enter the name mentioned in your Card"
                        cardPaymentFormBinding.cardNameLayout.isErrorEnabled = true
                    } else {
                        cardPaymentFormBinding.cardNameLayout.error = null
                        cardPaymentFormBinding.cardNameLayout.isErrorEnabled = false
                    }
                    if (!event.isCardCvvValid) {
                        cardPaymentFormBinding.cvvLayout.error = "Please enter correct cvv."
                        cardPaymentFormBinding.cvvLayout.isErrorEnabled = true
                    } else {
                        cardPaymentFormBinding.cvvLayout.error = null
                        cardPaymentFormBinding.cvvLayout.isErrorEnabled = false
                    }
                    // The Amex check runs last and may override the CVV result. If it fails, the
                    // error is shown even when isCardCvvValid was true. If it passes, the error is
                    // cleared only when isCardCvvValid is also true, so a plain CVV failure set
                    // above stays.
                    if (!event.isAmexCardTypeValidCVVAndExperimentCheck){
                        cardPaymentFormBinding.cvvLayout.error = "Please enter correct cvv."
                        cardPaymentFormBinding.cvvLayout.isErrorEnabled = true
                    }else if (event.isCardCvvValid) {
                        cardPaymentFormBinding.cvvLayout.error = null
                        cardPaymentFormBinding.cvvLayout.isErrorEnabled = false
                    }
                }
                is OnJuspayInitialized -> {
                }
                is UnknownError -> {
                    //Ignore
                }
                is payment.events.CardPaymentEvent.CardTotalAmountUpdate ->{
                    // Re-renders the total with the amount text supplied by the event.
                    bindTotalAmount(cardPaymentFormBinding, event.formattedTotalAmount)
                }
                is IgnoredPaymentEvent -> {
                }
            }
            // Every event except CardPaymentInitiated reaches this reset, ignored ones included,
            // so any event after initiation unlocks the button and hides the progress bar.
            if (event !is payment.events.CardPaymentEvent.CardPaymentInitiated) {
                cardPaymentFormBinding.btnNext.isEnabled = true
                cardPaymentFormBinding.progressbar.isGone = true
            }
            // Called after each event, whatever its type.
            viewModel.onPaymentEventConsumed()
        }
    }
}

/**
 * Binds the parts of the form that do not depend on payment events: the pay click, heading title,
 * sticker, input formatters, downtime warning, initial total, error-clearing watchers and the
 * initial auto-renew controls.
 */
private fun PaymentProcessorFragment.bindCardFields(
    cardPayment: CardPayment,
    headingBinding: MopHeadingBinding,
    cardPaymentFormBinding: CardPaymentFormBinding,
    orderSummaryDetails: OrderSummaryDetails,
    viewModel: ICardPaymentViewModel,
    isAmexExperimentValid: Boolean
) {
    bindPayClick(cardPaymentFormBinding, viewModel, orderSummaryDetails, cardPayment)
    headingBinding.titleView.text = cardPayment.category.value
    // The sticker is shown only for a non-blank special message; a null or blank one hides it.
    cardPaymentFormBinding.tvSticker.isVisible = !cardPayment.specialMessage.isNullOrBlank()
    cardPaymentFormBinding.tvSticker.text = cardPayment.specialMessage
    // The callback does nothing unless the Amex experiment is valid. When it is, an Amex card
    // allows a four-character CVV and sets the shared flag, while any other card caps the CVV at
    // three and clears the flag. Without the experiment, the flag keeps its last value, which
    // starts as false.
    cardPaymentFormBinding.etCardNumber.addCardNumberFormatter(cardPaymentFormBinding.cardNumberLayout, isAmexExperimentValid) { isAmexCard ->
        if (!isAmexExperimentValid) return@addCardNumberFormatter
        when {
            isAmexCard -> {
                cardPaymentFormBinding.etCvv.filters = arrayOf(InputFilter.LengthFilter(4))
                autoRenewChecked = true
            }
            else -> {
                cardPaymentFormBinding.etCvv.filters = arrayOf(InputFilter.LengthFilter(3))
                autoRenewChecked = false
            }
        }
    }

    cardPaymentFormBinding.etExpiry.addExpiryDateFormatter(cardPaymentFormBinding.expiryLayout)

    // A downtime entry shows its text as a warning; without one the warning is hidden.
    cardPayment.downTimeDetails?.let {
        cardPaymentFormBinding.mopWarning.text = it.text
        cardPaymentFormBinding.mopWarning.isGone = false
    } ?: kotlin.run {
        cardPaymentFormBinding.mopWarning.isGone = true
    }

    bindTotalAmount(cardPaymentFormBinding, orderSummaryDetails.formattedAmount)

    // Any edit to the CVV clears its error at once, so an error shown by a validation event lasts
    // only until the user types.
    cardPaymentFormBinding.etCvv.addTextChangedListener(object :TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            cardPaymentFormBinding.cvvLayout.isErrorEnabled = false
            cardPaymentFormBinding.cvvLayout.error = null
        }

    })

    // The name field's error is cleared on any edit in the same way.
    cardPaymentFormBinding.etCardName.addTextChangedListener(object :TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            cardPaymentFormBinding.cardNameLayout.isErrorEnabled = false
            cardPaymentFormBinding.cardNameLayout.error = null
        }

    })

    // Auto-renew controls are shown only for the CHECKOUT gateway; other gateways, or no details
    // at all, hide both the box and the group. In this file, only the CardPaymentPending handler
    // shows the box afterwards.
    cardPayment.autoRenewalDetails?.let {
        if (cardPayment.gatewayForCard == CardPayment.GatewayForCard.CHECKOUT) {
            when (it.type) {
                // NONE hides both controls, and OPT_OUT shows the box with its default checked
                // state. OPT_IN shows the group instead of the box. MANDATORY shows a checked,
                // disabled, centred box with its tick hidden, as the pending handler does.
                AutoRenewalDetails.AutoRenewalType.NONE -> {
                    cardPaymentFormBinding.autoRenewCheckBox.isVisible = false
                    cardPaymentFormBinding.autoRenewGroup.isVisible = false
                }
                AutoRenewalDetails.AutoRenewalType.OPT_OUT -> {
                    cardPaymentFormBinding.autoRenewCheckBox.text = it.text
                    cardPaymentFormBinding.autoRenewCheckBox.isChecked = it.isSelectedByDefault
                    cardPaymentFormBinding.autoRenewCheckBox.isVisible = true
                    cardPaymentFormBinding.autoRenewGroup.isVisible = false
                }
                AutoRenewalDetails.AutoRenewalType.OPT_IN -> {
                    cardPaymentFormBinding.autoRenewCheckBox.isVisible = false
                    cardPaymentFormBinding.autoRenewGroup.isVisible = true
                }
                AutoRenewalDetails.AutoRenewalType.MANDATORY ->{
                    cardPaymentFormBinding.autoRenewCheckBox.text = it.text
                    cardPaymentFormBinding.autoRenewCheckBox.isVisible = true
                    cardPaymentFormBinding.autoRenewCheckBox.isChecked = true
                    val transparentIcon = ColorDrawable(Color.TRANSPARENT)
                    cardPaymentFormBinding.autoRenewCheckBox.buttonDrawable = transparentIcon
                    cardPaymentFormBinding.autoRenewCheckBox.isEnabled = false
                    cardPaymentFormBinding.autoRenewCheckBox.textAlignment =TextView.TEXT_ALIGNMENT_CENTER
                }
            }
        } else {
            cardPaymentFormBinding.autoRenewCheckBox.isVisible = false
            cardPaymentFormBinding.autoRenewGroup.isVisible = false
        }
    } ?: kotlin.run {
        cardPaymentFormBinding.autoRenewCheckBox.isVisible = false
        cardPaymentFormBinding.autoRenewGroup.isVisible = false
    }
}
