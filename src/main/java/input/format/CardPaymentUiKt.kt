/*
 * Builds the card payment section of the payment page inside a PaymentsFragment and connects it to
 * a CardPaymentPresenter. addCardPaymentView registers an expandable heading. Its content callback
 * first fills in and wires the form through populateCardPaymentView, then starts
 * observePaymentState. Tapping continue reads the four inputs, normalises the card number and
 * expiry, and passes them with the order total to payWithCard. The presenter answers through
 * paymentStates for this card's id, and each state toggles field errors, the continue button and
 * the progress bar, or shows toasts and the success screen before being acknowledged with
 * onPaymentEventConsumed.
 */
package input.format

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.payment.binding.CardPaymentBinding
import app.payment.binding.MopHeadingBinding
import com.zaltedor.data.payment.model.CardPayment
import com.zaltedor.payment.payment_page.expandable.bindExpandableHeading
import com.zaltedor.payment.payment_page.model.OrderSummaryDetails
import com.zaltedor.payment.payment_page.presenter.mop.card.CardPaymentState as CardPaymentAction
import com.zaltedor.payment.payment_page.presenter.mop.card.CardPaymentPresenter
import com.zaltedor.payment.payment_page.ui.PaymentsFragment
import app.payment.events.CardPaymentEvent
import app.payment.events.CardPaymentState
import app.payment.events.OnJusPayInitialized
import app.payment.keyboard.hideKeyboardFromFragment
import app.payment.keyboard.hideKeyboardIfAttached
import kotlinx.coroutines.flow.collectLatest
import app.payment.res.PaymentLayoutIds
import app.payment.res.PaymentStringIds
import payment.success.showPaymentSuccess

/**
 * The content lambda binds the inflated view as CardPaymentBinding and populates it before
 * observing states, so the continue listener is attached before collection starts.
 */
internal fun PaymentsFragment.addCardPaymentView(
    orderSummaryDetails: OrderSummaryDetails,
    cardModeOfPayment: CardPayment,
    presenter: CardPaymentPresenter,
    onHeadingClick: (position: Int) -> Unit
) {
    // Runs on both expand and collapse: the keyboard is hidden either way, and the flag only
    // chooses which event name is tracked.
    fun onExpandStateChange(expanded: Boolean) {
        this@addCardPaymentView.hideKeyboardFromFragment()
        val event = if (expanded) "mop_card_expanded" else "mop_card_collapsed"
        this@addCardPaymentView.trackEvent(event)
    }

    bindExpandableHeading(
        contentLayoutRes = PaymentLayoutIds.zaltedor_mop_card_content,
        modeOfPayment = cardModeOfPayment,
        onHeadingClick = onHeadingClick,
        onExpandStateChange = ::onExpandStateChange
    ) { _, headingBinding, contentView ->
        val cardPaymentBinding = CardPaymentBinding.bind(contentView)
        populateCardPaymentView(
            cardModeOfPayment = cardModeOfPayment,
            mopHeadingBinding = headingBinding,
            cardPaymentBinding = cardPaymentBinding,
            orderSummaryDetails = orderSummaryDetails,
            cardsViewModel = presenter
        )
        observePaymentState(
            cardModeOfPayment = cardModeOfPayment,
            cardPaymentBinding = cardPaymentBinding,
            cardsViewModel = presenter
        )
    }
}

/**
 * The listener captures the bindings rather than field values, so onContinueClicked reads whatever
 * is typed at tap time.
 */
private fun PaymentsFragment.attachClickListener(
    contentBinding: CardPaymentBinding,
    presenter: CardPaymentPresenter,
    orderSummaryDetails: OrderSummaryDetails,
    cardPaymentDetails: CardPayment
) {
    contentBinding.continueButton.setOnClickListener {
        onContinueClicked(
            cardModeOfPayment = cardPaymentDetails,
            cardPaymentBinding = contentBinding,
            cardsViewModel = presenter,
            orderSummaryDetails = orderSummaryDetails,
            view = it
        )
    }
}

private fun PaymentsFragment.onContinueClicked(
    cardModeOfPayment: CardPayment,
    cardPaymentBinding: CardPaymentBinding,
    cardsViewModel: CardPaymentPresenter,
    orderSummaryDetails: OrderSummaryDetails,
    view: View
) {
    this@onContinueClicked.trackEvent("mop_card_continue_button_clicked")
    view.hideKeyboardIfAttached()

    // Spaces are stripped, so "4111 1111 1111 1111" becomes "4111111111111111". Null text stays
    // null rather than becoming empty.
    val cardBin = cardPaymentBinding.cardNumberEditText.text?.toString()?.replace(" ", "")
    val cvv = cardPaymentBinding.cvvEditText.text?.toString()
    val expiryRaw = cardPaymentBinding.expiryEditText.text?.toString()
    // Null when the field has no text; otherwise the year is widened, e.g. "08/27" becomes
    // "08/2027".
    val expiry = expiryRaw?.let { formatExpiry(it) }
    val cardHolderName = cardPaymentBinding.nameOnCardEditText.text?.toString()
    val totalAmount = orderSummaryDetails.priceDetails.totalAmount

    // No validity check happens here, and values may be null. Field errors are only set when a
    // CardValidationState later arrives in observePaymentState.
    cardsViewModel.payWithCard(
        CardPaymentAction.PayWithCard(
            modeOfPayment = cardModeOfPayment,
            cardBin = cardBin,
            cvv = cvv,
            name = cardHolderName,
            expiry = expiry,
            totalAmount = totalAmount
        )
    )
}

private fun formatExpiry(value: String): String {
    // converts MM/YY -> MM/20YY
    val parts = value.split("/")
    // Only input that splits into exactly two parts is rewritten, so "0827" or "08/27/1" come back
    // unchanged.
    return if (parts.size == 2) "${parts[0]}/20${parts[1]}" else value
}

private fun PaymentsFragment.observePaymentState(
    cardModeOfPayment: CardPayment,
    cardPaymentBinding: CardPaymentBinding,
    cardsViewModel: CardPaymentPresenter
) {
    // Collection is tied to the view lifecycle and runs only while it is resumed. collectLatest
    // cancels handling of a state if a newer one arrives while that handling is suspended.
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        cardsViewModel.paymentStates(cardModeOfPayment.id).collectLatest { state ->
            when (state) {
                is UnknownError -> Unit

                is CardPaymentState.CardValidationState -> {
                    // Each of the four fields is set or cleared on its own, so fields corrected
                    // since the last attempt lose their error while wrong ones gain one.
                    if (!state.isCardBinValid) {
                        cardPaymentBinding.cardNumberLayout.error = "Invalid Card Number"
                        cardPaymentBinding.cardNumberLayout.isErrorEnabled = true
                    } else {
                        cardPaymentBinding.cardNumberLayout.error = null
                        cardPaymentBinding.cardNumberLayout.isErrorEnabled = false
                    }

                    if (!state.isCardExpiryValid) {
                        cardPaymentBinding.expiryLayout.error = "Invalid Expiry Date"
                        cardPaymentBinding.expiryLayout.isErrorEnabled = true
                    } else {
                        cardPaymentBinding.expiryLayout.error = null
                        cardPaymentBinding.expiryLayout.isErrorEnabled = false
                    }

                    if (!state.isCardNameValid) {
                        cardPaymentBinding.cardNameLayout.error = "Please enter Name of the Card Holder"
                        cardPaymentBinding.cardNameLayout.isErrorEnabled = true
                    } else {
                        cardPaymentBinding.cardNameLayout.error = null
                        cardPaymentBinding.cardNameLayout.isErrorEnabled = false
                    }

                    if (!state.isCardCvvValid) {
                        cardPaymentBinding.cvvLayout.error = "Invalid CVV"
                        cardPaymentBinding.cvvLayout.isErrorEnabled = true
                    } else {
                        cardPaymentBinding.cvvLayout.error = null
                        cardPaymentBinding.cvvLayout.isErrorEnabled = false
                    }
                }

                is CardPaymentState.OrderPlaced -> {
                    // The block after the when applies this same reset again for this state.
                    cardPaymentBinding.continueButton.isEnabled = true
                    cardPaymentBinding.continueButton.text = this@observePaymentState.getString(
                        PaymentStringIds.zaltedor_continue_text
                    )
                    cardPaymentBinding.progressBar.visibility = View.GONE
                }

                is CardPaymentState.CardTxnPendingVbv -> {
                    // Shows only the presenter's message; the button reset for this state comes
                    // from the block after the when.
                    Toast.makeText(this@observePaymentState.requireContext(), state.message, Toast.LENGTH_LONG).show()
                }

                is CardPaymentState.CardTxnError -> {
                    Toast.makeText(this@observePaymentState.requireContext(), state.message, Toast.LENGTH_LONG).show()
                }

                is CardPaymentState.CardTxnCharged -> {
                    // The dismiss happens only when the dialog is showing, and the success screen
                    // opens in either case.
                    if (this@observePaymentState.progressDialog.isShowing) this@observePaymentState.progressDialog.dismiss()
                    this@observePaymentState.showPaymentSuccess()
                }

                is CardPaymentState.CardPlaceOrderError -> {
                    cardPaymentBinding.continueButton.isEnabled = true
                    cardPaymentBinding.continueButton.text = this@observePaymentState.getString(PaymentStringIds.zaltedor_continue_text)
                    cardPaymentBinding.progressBar.visibility = View.GONE
                    Toast.makeText(this@observePaymentState.requireContext(), state.message, Toast.LENGTH_LONG).show()
                }

                is CardPaymentState.Loading -> {
                    // The label is emptied so the progress bar stands in its place. The button
                    // stays disabled until a state outside the excluded list arrives.
                    cardPaymentBinding.continueButton.isEnabled = false
                    cardPaymentBinding.continueButton.text = ""
                    cardPaymentBinding.progressBar.visibility = View.VISIBLE
                }

                is CardPaymentState.CardTxnUnknown,
                is OnJusPayInitialized,
                is CardPaymentEvent -> { /* Ignore */ }

            }
            // This runs after every branch, so every state except Loading and the ignored ones
            // re-enables the button, restores its label and hides the progress bar, including
            // errors and pending VBV. Loading and ignored states leave the button as it was.
            if (state !is CardPaymentState.Loading &&
                state !is UnknownError &&
                state !is CardPaymentState.CardTxnUnknown &&
                state !is OnJusPayInitialized &&
                state !is CardPaymentEvent
            ) {
                cardPaymentBinding.continueButton.isEnabled = true
                cardPaymentBinding.continueButton.text = this@observePaymentState.getString(PaymentStringIds.zaltedor_continue_text)
                cardPaymentBinding.progressBar.visibility = View.GONE
            }
            // Called after every state, ignored ones included, so each emission is acknowledged to
            // the presenter.
            cardsViewModel.onPaymentEventConsumed()
        }
    }
}

private fun PaymentsFragment.populateCardPaymentView(
    cardModeOfPayment: CardPayment,
    mopHeadingBinding: MopHeadingBinding,
    cardPaymentBinding: CardPaymentBinding,
    orderSummaryDetails: OrderSummaryDetails,
    cardsViewModel: CardPaymentPresenter
) {
    attachClickListener(
        contentBinding = cardPaymentBinding,
        presenter = cardsViewModel,
        orderSummaryDetails = orderSummaryDetails,
        cardPaymentDetails = cardModeOfPayment
    )

    // The heading title comes from the category's valueV2.
    mopHeadingBinding.mopTitleText.setText(cardModeOfPayment.category.valueV2)

    // The info banner is hidden when warningText is null or blank, but its text is assigned in
    // both cases.
    cardPaymentBinding.mopInfo.root.visibility =
        if (cardModeOfPayment.warningText.isNullOrBlank()) View.GONE else View.VISIBLE
    cardPaymentBinding.mopInfo.mopInfoText.text = cardModeOfPayment.warningText

    // Formatting is attached only to card number and expiry. CVV and name get the error-clearing
    // watchers below instead.
    cardPaymentBinding.cardNumberEditText.applyCardNumberFormat(cardPaymentBinding.cardNumberLayout)
    cardPaymentBinding.expiryEditText.applyExpiryDateMask(cardPaymentBinding.expiryLayout)

    // The run branch executes only when downTimeDetails is null, because the let block ends in an
    // assignment and yields Unit, never null. A present entry with null text shows the banner
    // empty.
    cardModeOfPayment.downTimeDetails?.let { downTimeDetails ->
        cardPaymentBinding.warningText.root.visibility = View.VISIBLE
        cardPaymentBinding.warningText.mopWarningText.text = downTimeDetails.text ?: ""
    } ?: run {
        cardPaymentBinding.warningText.root.visibility = View.GONE
    }

    //For CVV field
    cardPaymentBinding.cvvEditText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        // Any CVV edit clears its error at once, without waiting for a new validation state; the
        // other two callbacks do nothing.
        override fun afterTextChanged(s: Editable) {
            cardPaymentBinding.cvvLayout.isErrorEnabled = false
            cardPaymentBinding.cvvLayout.error = null
        }
    })

    //For Name field
    cardPaymentBinding.nameOnCardEditText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        // Same as the CVV watcher: editing the name clears its error immediately.
        override fun afterTextChanged(s: Editable) {
            cardPaymentBinding.cardNameLayout.isErrorEnabled = false
            cardPaymentBinding.cardNameLayout.error = null
        }
    })
}
