/*
 * Builds the PayPal section of the payments screen as extension functions on PaymentsFragment.
 * addPaypalPaymentView registers an expandable heading and binds its content to setUI. setUI shows
 * any downtime warning and wires the next button to send a pay action to the presenter. It also
 * collects the presenter's payment results while the fragment is resumed, acknowledging each one
 * after showing it. Expanding, collapsing and pressing the button are reported through trackEvent.
 */
package payment.paypal

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.payment.binding.PaypalPaymentBinding
import app.payment.events.PaypalPaymentResult
import app.payment.model.PayPalPayment2
import app.payment.res.PaymentLayoutIds
import com.zaltedor.payment.payment_page.expandable.bindExpandableHeading
import com.zaltedor.payment.payment_page.presenter.mop.paypal.PaypalPaymentAction
import com.zaltedor.payment.payment_page.presenter.mop.paypal.PaypalPaymentPresenter
import com.zaltedor.payment.payment_page.ui.PaymentsFragment
import payment.success.showPaymentSuccess

// ============================================================
// Paypal Payment
// ============================================================

fun PaymentsFragment.addPaypalPaymentView(
    modeOfPayment: PayPalPayment2,
    presenter: PaypalPaymentPresenter,
    onHeaderClick: (Int) -> Unit,
) {
    // The content lambda ignores its first two arguments and binds the PayPal layout to the root
    // view it is given.
    bindExpandableHeading(
        contentLayoutRes = PaymentLayoutIds.zaltedor_mop_paypal_content,
        modeOfPayment = modeOfPayment,
        onHeadingClick = onHeaderClick,
        onExpandStateChange = { expanded -> onExpandStateChange(expanded) },
    ) { _, _, root ->
        val contentBinding = PaypalPaymentBinding.bind(root)
        setUI(modeOfPayment, contentBinding, presenter)
    }
}

private fun PaymentsFragment.onExpandStateChange(expanded: Boolean) {
    // One event name per direction, so expanding then collapsing sends two distinct events.
    trackEvent(if (expanded) "mop_paypal_expanded" else "mop_paypal_collapsed")
}

fun PaymentsFragment.setUI(
    modeOfPayment: PayPalPayment2,
    contentBinding: PaypalPaymentBinding,
    presenter: PaypalPaymentPresenter,
) {
    // Warning
    modeOfPayment.downTimeDetails?.let {
        // When downTimeDetails is null this block is skipped, so the warning keeps the visibility
        // set in the layout.
        contentBinding.warningLayout.root.visibility =
            if (it.shouldShowWarning) View.VISIBLE else View.GONE

        // A null text is shown as an empty string instead of keeping the previous text.
        contentBinding.warningLayout.mopWarningText.text =
            it.text ?: ""
    }

    // Paypal button
    contentBinding.nextButton.setOnClickListener {
        // Each tap sends a new pay action; nothing here disables the button between taps.
        onNextClicked(presenter, modeOfPayment)
    }

    // Observe result
    lifecycleScope.launchWhenResumed {
        // Collection pauses whenever the fragment leaves the resumed state.
        presenter.paypalPaymentEvent.collect { event ->
            when (event) {
                is PaypalPaymentResult.PaypalPaymentFailed -> {
                    // Failed, awaited and unknown-error results are all shown as a long toast
                    // carrying the event's message.
                    Toast.makeText(this@setUI.requireContext(), event.message, Toast.LENGTH_LONG).show()
                }

                is PaypalPaymentResult.PaypalPaymentSuccess -> {
                    // Success is the only result that opens the success display instead of a
                    // toast.
                    this@setUI.showPaymentSuccess()
                }

                is PaypalPaymentResult.PaypalPaymentAwaited -> {
                    Toast.makeText(this@setUI.requireContext(), event.message, Toast.LENGTH_LONG).show()
                }

                is PaypalPaymentResult.PaypalUnknownErr -> {
                    Toast.makeText(this@setUI.requireContext(), event.message, Toast.LENGTH_LONG).show()
                }

                else ->  Unit
            }

            // Called after every event, including ones that fall to else, to tell the presenter
            // that the event has been consumed.
            presenter.onPaymentEventConsumed()
        }
    }
}

private fun PaymentsFragment.onNextClicked(
    presenter: PaypalPaymentPresenter,
    modeOfPayment: PayPalPayment2
) {
    // The click is tracked before the pay action reaches the presenter.
    trackEvent("mop_paypal_next_button_clicked")
    presenter.on(PaypalPaymentAction.PayWithPaypal(modeOfPayment))
}
