/*
 * Shows the Paytm payment option inside an expandable section of PaymentsFragment and connects it
 * to a PaytmPaymentPresenter. addPaytmPaymentView hands the Paytm content layout to
 * bindExpandableHeading. Its useExpandableLayout callback binds the content to PaytmPaymentBinding
 * and runs setupPaytmView. setupPaytmView shows any downtime warning, sends a PayWithPaytm action
 * on button click and collects presenter events while the fragment is resumed. Each event updates
 * the spinner, the button or a toast, or opens the success page, and is then acknowledged with
 * onPaymentEventConsumed.
 */
package paytmpayment

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.payment.binding.PaytmPaymentBinding
import app.payment.events.CardPaymentEvent
import app.payment.events.PaytmPaymentResult
import app.payment.res.PaymentLayoutIds
import app.payment.res.PaymentStringIds
import com.zaltedor.payment.payment_page.expandable.bindExpandableHeading
import com.zaltedor.payment.payment_page.presenter.mop.paytm.PaytmPaymentAction
import com.zaltedor.payment.payment_page.presenter.mop.paytm.PaytmPaymentPresenter
import com.zaltedor.payment.payment_page.ui.PaymentsFragment
import payment.PaytmPayment
import payment.success.showPaymentSuccess

internal fun PaymentsFragment.onExpandStateChange(isExpanded: Boolean) {
    trackExpandState(isExpanded)
}

internal fun PaymentsFragment.bindPaytmView(
    modeOfPayment: PaytmPayment,
    binding: PaytmPaymentBinding,
    paytmPresenter: PaytmPaymentPresenter
) {
    setupPaytmView(modeOfPayment, binding, paytmPresenter)
}

fun PaymentsFragment.addPaytmPaymentView(
    modeOfPayment: PaytmPayment,
    paytmPresenter: PaytmPaymentPresenter,
    onHeaderClick: (Int) -> Unit
) {
    // The layout callback ignores its first two arguments and binds only the content view, so the
    // binding and presenter wiring apply to that view alone.
    bindExpandableHeading(
        contentLayoutRes = PaymentLayoutIds.zaltedor_mop_paytm_content,
        modeOfPayment = modeOfPayment,
        onHeadingClick = onHeaderClick,
        onExpandStateChange = { isExpanded -> onExpandStateChange(isExpanded) },
        useExpandableLayout = { _, _, content -> 
            val binding = PaytmPaymentBinding.bind(content)
            bindPaytmView(modeOfPayment, binding, paytmPresenter)
        })
}

private fun PaymentsFragment.trackExpandState(isExpanded: Boolean) {
    // For example, expanding sends "mop_paytm_expanded" and collapsing sends
    // "mop_paytm_collapsed".
    val eventName = if (isExpanded) "mop_paytm_expanded" else "mop_paytm_collapsed"
    trackEvent(eventName)
}

private fun PaymentsFragment.setupPaytmView(
    modeOfPayment: PaytmPayment, binding: PaytmPaymentBinding, paytmPresenter: PaytmPaymentPresenter
) {
    // downTimeDetails is read again through a safe call, so if that second read yields null the
    // warning text falls back to an empty string.
    if (modeOfPayment.downTimeDetails != null) {
        binding.warningLayout.root.visibility = View.VISIBLE
        binding.warningLayout.mopWarningText.text = modeOfPayment.downTimeDetails?.text ?: ""
    } else {
        binding.warningLayout.root.visibility = View.GONE
    }
    // The click only records an analytics event and sends PayWithPaytm; the button is disabled
    // later, and only when the presenter emits PaytmPlacingOrder.
    binding.payPaytmButton.setOnClickListener {
        trackEvent(
            "mop_paytm_pay_button_clicked"
        )
        paytmPresenter.handleAction(
            PaytmPaymentAction.PayWithPaytm(
                modeOfPayment
            )
        )
    }
    // Collection runs only while the fragment is at least resumed and suspends when it drops below
    // that state.
    lifecycleScope.launchWhenResumed {
        paytmPresenter.paymentEvents().collect { result ->
            when (result) {
                is PaytmPaymentResult.OrderPlaced -> {
                    // OrderPlaced and both failure branches undo the PlacingOrder state: the
                    // spinner is hidden, the button is re-enabled and its label restored.
                    binding.progressBar.visibility = View.GONE
                    binding.payPaytmButton.isEnabled = true
                    binding.payPaytmButton.text =
                        getString(PaymentStringIds.zaltedor_pay_with_paytm)
                }

                is PaytmPaymentResult.PaytmPaymentFailed -> {
                    binding.progressBar.visibility = View.GONE
                    binding.payPaytmButton.isEnabled = true
                    binding.payPaytmButton.text =
                        getString(PaymentStringIds.zaltedor_pay_with_paytm)
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_LONG).show()
                }

                is PaytmPaymentResult.PaytmPaymentSuccess -> {
                    // show payment success page
                    this@setupPaytmView.showPaymentSuccess()
                }

                is PaytmPaymentResult.PaytmUnknownErr -> {
                    // An unknown error only shows a toast and leaves the spinner and button as
                    // they were. If it follows PlacingOrder, the button stays disabled.
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_LONG).show()
                }

                is PaytmPaymentResult.PaytmPlaceOrderFailed -> {
                    binding.progressBar.visibility = View.GONE
                    binding.payPaytmButton.isEnabled = true
                    binding.payPaytmButton.text =
                        getString(PaymentStringIds.zaltedor_pay_with_paytm)
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_LONG).show()
                }

                // PlacingOrder is matched by equality rather than by type. Clearing the label
                // leaves only the spinner visible while the order is placed.
                PaytmPaymentResult.PaytmPlacingOrder -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.payPaytmButton.isEnabled = false
                    binding.payPaytmButton.text = ""
                }

                is CardPaymentEvent -> {}
            }
            // This runs after every branch, including the empty CardPaymentEvent one, so the
            // presenter is told each collected event has been handled.
            paytmPresenter.onPaymentEventConsumed()
        }
    }
}
